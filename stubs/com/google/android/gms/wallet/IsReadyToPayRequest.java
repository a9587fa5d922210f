// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet), which no registry serves;
// written from this app's calls. It is billing: it never reports ready to pay and never pays.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;

/** Asks whether one of the payment methods can be used. */
public final class IsReadyToPayRequest {
    private final ArrayList<Integer> allowedPaymentMethods = new ArrayList<>();

    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new IsReadyToPayRequest().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder addAllowedPaymentMethods(Collection<Integer> paymentMethods) {
            allowedPaymentMethods.addAll(paymentMethods);
            return this;
        }

        public IsReadyToPayRequest build() {
            return IsReadyToPayRequest.this;
        }
    }
}
