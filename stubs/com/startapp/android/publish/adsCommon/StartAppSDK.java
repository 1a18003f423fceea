package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the StartApp SDK, an ad service that is not rebuilt here: it keeps the app id that
 * its ads need.
 */
public class StartAppSDK {
    static String appId;

    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
        Log.d("StartApp", "init " + appId);
        StartAppSDK.appId = appId;
    }
}
