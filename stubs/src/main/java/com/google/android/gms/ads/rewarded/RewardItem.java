// Stand-in for the Mobile Ads SDK's reward: the game reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks getAmount and getType.
 */
public interface RewardItem
{
}
