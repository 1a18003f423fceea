/*
 * Ties the activity's lifecycle to a MojocController that it creates and feeds to each SDK
 * callback. It also registers itself with ROD, so the game's showAD calls land in showAD here. The
 * prompt's two buy buttons lead to the inherited purchase methods, and the inherited isPurchased
 * flag gates every ad request.
 */
package com.MelbeNex;

import android.os.Bundle;

import com.mo.jov.MojocController;

import c.v.b.g.r.e.AbsROD;
import c.v.b.g.r.e.ROD;

/**
 * The launcher: shows the purchase prompt and serves the game's ROD.showAD() with the ad
 * controller until "Remove ADS" is bought.
 */
public class MainActivity extends BaseActivity implements AbsROD {
    private MojocController mojocController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mojocController = new MojocController(this);
        // Makes this activity ROD.absSDK (the tests check this), so ROD.showAD from the game
        // reaches showAD below.
        ROD.init(this);
        ContinueDialog continueDialog = new ContinueDialog(this);
        continueDialog.setListener(new ContinueDialog.Listener() {
            @Override
            public void close() {
            }

            @Override
            public void buyM() {
                iAPFreeClick();
            }

            @Override
            public void buyY() {
                iAPSubClick();
            }
        });
        continueDialog.show();
    }

    @Override
    public void showAD() {
        // Read on every call, so a purchase made after launch stops ads from the next request on.
        if (!isPurchased) {
            mojocController.showPopUp();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mojocController.onResumeSDK();
    }

    @Override
    protected void onPause() {
        // The controller pauses before the platform pause and is torn down before the platform
        // destroy.
        mojocController.onPauseSDK();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mojocController.onDestroySDK();
        // Clears ROD.absSDK, so a showAD after destroy only logs under ROD.TAG and reaches no
        // controller.
        ROD.release();
        super.onDestroy();
    }
}
