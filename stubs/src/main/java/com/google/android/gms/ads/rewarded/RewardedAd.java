// Stand-in for the Mobile Ads SDK's rewarded ad: every load succeeds on the main looper, and show()
// gives the reward at once, then closes, as if the player had watched it to the end.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd
{
	/**
	 * The unit id is dropped here, while the SDK loads ads for it.
	 */
	public RewardedAd(Context context, String adUnitId)
	{
	}

	public void loadAd(AdRequest request, RewardedAdLoadCallback callback)
	{
		new Handler(Looper.getMainLooper()).post(callback::onRewardedAdLoaded);
	}

	public void show(Activity activity, RewardedAdCallback callback)
	{
		callback.onUserEarnedReward(new RewardItem() {});
		callback.onRewardedAdClosed();
	}
}
