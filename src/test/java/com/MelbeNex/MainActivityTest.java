/*
 * Builds MainActivity under Robolectric and checks it from the outside. The checks read the prompt
 * dialog, ROD's registered target, toasts and the log. setUp runs the full create-start-resume
 * path and keeps the dialog that onCreate shows. Each test then drives a button, ROD.showAD or the
 * lifecycle, advances the main looper and counts what appeared.
 */
package com.MelbeNex;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mo.jov.Adtype;
import com.mo.jov.ReadDataConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import c.v.b.g.r.e.ROD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> app;
    private ContinueDialog prompt;

    @Before
    public void setUp() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        // onCreate shows the prompt, so it is the newest dialog straight after setup.
        prompt = (ContinueDialog) ShadowDialog.getLatestDialog();
        // Runs the ad loads that the stub SDKs post to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The prompt's views as ContinueDialog lays them out: box (description, two buttons), close. */
    private View promptView(int... path) {
        // Index 0 of the content is the box: 0 is the description, 1 and 2 are the buy buttons.
        // Index 1 is the close image.
        View view = ((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0);
        for (int index : path) {
            view = ((ViewGroup) view).getChildAt(index);
        }
        return view;
    }

    private static int adsShown() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Counts across all tags, because each stub logs a displayed ad as "show ...". A Unity
            // show that is not ready logs "not initialized, no ..." and is not counted.
            if (item.msg.startsWith("show ")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void startsWithThePromptAndTheAdConfig() {
        assertTrue(prompt.isShowing());
        assertSame(app.get(), ROD.absSDK);
        assertNotNull(ReadDataConfig.getInstance().getAdnet(Adtype.unity));
    }

    @Test
    public void gameShowAdReachesTheRotation() {
        ROD.showAD();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, adsShown());
    }

    @Test
    public void promptButtonsReachBillingWhichAnswersUnpaid() {
        // The stub billing refuses the purchase and reports a billing error, which shows up as the
        // "Buy Error" toast.
        promptView(0, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        promptView(0, 2).performClick();
        // One toast and one "Billing" log line per click: two clicks give two of each.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(2, ShadowLog.getLogsForTag("Billing").size());

        // Calls the purchase callback directly, because the stub store never completes a purchase.
        // Three seconds later, not one ad may have been shown.
        app.get().billingHandler.onProductPurchased(Config.PRODUCT_ID_IAP, null);
        ROD.showAD();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, adsShown());
    }

    @Test
    public void afterDestroyShowAdOnlyLogs() {
        // Runs the activity to destroy, which releases ROD before showAD is called.
        app.pause().stop().destroy();
        ROD.showAD();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ROD.absSDK);
        assertEquals(1, ShadowLog.getLogsForTag(ROD.TAG).size());
        assertEquals(0, adsShown());
    }

    @Test
    public void onlyTheCloseImageDismissesThePrompt() {
        // A back press leaves the prompt open; only the close image at index 1 dismisses it.
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
        promptView(1).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void getClassAnswersNullForAnUnknownName() {
        // An unknown class name gives null rather than an exception.
        assertNull(app.get().getClass("com.MelbeNex.NoSuchClass"));
        assertSame(Config.class, app.get().getClass("com.MelbeNex.Config"));
    }
}
