// Stand-in for the Mobile Ads SDK's rewarded load callback.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks onRewardedAdFailedToLoad.
 */
public abstract class RewardedAdLoadCallback
{
	public void onRewardedAdLoaded()
	{
	}
}
