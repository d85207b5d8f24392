/*
 * Starts a session for a card at a store in a given language through StartSession, version 1, and
 * returns the raw response; callers check isSuccessful. The no-argument base constructor is used,
 * so sessionId stays null.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

public class StartSessionRequest2 extends ServiceRequest<ServiceResponse> {
    /**
     * Protected so StartSessionExRequest can resend the same values.
     */
    protected String cardNumber;
    protected String storeNumber;
    protected String language;

    public StartSessionRequest2(String cardNumber, String storeNumber, String language) {
        this.cardNumber = cardNumber;
        this.storeNumber = storeNumber;
        this.language = language;
    }

    public ServiceResponse execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("language", language);
        params.put("cardNumber", cardNumber);
        // language, cardNumber and storeNumber must be non-null, since Hashtable rejects null
        // values.
        params.put("storeNumber", storeNumber);

        return sendRequest(baseUrl, params, null, timeout);
    }

    @Override
    protected String getEndpointName() {
        return "StartSession";
    }

    @Override
    protected int getVersion() {
        return 1;
    }
}
