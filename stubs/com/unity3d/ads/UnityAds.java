package com.unity3d.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity Ads, an ad service that is not rebuilt here: every placement is ready once
 * initialised with a game id, and a show only logs and reports start and finish.
 */
public class UnityAds {
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static String gameId;

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isReady(String placementId) {
        return !TextUtils.isEmpty(gameId);
    }

    public static void show(Activity activity, String placementId) {
        boolean ready = isReady(placementId);
        Log.d("UnityAds", (ready ? "show " : "not initialized, no ") + placementId + " of game " + gameId);
        for (IUnityAdsListener listener : listeners) {
            if (ready) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            } else {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "not initialized");
            }
        }
    }
}
