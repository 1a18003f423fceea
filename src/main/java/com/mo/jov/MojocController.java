/*
 * Chooses and shows full-screen ads for one Activity from several networks: AdMob interstitial and
 * rewarded video, Unity Ads, StartApp and AppLovin. The constructor starts a config load on the UI
 * thread. When ReadDataConfig reports completion, initAd sets up each network from its Adnet ids,
 * and loadAd requests both AdMob units. Callers then use showPopUp or showVideo; each accepts at
 * most one call per 3000 ms and picks a network by a rotating counter, and each show method hands
 * the call to another network when its own ad is not ready. Load state lives in isPopLoaded,
 * isVidLoaded and loadedAd, which SDK callbacks set and the show methods read, and the host
 * Activity forwards its lifecycle through onResumeSDK, onPauseSDK and onDestroySDK.
 */
package com.mo.jov;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class MojocController {
    /**
     * Cooldown in milliseconds. The gate checks and the delayed tasks that reopen the gates both
     * use it, and it is also how long the loading dialog stays up before the timed hideDialog
     * closes it.
     */
    private static final int TIME_RESET_SHOWAD = 3000;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    private StartAppAd startAppInterstitial;
    private Activity activity;
    /**
     * Only the AdMob interstitial onAdLoaded callback sets this to true; failure, close and click
     * clear it. showInterstitialAd reads it to decide whether to show the ad or fall back.
     */
    private boolean isPopLoaded = false;
    /**
     * Same role for the rewarded video: it becomes true in onRewardedVideoAdLoaded, and each later
     * lifecycle callback clears it.
     */
    private boolean isVidLoaded = false;
    /**
     * Gate flags. They are cleared when a show call is accepted and set again by the delayed
     * enable task.
     */
    private boolean isEnableShowPopup = true;
    private boolean isEnableShowVideo = true;
    /**
     * Times of the last accepted showVideo and showPopUp calls, in System.currentTimeMillis units.
     */
    private long timeLastShowVideo = 0;
    private long timeLastShowPopup = 0;
    /**
     * Tracks whether a loading dialog is on screen so that showDialog can dismiss the old one
     * before replacing it. It is only read and written inside runnables run on the UI thread.
     */
    private boolean isShowDialog = false;
    private Loading loading;
    /**
     * Unity placement that showVideoUnity uses for both its ready check and its show call.
     */
    private String interstitialPlacementId = "video";
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds this
     * controller, and all delayed shows and hides run there.
     */
    private Handler handler;
    private AppLovinInterstitialAdDialog interstitiallovinAd;
    /**
     * The last AppLovin ad delivered to adLoadListener. Nothing here clears it, which is why
     * isReady also asks the dialog whether it can display.
     */
    private AppLovinAd loadedAd;

    /**
     * The gate is open if the flag is set, or if at least 3000 ms have passed since
     * timeLastShowVideo, even when the delayed enable task has not run yet. Example: with the last
     * show at t=10000, a call at t=12500 is refused and a call at t=13000 passes.
     */
    private boolean isEnableShowVideo() {
        boolean isEnable = isEnableShowVideo;
        if (!isEnableShowVideo) {
            if (System.currentTimeMillis() - timeLastShowVideo >= TIME_RESET_SHOWAD) {
                isEnable = true;
            } else {
                isEnable = false;
            }
        }
        return isEnable;
    }

    /**
     * Same time fallback as isEnableShowVideo, measured from timeLastShowPopup.
     */
    private boolean isEnableShowPopup() {
        boolean isEnable = isEnableShowPopup;
        if (!isEnableShowPopup) {
            if (System.currentTimeMillis() - timeLastShowPopup >= TIME_RESET_SHOWAD) {
                isEnable = true;
            } else {
                isEnable = false;
            }
        }
        return isEnable;
    }

    private void enableShowVideo() {
        isEnableShowVideo = true;
    }

    private void enableShowPopup() {
        isEnableShowPopup = true;
    }

    private void disableShowVideo() {
        isEnableShowVideo = false;
    }

    private void disableShowPopup() {
        isEnableShowPopup = false;
    }

    /**
     * Delayed tasks run on the handler's thread. If the handler were null the task would be
     * dropped, and only the time check in isEnableShowVideo or isEnableShowPopup would reopen the
     * gate.
     */
    private void postDelayed(Runnable r, long time) {
        if (handler != null) {
            handler.postDelayed(r, time);
        }
    }

    /**
     * Reopens the video gate 3000 ms later through the handler. This task and the timestamp check
     * in isEnableShowVideo both open the gate, whichever comes first.
     */
    private void executeTaskEnableShowVideoAd() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                enableShowVideo();
            }
        }, TIME_RESET_SHOWAD);
    }

    /**
     * Popup counterpart of executeTaskEnableShowVideoAd, reopening the popup gate after 3000 ms.
     */
    private void executeTaskEnableShowPopupAd() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                enableShowPopup();
            }
        }, TIME_RESET_SHOWAD);
    }

    /**
     * new Handler() binds to the current thread's Looper, so the controller has to be constructed
     * on a thread that has one, normally the main thread. Loading starts at once. Show calls made
     * before the config completes find no AdMob ad loaded and fall through to the other networks.
     */
    public MojocController(Activity activity) {
        this.activity = activity;
        this.handler = new Handler();
        loadAll();
    }

    /**
     * The dialog is built and shown on the UI thread and cannot be cancelled by the user. It is
     * closed by hideDialog from ad close callbacks or the 3000 ms timer. One still showing is
     * dismissed before the field takes the new one.
     */
    private void showDialog() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isShowDialog) {
                        loading.dismiss();
                    }
                    loading = new Loading(activity);
                    loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    loading.setCancelable(false);
                    loading.show();
                    isShowDialog = true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Dismissal runs on the UI thread. For one show it can be reached twice: once from the ad
     * close callback and once from the 3000 ms timer.
     */
    private void hideDialog() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowDialog = false;
                    loading.dismiss();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Only the AdMob rewarded video is released here; the other networks get no destroy call.
     * Pending shows and dialog dismissals posted on the handler are dropped with the activity.
     */
    public void onDestroySDK() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed gate reopen tasks.
        handler.removeCallbacksAndMessages(null);
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards Activity onResume to the AdMob rewarded video and to the StartApp interstitial.
     * Each has its own try, so a failure in one does not skip the other.
     */
    public void onResumeSDK() {
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.resume(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (startAppInterstitial != null) {
                startAppInterstitial.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of onResumeSDK for onPause, again with one try per network.
     */
    public void onPauseSDK() {
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.pause(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (startAppInterstitial != null) {
                startAppInterstitial.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reading the config is started on the UI thread. Only onComplete continues to initAd and
     * loadAd, so after onError no network is set up and no ad is requested.
     */
    private void loadAll() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ReadDataConfig.getInstance().initData(activity, new ReadDataConfig.OnListenerInitData() {
                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {
                            Log.d("TEST_T", "Load data config complete..................");
                            initAd();
                            loadAd();
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sets up each network in its own try block, so an exception or missing id for one network
     * does not stop the others. An empty AdMob app id skips MobileAds.initialize. An empty popup
     * or video id leaves interstitialAd or rewardedVideoAd null, and the load and show paths check
     * for that. The null checks on both fields keep a second call from replacing the existing
     * units and listeners.
     */
    private void initAd() {
        try {
            Log.d("TEST_T", "initAd..................");
            // If getAdnet returns null for AdMob, each AdMob block throws and is caught. A null
            // for Unity or StartApp is caught inside their UI-thread runnables, where those values
            // are read.
            Adnet dataAdmob = ReadDataConfig.getInstance().getAdnet(Adtype.admob);
            Adnet dataUnity = ReadDataConfig.getInstance().getAdnet(Adtype.unity);
            Adnet dataStartApp = ReadDataConfig.getInstance().getAdnet(Adtype.startapp);
            try {
                String idAdmob = dataAdmob.getidApp();
                if (!TextUtils.isEmpty(idAdmob)) {
                    MobileAds.initialize(activity, idAdmob);
                }
            } catch (Exception e) {

            }
            try {
                String idPopGG = dataAdmob.getidPopup();
                if (interstitialAd == null && !TextUtils.isEmpty(idPopGG)) {
                    interstitialAd = new InterstitialAd(activity);
                    interstitialAd.setAdUnitId(idPopGG);
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.d("TEST_T", "onAdLoaded()..................");
                            // This is the only place the interstitial becomes showable.
                            isPopLoaded = true;
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Log.d("TEST_T", "onAdFailedToLoad().......with error code:..........." + errorCode);
                            isPopLoaded = false;
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdClosed() {
                            Log.d("TEST_T", "interstitialAd_onAdClosed()..................");
                            // A new load is requested as soon as the ad closes, so the next popup
                            // slot can use it. loadPopAdmob skips the request if one is already
                            // loading or loaded.
                            loadPopAdmob();
                            hideDialog();
                            isPopLoaded = false;
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d("TEST_T", "interstitialAd_onAdClicked");
                            // A click also clears the flag, so the same ad is not offered again.
                            isPopLoaded = false;
                            super.onAdClicked();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String idVideoGG = dataAdmob.getidVideo();
                if (rewardedVideoAd == null && !TextUtils.isEmpty(idVideoGG)) {
                    rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
                    // The listener keeps isVidLoaded true only between a successful load and the
                    // first of open, start, leave, complete, close or failure.
                    rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                        @Override
                        public void onRewardedVideoAdLoaded() {
                            Log.d("TEST_T", "onRewardedVideoAdLoaded()..................");
                            isVidLoaded = true;
                        }

                        @Override
                        public void onRewardedVideoAdOpened() {
                            Log.d("TEST_T", "onRewardedVideoAdOpened()...........Clickkkk.......");
                            isVidLoaded = false;
                        }

                        @Override
                        public void onRewardedVideoStarted() {
                            isVidLoaded = false;
                        }

                        @Override
                        public void onRewardedVideoAdClosed() {
                            Log.d("TEST_T", "onRewardedVideoAdClosed()..................");
                            // Reloads after close, then closes the loading dialog at once instead
                            // of waiting for the 3000 ms timer.
                            loadVidAdmob();
                            hideDialog();
                            isVidLoaded = false;
                        }

                        @Override
                        public void onRewarded(RewardItem rewardItem) {

                        }

                        @Override
                        public void onRewardedVideoAdLeftApplication() {
                            isVidLoaded = false;
                        }

                        @Override
                        public void onRewardedVideoAdFailedToLoad(int errorCode) {
                            Log.d("TEST_T", "onRewardedVideoAdFailedToLoad().......with error code:..........." + errorCode);
                            isVidLoaded = false;
                        }

                        @Override
                        public void onRewardedVideoCompleted() {
                            isVidLoaded = false;
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.d("TEST_T", "init unity.................." + dataUnity.getidApp());
                            // The third argument turns test mode off. Readiness is checked later
                            // through UnityAds.isReady in showVideoUnity, not tracked from
                            // onUnityAdsReady.
                            UnityAds.initialize(activity, dataUnity.getidApp(), false);
                            UnityAds.addListener(new IUnityAdsListener() {
                                @Override
                                public void onUnityAdsReady(String placementId) {
                                    Log.d("TEST_T", "onUnityAdsReady.................." + placementId);
                                }

                                @Override
                                public void onUnityAdsStart(String placementId) {

                                }

                                @Override
                                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                }

                                @Override
                                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                    // Log the displayed error message
                                    Log.d("TEST_T", "onUnityAdsError:" + message);
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                });
            } catch (Exception e) {

            }

            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // StartApp init and the creation of startAppInterstitial both run on
                            // the UI thread. startAppInterstitial only receives lifecycle calls;
                            // showPopupStartApp creates its own StartAppAd each time.
                            StartAppSDK.init(activity, dataStartApp.getidApp(), false);
                            startAppInterstitial = new StartAppAd(activity);
                            StartAppAd.disableSplash();
                        } catch (Exception e) {

                        }
                    }
                });
            } catch (Exception e) {

            }

            try {
                // The AppLovin dialog uses the SDK singleton for this Activity. Both listeners are
                // attached before the first load, so adHidden is already in place for the first ad
                // shown.
                interstitiallovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                interstitiallovinAd.setAdDisplayListener(appLovinAdDisplayListener);
                interstitiallovinAd.setAdVideoPlaybackListener(adVideoPlaybackListener);
                loadAdlovin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // An exception outside the per-network blocks, for example from reading the config,
            // ends setup here.
            return;
        }

    }
    /**
     * Asks AppLovin for the next interstitial. The result arrives in adLoadListener, which stores
     * it in loadedAd; a failure is ignored.
     */
    private void loadAdlovin() {
        try {
            AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, adLoadListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both a delivered ad and the dialog's own readiness. Any exception counts as not ready,
     * for example when interstitiallovinAd is still null because initAd has not run.
     */
    public boolean isReady() {
        try {
            if (this.loadedAd != null && this.interstitiallovinAd.isAdReadyToDisplay()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * On the UI thread, shows the stored AppLovin ad if it is ready. Otherwise it requests a new
     * one and sends this call down the AdMob interstitial path instead.
     */
    public void showAdLovin() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isReady()) {
                        interstitiallovinAd.showAndRender(loadedAd);
                    } else {
                        loadAdlovin();
                        showInterstitialAd();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {

        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            loadedAd = appLovinAd;
            Log.d("TEST_T", "applovin loaded");
        }

        @Override
        public void failedToReceiveAd(int errorCode) {

        }
    };

    private AppLovinAdDisplayListener appLovinAdDisplayListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {


        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {
            Log.d("TEST_T", "applovin close");
            // Closing an AppLovin ad reloads both AdMob units through loadAd. A new AppLovin ad is
            // requested only by loadAdlovin, which initAd and showAdLovin call.
            loadAd();

        }
    };

    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
        @Override
        public void videoPlaybackBegan(AppLovinAd appLovinAd) {

        }

        @Override
        public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {


        }
    };


    /**
     * Shows Unity if its placement is ready; otherwise a coin flip picks StartApp or AppLovin.
     * showAdLovin can fall back to showInterstitialAd, which can fall back here again, so one call
     * can pass through several networks before an ad is shown.
     */
    public void showVideoUnity() {
        try {
            if (UnityAds.isReady(interstitialPlacementId)) {
                Log.d("TEST_T", "showUnity..................");
                UnityAds.show(activity, interstitialPlacementId);
            } else {
                if (new Random().nextBoolean()) {
                    showPopupStartApp();
                } else {
                    showAdLovin();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new StartAppAd is built for each call, and its display listener ignores every event. A
     * StartApp show therefore never touches the loading dialog or the load flags.
     */
    public void showPopupStartApp() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("TEST_T", "showPopupStartApp..................");
                    StartAppAd startAppAd = new StartAppAd(activity);
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {


                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Requests both AdMob units on the UI thread. It runs after the config completes and after an
     * AppLovin ad closes.
     */
    private void loadAd() {
        try {
            Log.d("TEST_T", "loadAd..................");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadPopAdmob();
                    loadVidAdmob();
                }
            });
        } catch (Exception e) {

        }
    }

    private void loadPopAdmob() {
        try {
            Log.d("TEST_T", "loadPopAdmob..................");
            // Skips the request when the unit was never created, is already loading, or already
            // holds an ad, so repeated calls do not start a second request.
            if (interstitialAd != null && !interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {

            }
        }
    }

    private void loadVidAdmob() {
        try {
            // The video id is read from the config again on every load, because
            // rewardedVideoAd.loadAd takes the unit id with each request.
            Adnet dataAdmob = ReadDataConfig.getInstance().getAdnet(Adtype.admob);
            try {
                Log.d("TEST_T", "loadVidAdmob.................." + dataAdmob.getidVideo());
                if (rewardedVideoAd != null && !rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.loadAd(dataAdmob.getidVideo(), new AdRequest.Builder().build());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }

    /**
     * When the interstitial is loaded, the loading dialog appears, the ad follows 700 ms later,
     * and the dialog is hidden at 3000 ms even if the close callback has not fired. When it is not
     * loaded, a reload is requested and this call goes to showVideoUnity instead.
     */
    private void showInterstitialAd() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("TEST_T", "showInterstitialAd..................");
                    if (isPopLoaded) {
                        showDialog();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                interstitialAd.show();
                            }
                        }, 700);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                            }
                        }, TIME_RESET_SHOWAD);
                    } else {
                        loadPopAdmob();
                        showVideoUnity();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Same timing as showInterstitialAd, for the rewarded video: dialog at 0 ms, show at 700 ms,
     * forced hide at 3000 ms. If no video is loaded, it asks for one and hands this call to
     * showVideoUnity.
     */
    private void showVideoAdAdmob() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isVidLoaded) {
                        showDialog();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rewardedVideoAd.show();
                            }
                        }, 700);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideDialog();
                            }
                        }, TIME_RESET_SHOWAD);
                    } else {
                        loadVidAdmob();
                        showVideoUnity();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Throttled rotation over networks. Only calls that pass the 3000 ms gate advance countPopup,
     * so refused calls never shift the rotation. The order is 1 AdMob interstitial, 2 Unity, 3
     * StartApp, 4 a coin flip between AppLovin and AdMob, then back to 1.
     */
    public void showPopUp() {
        try {
            if (isEnableShowPopup()) {
                // The timestamp is stored before the flag is cleared so that isEnableShowPopup
                // measures the cooldown from this call.
                timeLastShowPopup = System.currentTimeMillis();
                disableShowPopup();
                // Schedules the popup flag to reopen 3000 ms from now.
                executeTaskEnableShowPopupAd();
                countPopup++;
                if (countPopup == 1) {
                    showInterstitialAd();
                }
                if (countPopup == 2) {
                    showVideoUnity();
                }
                if (countPopup == 3) {
                    showPopupStartApp();
                }
                if (countPopup == 4) {
                    // The counter is reset before the show, so the next accepted call starts again
                    // at slot 1. Example: the fifth accepted call moves countPopup from 0 to 1 and
                    // shows the AdMob interstitial.
                    countPopup = 0;
                    if (new Random().nextBoolean()) {
                        showAdLovin();
                    } else {
                        showInterstitialAd();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rotation counters with package access. Only accepted calls advance them; each runs from 1 to
     * 4 and is reset to 0 at slot 4.
     */
    int countPopup = 0;
    int countShowVideo = 0;

    /**
     * Throttled video rotation with its own gate and counter, independent of showPopUp. The order
     * is 1 AdMob rewarded video, 2 Unity, 3 StartApp, 4 AdMob rewarded video again, then back to
     * 1, and each step falls back as its show method decides.
     */
    public void showVideo() {
        try {
            if (isEnableShowVideo()) {
                // The timestamp is stored before the flag is cleared so that isEnableShowVideo
                // measures the cooldown from this call.
                timeLastShowVideo = System.currentTimeMillis();
                disableShowVideo();
                executeTaskEnableShowVideoAd();
                countShowVideo++;
                if (countShowVideo == 1) {
                    showVideoAdAdmob();
                }
                if (countShowVideo == 2) {
                    showVideoUnity();
                }
                if (countShowVideo == 3) {
                    showPopupStartApp();
                }
                if (countShowVideo == 4) {
                    // Reset before showing, so after slot 4 the next accepted call is slot 1, and
                    // the AdMob rewarded video is tried twice in every four accepted calls.
                    countShowVideo = 0;
                    showVideoAdAdmob();
                }
            }
        } catch (Exception e) {

        }
    }


}
