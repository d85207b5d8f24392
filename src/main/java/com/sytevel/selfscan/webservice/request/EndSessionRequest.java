/*
 * Ends a session at a point-of-sale number through EndSession, version 1. It returns the response
 * only when the server reports success; any other response is turned into a fault by ErrorFactory.
 * posNumber is protected so the customer-data variant can reuse it.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.ErrorFactory;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

public class EndSessionRequest extends ServiceRequest<ServiceResponse> {
    protected int posNumber;

    public EndSessionRequest(int posNumber, String sessionId) {
        super(sessionId);
        this.posNumber = posNumber;
    }

    public ServiceResponse execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("sessionID", sessionId);
        // posNumber is sent as decimal text.
        params.put("posNumber", posNumber + "");

        ServiceResponse response = sendRequest(baseUrl, params, null, timeout);

        // A response whose Result is false is thrown as a fault, so callers only ever receive
        // successful responses.
        if (response.getStatus() == ResultStatus.SUCCEEDED && response.isSuccessful()) {
            return response;
        } else {
            throw ErrorFactory.fromResponse(response);
        }
    }

    @Override
    protected String getEndpointName() {
        return "EndSession";
    }

    @Override
    protected int getVersion() {
        return 1;
    }
}
