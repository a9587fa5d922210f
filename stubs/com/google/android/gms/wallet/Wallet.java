// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet), which no registry serves;
// written from this app's calls. It is billing: it never reports ready to pay and never pays.
package com.google.android.gms.wallet;

import android.content.Context;

/** Gives the payments client. */
public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        // This stub ignores the context and the options.
        return new PaymentsClient();
    }

    public static final class WalletOptions {
        private int environment;
        private int theme;

        private WalletOptions() {
        }

        public static final class Builder {
            private final WalletOptions options = new WalletOptions();

            public Builder setEnvironment(int environment) {
                options.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                options.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return options;
            }
        }
    }
}
