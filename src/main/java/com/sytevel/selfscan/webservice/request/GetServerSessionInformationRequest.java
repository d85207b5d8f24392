/*
 * Asks the server for the session information tied to a card number through
 * GetServerSessionInformation, version 2, without a session id. A successful response's
 * "ServerSessionInformation" array is turned into Session objects and returned as a list of
 * ValidationMessage; an empty array yields an empty list. Parse problems and unsuccessful
 * responses are thrown as SelfscanFault.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.ValidationMessage;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResult;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetServerSessionInformationRequest extends ServiceRequest<ArrayList<ValidationMessage>> {

    private String cardNumber;

    /**
     * Uses the no-argument base constructor, so sessionId stays null and is not sent.
     */
    public GetServerSessionInformationRequest(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public ArrayList<ValidationMessage> execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("cardNumber", cardNumber);

        // Held as a raw ServiceResult, so getData returns Object and needs the cast below.
        ServiceResult result = sendRequest(baseUrl, params, null, timeout);

        if (result.getStatus() == ResultStatus.SUCCEEDED && result.isSuccessful()) {
            ArrayList<ValidationMessage> sessions = new ArrayList<>();

            try {
                JSONObject jsonResponse = (JSONObject) result.getData();
                JSONArray jsonSessions = jsonResponse.getJSONArray("ServerSessionInformation");
                // Any element that fails to parse discards the whole list and throws; no partial
                // result is returned.
                for (int i = 0; i < jsonSessions.length(); i++) {
                    JSONObject jsonSession = jsonSessions.getJSONObject(i);
                    // Session is stored into a ValidationMessage list, so Session must be a
                    // subtype of it.
                    Session session = new Session(jsonSession);
                    sessions.add(session);
                }

            } catch (JSONException e) {
                throw new SelfscanFault("Error parsing JSON response", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
            }

            return sessions;

        } else if (result.getStatus() == ResultStatus.FAILED) {
            throw new SelfscanFault("Failed to connect to service.", SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
        } else {
            // A response with SUCCEEDED status but a false Result ends here as a web service
            // error.
            throw new SelfscanFault("Failed to retrieve session information.", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
        }
    }

    @Override
    protected String getEndpointName() {
        return "GetServerSessionInformation";
    }

    @Override
    protected int getVersion() {
        return 2;
    }
}
