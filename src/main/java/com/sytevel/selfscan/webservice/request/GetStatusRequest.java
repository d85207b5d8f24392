/*
 * Sends the app version code to GetStatus, version 2, with no session id, and returns the response
 * without checking its Result flag.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.SelfscanSdk;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Parent of GetStatusExRequest, which replaces this parameter set but keeps the version.
 */
public class GetStatusRequest extends ServiceRequest<ServiceResponse> {

    public ServiceResponse execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("appVersion", SelfscanSdk.getInstance().getAppVersionCode());

        return sendRequest(baseUrl, params, null, timeout);
    }

    @Override
    protected String getEndpointName() {
        return "GetStatus";
    }

    @Override
    protected int getVersion() {
        return 2;
    }
}
