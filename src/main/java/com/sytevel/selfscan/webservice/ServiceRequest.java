/*
 * Base for the web service calls: subclasses supply an endpoint name and a protocol version, fill
 * a parameter table and call sendRequest. sendRequest turns the base URL, the endpoint and the
 * url-encoded parameters into a URL, then fetches JSON through FeedParser with or without a
 * timeout. It wraps the JSON in a ServiceResponse whose success flag is the response's boolean
 * "Result". Network and parse failures surface as a SelfscanFault with a distinct error code
 * rather than as a failed response.
 */
package com.sytevel.selfscan.webservice;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.helpers.wifimanager.WifiState;
import com.sytevel.selfscan.network.FeedParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Dictionary;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServiceRequest<T> {
    /**
     * Set only by the one-argument constructor; requests built with the no-argument constructor
     * leave it null.
     */
    protected String sessionId;

    protected abstract String getEndpointName();

    protected abstract int getVersion();

    public ServiceRequest(String sessionId) {
        this.sessionId = sessionId;
    }

    public ServiceRequest() {
    }

    /**
     * Builds the url from the base url, the endpoint name and the url-encoded params.
     */
    private String buildUrl(String baseUrl, Dictionary<String, String> params) {
        // The first parameter gets "?" and each later one "&"; with no parameters the URL is just
        // the base URL, "/" and the endpoint.
        String dividerChar = "?";

        String url = baseUrl + "/" + getEndpointName();

        // Hashtable enumeration does not follow insertion order, so parameter order in the URL is
        // not fixed. For example, base "B", endpoint "GetStatus" and appVersion "12" give
        // "B/GetStatus?appVersion=12".
        Enumeration<String> keys = params.keys();

        while (keys.hasMoreElements()) {
            try {
                String key = URLEncoder.encode(keys.nextElement(), "UTF-8");
                String value = URLEncoder.encode(params.get(key), "UTF-8");

                url += dividerChar + key + "=" + value;
                dividerChar = "&";
            } catch (UnsupportedEncodingException e) {
                // Wrapped as an unchecked exception so buildUrl needs no throws clause.
                throw new RuntimeException(e);
            }
        }

        return url;
    }

    /**
     * Sends the request and wraps the json response; a timeout greater than 0 is passed on to the request.
     */
    protected ServiceResponse sendRequest(String baseUrl, Dictionary<String, String> params, String postBody, int timeout) throws SelfscanFault {

        JSONObject jsonResponse;
        ServiceResponse response;
        String url;
        try {
            url = buildUrl(baseUrl, params);

            // A timeout of zero or less selects the fetch without an explicit timeout.
            if (timeout > 0) {
                jsonResponse = FeedParser.fetchJsonWithTimeout(url, getVersion(), postBody, timeout);
            } else {
                jsonResponse = FeedParser.fetchJson(url, getVersion(), postBody);
            }

            // Logged only after a response has arrived; a failed fetch skips these lines.
            MdcLogger.logSelfScan("Query: " + params.toString(), LogLevel.MDCLOGGERLEVELDEBUG);
            MdcLogger.logSelfScan("Postbody: " + postBody, LogLevel.MDCLOGGERLEVELDEBUG);
            MdcLogger.logSelfScan("Response: " + jsonResponse.toString(), LogLevel.MDCLOGGERLEVELDEBUG);

            // A response without a boolean "Result" throws JSONException and becomes an
            // unexpected-format fault instead of a response.
            boolean success = jsonResponse.getBoolean("Result");
            response = new ServiceResponse(jsonResponse, ResultStatus.SUCCEEDED, success);
        } catch (SocketTimeoutException e) {
            // With Wi-Fi connected, the timeout is handed to WifiState; without Wi-Fi, the caller
            // gets a timeout fault.
            if (WifiState.isConnected()) {
                WifiState.onRequestTimeout();
                // not reached: onRequestTimeout() does not return normally
                throw null;
            } else {
                throw new SelfscanFault("Request timeout", SelfscanErrorCode.SELFSCAN_REQUEST_TIMEOUT);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new SelfscanFault("No Connection to server",e, SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);

        } catch (JSONException e) {
            e.printStackTrace();
            throw new SelfscanFault("Invalid server response", e, SelfscanErrorCode.UNEXPECTED_RESPONSE_FORMAT);
        }

        return response;
    }
}
