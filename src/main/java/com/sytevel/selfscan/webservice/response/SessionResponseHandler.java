/*
 * Turns a session-start service response into a ShoppingTripManager for the new shopping trip. On
 * success it builds a Session from the response data and the SERVICE_URL, LANGUAGE and
 * SERVER_VERSION header values. It then registers the session with the legacy remote logger and
 * stores it in SessionDb. Next it saves the response's item messages under the session key and
 * wraps the session in a manager with a new BarcodeRepository. On failure it maps the service
 * error code to a specific SelfscanFault.
 */
package com.sytevel.selfscan.webservice.response;

import com.sytevel.selfscan.database.BarcodeRepository;
import com.sytevel.selfscan.database.ItemMessageStore;
import com.sytevel.selfscan.database.SessionDb;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.RemoteLogManager;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.webservice.ErrorCode;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceResponse;
import com.sytevel.selfscan.shoppingtrip.ShoppingTripManager;

import java.util.Dictionary;

import org.json.JSONException;

public class SessionResponseHandler extends ResponseHandler<ShoppingTripManager> {

    @Override
    public ShoppingTripManager handle(ServiceResponse response, Dictionary<String, String> headers) throws SelfscanFault {
        if (response.getStatus() != ResultStatus.SUCCEEDED) {
            throw new SelfscanFault("Failed to connect to service.", SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
        } else {
            if (response.isSuccessful()) {
                Session session;
                try {
                    session = new Session(response.getData(), headers.get("SERVICE_URL"), headers.get("LANGUAGE"), true, false);
                    session.setServerVersion(headers.get("SERVER_VERSION"));
                } catch (JSONException e) {
                    // A JSON problem in the session data is reported as a default-category fault
                    // before anything is registered or stored.
                    throw new SelfscanFault("Error creating SessionInformation", SelfscanErrorCode.SELFSCAN_DEFAULT_ERROR);
                }
                RemoteLogManager.getLegacyInstance().setCurrentItem(session);
                SessionDb.insertSession(session);

                ItemMessageStore.saveItemMessages(session.getSessionKey(), response.getItemMessages());

                BarcodeRepository repository = new BarcodeRepository(null);
                return new ShoppingTripManager(repository, session, null);
            } else {
                String errorText = response.getErrorText();
                ErrorCode errorCode = response.getErrorCode();
                // An unregistered loyalty card, a blocked loyalty card and a missing offline
                // database each get their own fault code. Every other code becomes a generic
                // web-service fault, and all of them carry the service's error text.
                switch (errorCode) {
                    case LoyaltyCardNotRegistered:
                        throw new SelfscanFault(errorText, SelfscanErrorCode.SELFSCAN_CUSTOMERCARD_NOT_REGISTERED_ERROR);
                    case LoyaltyCardBlocked:
                        throw new SelfscanFault(errorText, SelfscanErrorCode.SELFSCAN_CUSTOMERCARD_BLOCKED_ERROR);
                    case OfflineDatabaseNotFound:
                        throw new SelfscanFault(errorText, SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
                    default:
                        throw new SelfscanFault(errorText, SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
            }
        }
    }
}
