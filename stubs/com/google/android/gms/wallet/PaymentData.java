// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet), which no registry serves;
// written from this app's calls. It is billing: it never reports ready to pay and never pays.
package com.google.android.gms.wallet;

import android.content.Intent;

/** The result of a payment; the stand-in never produces one. */
public final class PaymentData {

    private PaymentData() {
    }

    /** No intent carries payment data, since nothing is ever paid. */
    public static PaymentData getFromIntent(Intent data) {
        // Fixed null here; the library reads the intent.
        return null;
    }
}
