/*
 * Variant of EndSessionRequest that posts customer data as a JSON body to
 * EndSessionWithCustomerData. It keeps the parent's query parameters, version 1 and success check.
 * The body is the text of customerData.toJson().
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.ErrorFactory;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.models.basket.ScanRequest;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

import org.json.JSONObject;

public class EndSessionWithCustomerDataRequest extends EndSessionRequest {

    private ScanRequest customerData;

    public EndSessionWithCustomerDataRequest(int posNumber, String sessionId, ScanRequest customerData) {
        super(posNumber, sessionId);

        // Must be non-null, because execute calls toJson on it.
        this.customerData = customerData;
    }

    @Override
    public ServiceResponse execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("sessionID", sessionId);
        params.put("posNumber", posNumber + "");

        JSONObject customerJson = customerData.toJson();
        // When toJson returns null, no body is sent and the same query parameters still go out.
        String postBody = null;

        if (customerJson != null) {
            postBody = customerJson.toString();
        }

        // This log is written even when the request later fails, unlike the body log inside
        // sendRequest.
        MdcLogger.logSelfScan("postBody: " + postBody, LogLevel.MDCLOGGERLEVELDEBUG);

        ServiceResponse response = sendRequest(baseUrl, params, postBody, timeout);

        if (response.getStatus() == ResultStatus.SUCCEEDED && response.isSuccessful()) {
            return response;
        } else {
            // Any unsuccessful response becomes a thrown fault instead of a return value.
            throw ErrorFactory.fromResponse(response);
        }
    }

    @Override
    protected String getEndpointName() {
        return "EndSessionWithCustomerData";
    }
}
