package com.google.android.gms.ads.reward;

/**
 * Stand-in for the AdMob SDK's reward: the stand-in video grants none.
 */
public interface RewardItem {
}
