// Stand-in for the Mobile Ads SDK's rewarded show callback.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks onRewardedAdOpened.
 */
public abstract class RewardedAdCallback
{
	public abstract void onUserEarnedReward(RewardItem reward);

	public void onRewardedAdClosed()
	{
	}
}
