/*
 * Request body that sets an account's store; the no-argument constructor leaves both ids at zero.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

public class UpdateStoreRequest {
    public int storeId;
    public long accountId;
    public UpdateStoreRequest() {}

    public UpdateStoreRequest(long accountId, int storeId) {
        this.storeId = storeId;
        this.accountId = accountId;
    }
}
