/*
 * Looks up a barcode within a session through GetItemInfo, version 2, and returns an Item built
 * from the response's "ItemInfo" object. Unsuccessful responses are thrown as faults from
 * ErrorFactory. A successful response without a readable ItemInfo object becomes a web service
 * fault.
 */
package com.sytevel.selfscan.webservice.request;

import com.sytevel.selfscan.helpers.error.ErrorFactory;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.basket.Item;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceRequest;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

import org.json.JSONException;

public class GetItemInfoRequest extends ServiceRequest<Item> {
    private String barcode;

    public GetItemInfoRequest(String sessionId, String barcode) {
        super(sessionId);
        this.barcode = barcode;
    }

    public Item execute(String baseUrl, int timeout) throws SelfscanFault {
        // Build params
        final Dictionary<String, String> params = new Hashtable<>();
        params.put("sessionID", sessionId);
        // Both values must be non-null, since Hashtable rejects null.
        params.put("barcode", barcode);

        ServiceResponse jsonObject = sendRequest(baseUrl, params, null, timeout);

        if (jsonObject.getStatus() == ResultStatus.SUCCEEDED && jsonObject.isSuccessful()) {
            try {
                // The Item is built from the item JSON together with this request's sessionId.
                return new Item(jsonObject.getData().getJSONObject("ItemInfo"), sessionId);
            } catch (JSONException e) {
                // The JSONException is not attached, so only the message and error code reach the
                // caller.
                throw new SelfscanFault("Error parsing JSON response", SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
            }
        } else {
            throw ErrorFactory.fromResponse(jsonObject);
        }
    }

    @Override
    protected String getEndpointName() {
        return "GetItemInfo";
    }

    @Override
    protected int getVersion() {
        return 2;
    }
}
