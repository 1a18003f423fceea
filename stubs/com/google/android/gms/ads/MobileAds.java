package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for the AdMob SDK, an ad service that is not rebuilt here: no network, no real ads.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
        Log.d("AdMob", "initialize " + applicationCode);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
