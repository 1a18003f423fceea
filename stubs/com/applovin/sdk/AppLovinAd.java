package com.applovin.sdk;

/**
 * Stand-in for an AppLovin ad.
 */
public class AppLovinAd {
}
