package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin ad service: a load delivers an ad on the main looper's next turn.
 */
public class AppLovinAdService {
    private boolean delivered;

    public void loadNextAd(AppLovinAdSize adSize, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                delivered = true;
                listener.adReceived(new AppLovinAd());
            }
        });
    }

    /**
     * The stand-in's own: whether an ad has been delivered, which readies the interstitial dialog.
     */
    public boolean hasDeliveredAd() {
        return delivered;
    }
}
