package com.anjlab.android.iab.v3;

/**
 * Stand-in for a purchase's details: the stand-in billing completes no purchase.
 */
public class TransactionDetails {
}
