/*
 * Turns an item-info service response into the matching OrderItem already stored for the session.
 * A transport failure throws a connection fault, and a service-side failure throws with the
 * service's Text field. On success it reads ItemInfo.Guid and loads that item through
 * ShoppingItemDao for the session named by the SESSION_ID header.
 */
package com.sytevel.selfscan.webservice.response;

import com.sytevel.selfscan.database.SessionDb;
import com.sytevel.selfscan.database.ShoppingItemDao;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.basket.OrderItem;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemInfoResponseHandler extends ResponseHandler<OrderItem> {

    @Override
    public OrderItem handle(ServiceResponse response, Dictionary<String, String> headers) throws SelfscanFault {
        if (response.getStatus() != ResultStatus.SUCCEEDED) {
            throw new SelfscanFault("Failed to connect to service.", SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
        } else {
            if (response.isSuccessful() != true) {
                try {
                    // If the failed response has no Text string, the JSONException from getString
                    // is caught below and reported as a JSON error instead.
                    throw new SelfscanFault(response.getData().getString("Text"), SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                } catch (JSONException e) {
                    throw new SelfscanFault("JSON error: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
            } else {
                try {
                    // When this handler is called through process the header table is empty, so no
                    // session ID is present. Callers must call handle with SESSION_ID set.
                    String sessionId = headers.get("SESSION_ID");
                    Session session = SessionDb.findSession(sessionId);
                    if (session != null) {
                        JSONObject json = response.getData();
                        JSONObject itemInfo = json.getJSONObject("ItemInfo");
                        String guid = itemInfo.getString("Guid");
                        // Only the Guid comes from the response; the rest of the returned item
                        // comes from local storage. The cast requires the stored item to be an
                        // OrderItem.
                        OrderItem item = (OrderItem) ShoppingItemDao.getItem(guid, session);
                        return item;
                    } else {
                        throw new SelfscanFault("Failed to get SessionInfo for session-id: " + headers.get("SESSION_ID"), SelfscanErrorCode.ILLEGAL_STATE);
                    }
                } catch (JSONException e) {
                    throw new SelfscanFault("JSON error: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
            }
        }
    }
}
