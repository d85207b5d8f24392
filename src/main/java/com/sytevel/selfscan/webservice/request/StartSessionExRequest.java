/*
 * Starts a session like StartSessionRequest2 but also sends the SDK version and origin type,
 * calling StartSessionEx at version 1. The response is returned unchecked.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

public class StartSessionExRequest extends StartSessionRequest2 {
    protected String sdkVersion;
    protected String originType;

    public StartSessionExRequest(String cardNumber, String storeNumber, String language, String sdkVersion, String originType) {
        super(cardNumber, storeNumber, language);

        this.sdkVersion = sdkVersion;
        this.originType = originType;
    }

    /**
     * Rebuilds the parent's three parameters instead of calling super.execute, so any change to
     * the parent's parameters must be repeated here.
     */
    @Override
    public ServiceResponse execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("language", language);
        params.put("cardNumber", cardNumber);
        params.put("storeNumber", storeNumber);
        params.put("sdkVersion", sdkVersion);
        // All five values must be non-null, since Hashtable rejects null.
        params.put("originType", originType);

        return sendRequest(baseUrl, params, null, timeout);
    }

    @Override
    protected String getEndpointName() {
        return "StartSessionEx";
    }

    @Override
    protected int getVersion() {
        return 1;
    }
}
