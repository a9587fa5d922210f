// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet), which no registry serves;
// written from this app's calls. It is billing: it never reports ready to pay and never pays.
package com.google.android.gms.wallet;

/** A payment request; the app never builds one. */
public final class PaymentDataRequest {

    private PaymentDataRequest() {
    }
}
