/*
 * Sends one free-text log message for a session to the LogMessage endpoint (version 1) and reports
 * the outcome as a boolean. The constructor stores the session ID and the message. sendLogMessage
 * applies a fixed timeout and hands off to sendLogMessageWithTimeout. That method builds the JSON
 * body, posts it through the inherited sendRequest and reduces the result to true or false.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResult;

import java.util.Dictionary;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class LogMessageRequest extends ServiceRequest<Boolean> {

    private String sessionId;
    private String message;

    public LogMessageRequest(String sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    @Override
    protected int getVersion() {
        return 1;
    }

    @Override
    protected String getEndpointName() {
        return "LogMessage";
    }

    /**
     * Uses a pre-defined timeout of 10 seconds.
     *
     * @return True if the request has succeeded, otherwise false.
     */
    public Boolean sendLogMessage(String url) throws SelfscanFault {
        // The timeout is given in milliseconds, so 10*1000 is the ten seconds.
        return sendLogMessageWithTimeout(url, 10*1000);
    }

    public Boolean sendLogMessageWithTimeout(String url, int timeout) throws SelfscanFault {
        // Hashtable rejects null values, so a null sessionId throws NullPointerException here
        // before anything is sent.
        Dictionary<String, String> headers = new Hashtable<String, String>();
        headers.put("sessionID", sessionId);

        String postBody;
        try {
            JSONObject json = new JSONObject();
            json.put("message", message);
            postBody = json.toString();
            MdcLogger.logSelfScan("postBody: " + postBody, LogLevel.MDCLOGGERLEVELDEBUG);
        } catch (JSONException e) {
            throw new SelfscanFault("Error creating JSON post", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
        }

        ServiceResult response = sendRequest(url, headers, postBody, timeout);

        // True needs both a completed transport status and a successful service answer. A
        // connection failure and a service-side rejection both return false instead of throwing.
        if (response.getStatus() == ResultStatus.SUCCEEDED) {
            if (response.isSuccessful()) {
                return true;
            }
        }
        return false;
    }
}
