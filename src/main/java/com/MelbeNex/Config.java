package com.MelbeNex;

/**
 * Billing constants passed to BillingProcessor, and the two product ids bought by BaseActivity's
 * click handlers.
 */
public class Config {
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String MERCHANT_ID = null;
    public static final  String PRODUCT_ID_IAP = "iap.rod.19.99";
    public static final  String PRODUCT_ID_IAP_2 = "iap.rod.9.99";
}
