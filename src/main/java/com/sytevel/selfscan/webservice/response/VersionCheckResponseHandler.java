/*
 * Checks whether the service accepts this app version. A successful response returns true and a
 * transport failure throws a connection fault. A rejected response throws either an out-of-date
 * fault or a generic web-service fault, each carrying the service's Text.
 */
package com.sytevel.selfscan.webservice.response;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ErrorCode;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;

import org.json.JSONException;

public class VersionCheckResponseHandler extends ResponseHandler<Boolean> {

    @Override
    public Boolean handle(ServiceResponse response, Dictionary<String, String> headers) throws SelfscanFault {
        if (response.getStatus() != ResultStatus.SUCCEEDED) {
            throw new SelfscanFault("Failed to connect to service.", SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
        } else {
            if (response.isSuccessful() != true) {
                try {
                    // Text is read before the code is checked. A response with code
                    // AppVersionOutOfDate but no Text therefore ends as a JSON error rather than
                    // the out-of-date fault.
                    String errorText = response.getData().getString("Text");

                    ErrorCode errorCode = response.getErrorCode();
                    // Either the code or that text prefix is enough to mark the app as out of
                    // date.
                    if (errorCode == ErrorCode.AppVersionOutOfDate || errorText.startsWith("Current Appversion is out of date")) {
                        throw new SelfscanFault(errorText, SelfscanErrorCode.SELFSCAN_APP_VERSION_OUT_OF_DATE_ERROR);
                    } else {
                        throw new SelfscanFault(errorText, SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                    }
                } catch (JSONException e) {
                    throw new SelfscanFault("JSON error: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
            } else {
                return true;
            }
        }
    }
}
