package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the AdMob SDK's rewarded video, an ad service that is not rebuilt here: a load
 * completes on the main looper's next turn, and a show only logs and reports open and close.
 */
public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fails with error code 1, an invalid request, when the ad unit id is empty.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        this.adUnitId = adUnitId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(RewardedVideoAd.this.adUnitId);
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(1);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            Log.d("AdMob", "rewarded video not loaded " + adUnitId);
            return;
        }
        loaded = false;
        Log.d("AdMob", "show rewarded video " + adUnitId);
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdClosed();
    }

    public void pause(Context context) {
        Log.d("AdMob", "rewarded video pause");
    }

    public void resume(Context context) {
        Log.d("AdMob", "rewarded video resume");
    }

    public void destroy(Context context) {
        Log.d("AdMob", "rewarded video destroy");
    }
}
