// Stand-in for Play Services Wallet (not served by Maven Central): Google Pay is unavailable on this
// device, so every save fails. Only the members the app calls.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Wallet {
    private Wallet() {
    }

    public static WalletObjectsClient getWalletObjectsClient(Activity activity, WalletOptions options) {
        return new WalletObjectsClient();
    }

    public static final class WalletObjectsClient {
        public Task<Void> createWalletObjects(CreateWalletObjectsRequest request) {
            return Tasks.forException(new ApiException(new Status(17, "Google Pay is unavailable")));
        }
    }

    public static final class WalletOptions {
        public static final class Builder {
            public Builder setTheme(int theme) {
                return this;
            }

            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
