/*
 * Uploads a list of scanned items as a ticket to the SendTicketInfo endpoint and, on success,
 * replaces the locally stored items and totals with the ones returned. sendTicketInfo builds a
 * JSON body with one object per item and posts it with session and device headers. It then looks
 * up the stored Session and passes the response to TicketResponseHandler and TotalsResponseHandler
 * under a SESSION_ID header. Finally it saves the session with its synchronized flag set to the
 * outcome. The session must exist in SessionDb; otherwise an ILLEGAL_STATE fault is thrown after
 * the request has already been sent.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.database.SessionDb;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.models.ScannedItem;
import com.sytevel.selfscan.models.basket.OrderItem;
import com.sytevel.selfscan.models.basket.Session;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResponse;
import com.sytevel.selfscan.webservice.response.TicketResponseHandler;
import com.sytevel.selfscan.webservice.response.TotalsResponseHandler;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendTicketInfoRequest extends ServiceRequest<Boolean> {

    private String sessionId;
    private String deviceId;
    private ArrayList<ScannedItem> items;

    @Override
    protected int getVersion() {
        return 1;
    }

    @Override
    protected String getEndpointName() {
        return "SendTicketInfo";
    }

    public SendTicketInfoRequest(String sessionId, String deviceId, ArrayList<ScannedItem> items) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.items = items;
    }

    public Boolean sendTicketInfo(String url, int timeout) throws SelfscanFault {
        Dictionary<String, String> headers = new Hashtable<String, String>();
        headers.put("sessionId", sessionId);
        headers.put("deviceId", deviceId);

        String postBody;
        try {
            JSONArray ticketArray = new JSONArray();
            // Each element must be an OrderItem because the DeviceId field casts it. Any other
            // ScannedItem type throws ClassCastException and stops the whole upload.
            Iterator<ScannedItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                ScannedItem item = iterator.next();
                JSONObject ticketItem = new JSONObject();
                ticketItem.put("Quantity", item.getStatus());
                ticketItem.put("Guid", item.getCategory());
                ticketItem.put("LinkGuid", item.getSku());
                ticketItem.put("Barcode", item.getBarcode());
                // Multipack count, description, allowance, discount, prices and points are sent as
                // fixed values, with empty linked-item and information arrays. On success the
                // stored items are rebuilt from the ticket in the response, not from these values.
                ticketItem.put("MultiPackCount", 0);
                ticketItem.put("AllowMultiply", item.isMultipliable());
                ticketItem.put("Description", "");
                ticketItem.put("IsAllowed", true);
                ticketItem.put("IsVisible", item.isVisible());
                ticketItem.put("Discount", 0);
                ticketItem.put("PiecePrice", 0);
                ticketItem.put("Points", 0);
                ticketItem.put("Price", 0);
                ticketItem.put("LinkedItems", new JSONArray());
                ticketItem.put("AdditionalInformation", new JSONArray());
                ticketItem.put("DeviceId", ((OrderItem) item).getDeviceId());
                ticketArray.put(ticketItem);
            }

            JSONObject json = new JSONObject();
            json.put("Items", ticketArray);

            postBody = json.toString();
            MdcLogger.logSelfScan("postBody: " + postBody, LogLevel.MDCLOGGERLEVELDEBUG);
        } catch (JSONException e) {
            throw new SelfscanFault("Error creating JSON post", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
        }

        // The session lookup comes after the request, so the request has already gone out when a
        // missing session causes the throw below.
        ServiceResponse response = sendRequest(url, headers, postBody, timeout);
        Session info = SessionDb.findSession(sessionId);
        if (info != null) {
            if (response.getStatus() == ResultStatus.SUCCEEDED) {
                if (response.isSuccessful()) {
                    // Both handlers read the session ID from this key. If either one throws, the
                    // session update below is skipped.
                    Dictionary<String, String> responseCategoryHeaders = new Hashtable<String, String>();
                    responseCategoryHeaders.put("SESSION_ID", sessionId);
                    // The response carries both the ticket items and the totals.
                    new TicketResponseHandler().handle(response, responseCategoryHeaders);
                    new TotalsResponseHandler().handle(response, responseCategoryHeaders);
                }

                // A completed exchange that the service rejected is still recorded, with the flag
                // set to false. A transport failure takes the else branch and leaves the stored
                // session untouched.
                info = info.withSynchronized(response.isSuccessful());
                SessionDb.updateSession(info);

                return response.isSuccessful();
            } else {
                return false;
            }
        } else {
            throw new SelfscanFault("Failed to get SessionInfo for session-id: " + sessionId, SelfscanErrorCode.ILLEGAL_STATE);
        }
    }
}
