/*
 * Tests MojocController against the stub ad SDKs, on a plain Activity. Which network served each
 * request is read from the log lines the stubs and the controller write. ReadDataConfig is a
 * singleton shared by every test, so any test that points it at another asset puts the shipped
 * name back. Each test advances the main looper by set times so that the posted loads and the
 * controller's delays can run.
 */
package com.mo.jov;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MojocControllerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds the controller while the singleton reads the given asset. The finally restores
     * config_ads.json even when construction throws, so later tests read the shipped ids.
     */
    private MojocController controllerWithConfig(String fileConfig) {
        ReadDataConfig config = ReadDataConfig.getInstance();
        String shipped = config.fileConfig;
        config.fileConfig = fileConfig;
        try {
            MojocController controller = new MojocController(activity);
            // A zero-length idle still runs the loads the stubs posted during construction.
            idle(Duration.ZERO);
            return controller;
        } finally {
            config.fileConfig = shipped;
        }
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** How often the tag logged a line that starts with the text. */
    private static int logged(String tag, String start) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void configLoadsAndInitialisesTheNetworks() {
        // Each network is initialised once with its config id. All three loads (interstitial,
        // rewarded video, AppLovin) report once in the controller's TEST_T log.
        controllerWithConfig("config_ads.json");
        assertEquals("YOUR_ADMOB_POPUP_ID", ReadDataConfig.getInstance().getAdnet(Adtype.admob).getidPopup());
        assertEquals(1, logged("AdMob", "initialize YOUR_ADMOB_APP_ID"));
        assertEquals(1, logged("StartApp", "init YOUR_STARTAPP_APP_ID"));
        assertEquals(1, logged("TEST_T", "onAdLoaded"));
        assertEquals(1, logged("TEST_T", "onRewardedVideoAdLoaded"));
        assertEquals(1, logged("TEST_T", "applovin loaded"));
    }

    @Test
    public void showPopUpRotatesBehindItsGate() {
        MojocController controller = controllerWithConfig("config_ads.json");
        // The first request opens the Loading spinner at once. The AdMob interstitial is shown
        // within 1500 ms.
        controller.showPopUp();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof Loading && loading.isShowing());
        idle(Duration.ofMillis(1500));
        assertEquals(1, logged("AdMob", "show interstitial YOUR_ADMOB_POPUP_ID"));
        // A request while the first is still pending is not counted: countPopup stays at 1.
        controller.showPopUp();
        assertEquals(1, controller.countPopup);
        // At 1500 + 1600 = 3100 ms the spinner has gone.
        idle(Duration.ofMillis(1600));
        assertFalse(loading.isShowing());

        // Requests then rotate through Unity, then StartApp, then AdMob or AppLovin, each 3000 ms
        // apart.
        controller.showPopUp();
        assertEquals(1, logged("UnityAds", "show video of game YOUR_UNITY_GAME_ID"));
        idle(Duration.ofMillis(3000));
        controller.showPopUp();
        assertEquals(1, logged("StartApp", "show interstitial YOUR_STARTAPP_APP_ID"));
        idle(Duration.ofMillis(3000));
        controller.showPopUp();
        idle(Duration.ofMillis(3000));
        // The fourth displayed popup and the first one make two AdMob-or-AppLovin interstitials in
        // all.
        assertEquals(2, logged("AdMob", "show interstitial") + logged("AppLovin", "show interstitial"));
        controller.showPopUp();
        // The test expects countPopup back at 1 after this request.
        assertEquals(1, controller.countPopup);
    }

    @Test
    public void showVideoRotates() {
        MojocController controller = controllerWithConfig("config_ads.json");
        controller.showPopUp();
        Dialog popupLoading = ShadowDialog.getLatestDialog();
        // A video request made while the popup spinner is up. After 3000 ms the spinner has closed
        // and the AdMob rewarded video has been shown.
        controller.showVideo();
        idle(Duration.ofMillis(3000));
        assertFalse(popupLoading.isShowing());
        assertEquals(1, logged("AdMob", "show rewarded video YOUR_ADMOB_VIDEO_ID"));
        // Videos rotate AdMob, Unity, StartApp, then AdMob again, so the fourth request is the
        // second AdMob video.
        controller.showVideo();
        assertEquals(1, logged("UnityAds", "show video"));
        idle(Duration.ofMillis(3000));
        controller.showVideo();
        assertEquals(1, logged("StartApp", "show interstitial"));
        idle(Duration.ofMillis(3000));
        controller.showVideo();
        idle(Duration.ofMillis(3000));
        assertEquals(2, logged("AdMob", "show rewarded video YOUR_ADMOB_VIDEO_ID"));
    }

    @Test
    public void networksWithoutIdsFallBack() {
        // The controller is built from an asset whose networks have no ids.
        MojocController controller = controllerWithConfig("config_no_ids.json");
        controller.showPopUp();
        idle(Duration.ofMillis(3000));
        controller.showVideo();
        idle(Duration.ofMillis(3000));
        assertEquals(0, logged("AdMob", "show"));
        assertEquals(0, logged("UnityAds", "show"));
        // The popup request and the video request both end at StartApp, which is not initialised,
        // or at AppLovin. Neither AdMob nor Unity ever logs a show.
        assertEquals(2, logged("StartApp", "not initialized") + logged("AppLovin", "show interstitial"));
    }

    @Test
    public void missingOrBrokenConfigLeavesEveryShowToItsFallbacks() {
        // One asset that does not exist and one that is not JSON. Both must end in onError.
        for (String fileConfig : new String[]{"no_such_config.json", "award_close.png"}) {
            final boolean[] failed = {false};
            ReadDataConfig config = ReadDataConfig.getInstance();
            config.fileConfig = fileConfig;
            config.initData(activity, new ReadDataConfig.OnListenerInitData() {
                @Override
                public void onError() {
                    failed[0] = true;
                }

                @Override
                public void onComplete() {
                }
            });
            // Restored before the assert, so a failing check does not leave the shared singleton
            // on a bad asset.
            config.fileConfig = "config_ads.json";
            assertTrue(failed[0]);

            // Clears the log so that the initAd count covers only the controller built next.
            ShadowLog.clear();
            MojocController controller = controllerWithConfig(fileConfig);
            // A failed read leaves no entry for any network, so getAdnet gives null.
            assertNull(config.getAdnet(Adtype.admob));
            assertEquals(0, logged("TEST_T", "initAd"));
            // Four rounds of popup and video requests, each followed by 3000 ms, and still no
            // AdMob show.
            for (int i = 0; i < 4; i++) {
                controller.showPopUp();
                controller.showVideo();
                idle(Duration.ofMillis(3000));
            }
            assertEquals(0, logged("AdMob", "show"));
        }
    }
}
