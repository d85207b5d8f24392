/*
 * Extended status check that sends the app name, the fixed OS name "Android" and the app version
 * code to GetStatusEx. It inherits version 2 from GetStatusRequest and returns the response
 * unchecked.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.SelfscanSdk;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

public class GetStatusExRequest extends GetStatusRequest {
    private String appName;

    public GetStatusExRequest(String appName) {
        this.appName = appName;
    }

    @Override
    public ServiceResponse execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("appName", appName);
        params.put("osName", "Android");
        // Sent as a String like every other value in the table; a null version code would make put
        // throw.
        params.put("appVersion", SelfscanSdk.getInstance().getAppVersionCode());

        return sendRequest(baseUrl, params, null, timeout);
    }

    @Override
    protected String getEndpointName() {
        return "GetStatusEx";
    }

}
