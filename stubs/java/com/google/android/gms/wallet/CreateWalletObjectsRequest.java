// Stand-in for Play Services Wallet (see Wallet.java): a request to save a loyalty card.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    public CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
    }
}
