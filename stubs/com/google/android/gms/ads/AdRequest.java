package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad request: it carries nothing here.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
