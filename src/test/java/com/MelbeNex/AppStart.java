package com.MelbeNex;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import c.v.b.g.r.e.ROD;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): launches MainActivity as Android would, with the app's log on standard
 * output, then plays the game's part once, ROD.showAD(). Surefire's default patterns leave it out
 * of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        System.out.println("Starting MainActivity");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ROD.showAD();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
