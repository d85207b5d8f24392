/*
 * Adds a scanned barcode with a quantity to a session through the AddItem endpoint, version 1. It
 * returns the raw response without checking its result, so callers must test isSuccessful
 * themselves.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

public class AddItemRequest extends ServiceRequest<ServiceResponse> {
    private String barcode;
    private int quantity;
    private String linkedBarcode;
    private String deviceId;

    /**
     * The dummy and dummy2 arguments are accepted but neither stored nor sent.
     */
    public AddItemRequest(String sessionId, String dummy, String barcode, int quantity, String dummy2, String linkedBarcode, String deviceId) {
        super(sessionId);

        this.barcode = barcode;
        this.quantity = quantity;
        this.linkedBarcode = linkedBarcode;
        this.deviceId = deviceId;
    }

    public ServiceResponse execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("sessionID", sessionId);
        params.put("barcode", barcode);
        // Quantity is sent as decimal text; for example, 3 becomes "3".
        params.put("quantity", quantity + "");

        // Hashtable rejects null values, so the optional linked barcode is added only when
        // present. sessionId, barcode and deviceId must be non-null, or put throws
        // NullPointerException.
        if (linkedBarcode != null) {
            params.put("linkedBarcode", linkedBarcode);
        }

        params.put("deviceId", deviceId);

        return sendRequest(baseUrl, params, null, timeout);
    }

    @Override
    protected String getEndpointName() {
        return "AddItem";
    }

    @Override
    protected int getVersion() {
        return 1;
    }
}
