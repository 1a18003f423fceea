package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the AdMob SDK's interstitial, an ad service that is not rebuilt here: a load
 * completes on the main looper's next turn, and a show only logs and reports open and close.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fails with error code 1, an invalid request, when no ad unit id is set.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = !TextUtils.isEmpty(adUnitId);
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(1);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            Log.d("AdMob", "interstitial not loaded " + adUnitId);
            return;
        }
        loaded = false;
        Log.d("AdMob", "show interstitial " + adUnitId);
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
