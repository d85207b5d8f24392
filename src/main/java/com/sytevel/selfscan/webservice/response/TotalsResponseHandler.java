/*
 * Stores the basket totals from a successful service response. The Totals object becomes a
 * SessionSummary for the session in the SESSION_ID header and is saved through TotalsDao.
 * Transport failures throw a connection fault, and service failures throw the service's Text as a
 * web-service fault.
 */
package com.sytevel.selfscan.webservice.response;

import com.sytevel.selfscan.database.TotalsDao;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.basket.SessionSummary;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;

import org.json.JSONException;

public class TotalsResponseHandler extends ResponseHandler<Boolean> {

    @Override
    public Boolean handle(ServiceResponse response, Dictionary<String, String> headers) throws SelfscanFault {
        if (response.getStatus() != ResultStatus.SUCCEEDED) {
            throw new SelfscanFault("Failed to connect to service.", SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
        } else {
            if (response.isSuccessful()) {
                try {
                    // A missing Totals object throws JSONException before save is reached, so no
                    // totals are written and a parse error is reported.
                    SessionSummary totals = new SessionSummary(response.getData().getJSONObject("Totals"), headers.get("SESSION_ID"));
                    TotalsDao.save(totals);
                } catch (JSONException e) {
                    throw new SelfscanFault("Error parsing JSON response", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
                return true;
            } else {
                try {
                    // If Text is absent, the getString failure is reported as a JSON error
                    // instead.
                    String errorText = response.getData().getString("Text");
                    throw new SelfscanFault(errorText, SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                } catch (JSONException e) {
                    throw new SelfscanFault("JSON error: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
            }
        }
    }
}
