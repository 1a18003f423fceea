/*
 * Activity base that sets up a Google Play billing processor when it is created, and gives
 * subclasses methods to check and launch purchases and subscriptions. The billing handler sets
 * isPurchased when a purchase completes and shows a short toast when billing reports an error.
 * Every purchase method uses bp, so none may be called before onCreate has run.
 */
package com.MelbeNex;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class BaseActivity extends Activity {
    protected Activity mActivity;
    private BillingProcessor bp;
    protected boolean isPurchased = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Reset on each creation. Only onProductPurchased sets it to true; it is not filled in
        // from purchases made earlier.
        isPurchased = false;
        initBilling();
    }

    private void initBilling() {
       // Until this runs, bp is null and checkPayIAP, checkPaySUB, paymentIAP and paymentSUB throw
       // NullPointerException.
       bp = new BillingProcessor(this, Config.LICENSE_KEY, Config.MERCHANT_ID, billingHandler);
    }

    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onBillingInitialized() {
        }

        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            try {
                isPurchased = true;
            } catch (Exception e) {
            }
        }

        @Override
        public void onPurchaseHistoryRestored() {
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            showToastMsg("Buy Error");

        }
    };

    private void showToastMsg(String msg) {
        // Posted to the UI thread, so the toast shows whichever thread reports the billing error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean checkPayIAP(String idIAP) {
        return bp.isPurchased(idIAP);
    }
    public boolean checkPaySUB(String idSUB) {
        return bp.isSubscribed(idSUB);
    }
    public void paymentIAP(String idIAP){
        bp.purchase(mActivity,idIAP);
    }
    public void paymentSUB(String idSUB){
        bp.subscribe(mActivity,idSUB);
    }
    /**
     * Returns null when no class has that name; the exception is only printed.
     */
    public Class<?> getClass(String path) {
        Class<?> classType = null;
        try {
            classType = Class.forName(path);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return classType;
    }

    /**
     * Both click handlers go through paymentIAP, so each starts a one-time purchase, each with its
     * own Config product id.
     */
    public void iAPFreeClick() {
        paymentIAP(Config.PRODUCT_ID_IAP);
    }
    public void iAPSubClick() {
        paymentIAP(Config.PRODUCT_ID_IAP_2);
    }


}
