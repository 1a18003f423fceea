package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Stand-in for the StartApp SDK's interstitial, an ad service that is not rebuilt here: a show
 * before an init with an app id is not displayed; else it only logs and reports display and hide.
 */
public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    /**
     * The stand-in has no splash to disable.
     */
    public static void disableSplash() {
    }

    public void showAd(AdDisplayListener listener) {
        if (TextUtils.isEmpty(StartAppSDK.appId)) {
            Log.d("StartApp", "not initialized, no interstitial");
            listener.adNotDisplayed(this);
            return;
        }
        Log.d("StartApp", "show interstitial " + StartAppSDK.appId);
        listener.adDisplayed(this);
        listener.adHidden(this);
    }

    public void onResume() {
        Log.d("StartApp", "onResume");
    }

    public void onPause() {
        Log.d("StartApp", "onPause");
    }
}
