package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin interstitial, an ad service that is not rebuilt here: ready once the
 * ad service has delivered an ad; a show only logs and reports display and hide.
 */
public class AppLovinInterstitialAdDialog {
    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener adDisplayListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener adDisplayListener) {
        this.adDisplayListener = adDisplayListener;
    }

    /**
     * The stand-in plays no video, so this listener is never called.
     */
    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
    }

    public boolean isAdReadyToDisplay() {
        return sdk.getAdService().hasDeliveredAd();
    }

    public void showAndRender(AppLovinAd ad) {
        Log.d("AppLovin", "show interstitial");
        adDisplayListener.adDisplayed(ad);
        adDisplayListener.adHidden(ad);
    }
}
