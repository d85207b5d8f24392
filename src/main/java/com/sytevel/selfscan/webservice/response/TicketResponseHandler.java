/*
 * Replaces the stored basket items of a session with the ticket the service returns. On success it
 * reads Ticket.Items, builds one OrderItem per entry for the session named by the SESSION_ID
 * header, and hands the whole list to ShoppingItemDao.replaceItems. On a service failure it maps
 * known error codes to specific faults and otherwise reports the service's Text.
 * SendTicketInfoRequest calls handle directly with that header set.
 */
package com.sytevel.selfscan.webservice.response;

import com.sytevel.selfscan.database.SessionDb;
import com.sytevel.selfscan.database.ShoppingItemDao;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.models.basket.OrderItem;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.webservice.ErrorCode;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.ArrayList;
import java.util.Dictionary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketResponseHandler extends ResponseHandler<Boolean> {

    @Override
    public Boolean handle(ServiceResponse response, Dictionary<String, String> headers) throws SelfscanFault {
        if (response.getStatus() != ResultStatus.SUCCEEDED) {
            throw new SelfscanFault("Failed to connect to service.", SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
        } else {
            if (response.isSuccessful()) {
                String sessionId = headers.get("SESSION_ID");
                Session session = SessionDb.findSession(sessionId);
                if (session != null) {
                    // Every entry is parsed into this list before anything is written. A malformed
                    // entry therefore throws here and leaves the stored items as they were. An
                    // empty Items array passes an empty list to replaceItems.
                    ArrayList<OrderItem> items = new ArrayList<OrderItem>();
                    try {
                        JSONObject json = response.getData();
                        JSONObject ticket = json.getJSONObject("Ticket");
                        JSONArray ticketItems = ticket.getJSONArray("Items");
                        for (int i = 0; i < ticketItems.length(); ++i) {
                            OrderItem item = new OrderItem(ticketItems.getJSONObject(i), sessionId);
                            items.add(item);
                        }
                    } catch (JSONException e) {
                        throw new SelfscanFault("Error parsing JSON response", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                    }

                    ShoppingItemDao.replaceItems(items, session);
                    return true;
                } else {
                    throw new SelfscanFault("Failed to get SessionInfo for session-id: " + headers.get("SESSION_ID"), SelfscanErrorCode.ILLEGAL_STATE);
                }

            } else {
                try {
                    // The SelfscanFaults thrown in the cases pass straight through, because the
                    // catch only takes JSONException. The catch is reached only when the default
                    // case finds no Text string, and it logs at error level before rethrowing.
                    ErrorCode code = response.getErrorCode();
                    switch (code) {
                        case ItemNotFound:
                            // An unknown item, a disallowed item, a unique item scanned twice and
                            // a transferred session each get their own fault code with a fixed
                            // message instead of the service text.
                            throw new SelfscanFault("Item does not exist in database.", SelfscanErrorCode.SELFSCAN_ITEM_NOT_FOUND_ERROR);
                        case SpecialItem:
                            throw new SelfscanFault("Item not allowed for scanning.", SelfscanErrorCode.SELFSCAN_ITEM_NOT_ALLOWED_ERROR);
                        case UniqueItemAlreadyScanned:
                            throw new SelfscanFault("Unique item already added", SelfscanErrorCode.SELFSCAN_UNIQUE_ITEM_ALREADY_ADDED_ERROR);
                        case SESSION_TRANSFERRED:
                            throw new SelfscanFault("The shopping session has been transferred and is not valid anymore", SelfscanErrorCode.SELFSCAN_SESSION_TRANSFERRED);
                        default:
                            throw new SelfscanFault(response.getData().getString("Text"), SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                    }
                } catch (JSONException e) {
                    MdcLogger.logSelfScan("JSON error: " + e.getMessage(), LogLevel.MDCLOGGERLEVELERROR);
                    throw new SelfscanFault("JSON error: " + e.getMessage(), SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
            }
        }
    }
}
