package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp SDK's ad, handed to the display listener.
 */
public class Ad {
}
