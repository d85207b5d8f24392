/*
 * Asks the RemoveItem endpoint (version 1) to remove a quantity of one basket line. Every
 * parameter goes in a request header and no body is sent. The caller gets the raw ServiceResponse
 * and must check its status and success itself.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

public class RemoveItemRequest extends ServiceRequest<ServiceResponse> {

    private String sessionId;
    private String guid;
    private int quantity;
    private boolean removeLinkedItem;
    private String deviceId;

    @Override
    protected int getVersion() {
        return 1;
    }

    @Override
    protected String getEndpointName() {
        return "RemoveItem";
    }

    public RemoveItemRequest(String sessionId, String guid, int quantity, boolean removeLinkedItem, String deviceId) {
        this.sessionId = sessionId;
        this.guid = guid;
        this.quantity = quantity;
        this.removeLinkedItem = removeLinkedItem;
        this.deviceId = deviceId;
    }

    public ServiceResponse removeItem(String url, int timeout) throws SelfscanFault {
        Dictionary<String, String> headers = new Hashtable<String, String>();
        headers.put("sessionID", sessionId);
        // Concatenating with an empty string turns a null guid into the text "null". sessionId and
        // deviceId get no such conversion, and Hashtable throws NullPointerException on a null
        // value.
        headers.put("guid", "" + guid);
        headers.put("quantity", "" + quantity);
        headers.put("removeLinkedItem", removeLinkedItem ? "true" : "false");
        headers.put("deviceId", deviceId);

        ServiceResponse response = sendRequest(url, headers, null, timeout);
        return response;
    }
}
