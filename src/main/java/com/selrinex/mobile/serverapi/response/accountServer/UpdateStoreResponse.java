package com.selrinex.mobile.serverapi.response.accountServer;

@SuppressWarnings("unused")
public class UpdateStoreResponse {
    public boolean success;
    public long accountId;
    public int id;
}
