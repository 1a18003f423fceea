package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the in-app billing library, a billing service that is not rebuilt here. No store
 * can take a payment here, so it answers unpaid: nothing is purchased or subscribed, and every
 * purchase or subscription is reported to the handler as a billing error.
 */
public class BillingProcessor {
    /**
     * Google Play's response code for billing unavailable.
     */
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
    }

    public boolean isPurchased(String productId) {
        return false;
    }

    public boolean isSubscribed(String productId) {
        return false;
    }

    public boolean purchase(Activity activity, String productId) {
        return refuse(productId);
    }

    public boolean subscribe(Activity activity, String productId) {
        return refuse(productId);
    }

    private boolean refuse(String productId) {
        Log.d("Billing", "no store to pay for " + productId);
        handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
        return false;
    }

    public interface IBillingHandler {
        void onBillingInitialized();

        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);
    }
}
