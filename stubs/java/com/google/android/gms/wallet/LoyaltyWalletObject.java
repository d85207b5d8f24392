// Stand-in for Play Services Wallet (not served by Maven Central): Google Pay is unavailable, so a
// card can be described but never saved (see Wallet.java). Only the members the app calls.
package com.google.android.gms.wallet;

public final class LoyaltyWalletObject {
    private LoyaltyWalletObject() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final LoyaltyWalletObject object = new LoyaltyWalletObject();

        public Builder setBarcodeType(String barcodeType) {
            return this;
        }

        public Builder setBarcodeValue(String barcodeValue) {
            return this;
        }

        public Builder setAccountName(String accountName) {
            return this;
        }

        public Builder setAccountId(String accountId) {
            return this;
        }

        public Builder setClassId(String classId) {
            return this;
        }

        public Builder setIssuerName(String issuerName) {
            return this;
        }

        public Builder setProgramName(String programName) {
            return this;
        }

        public Builder setId(String id) {
            return this;
        }

        public Builder setState(int state) {
            return this;
        }

        public LoyaltyWalletObject build() {
            return object;
        }
    }
}
