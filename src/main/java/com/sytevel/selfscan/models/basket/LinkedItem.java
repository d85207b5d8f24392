package com.sytevel.selfscan.models.basket;

import com.sytevel.selfscan.models.Countable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only MultiPackCount is kept; barcode and description are read to validate the JSON but not
 * stored.
 */
public class LinkedItem implements Countable {

    private int multiPackCount = 0;

    /**
     * Creates a linked item from JSON
     *
     * @param jsonObj A JsonObject with linked item data
     * @throws JSONException The json was in an invalid format
     */
    public LinkedItem(JSONObject jsonObj)
            throws JSONException {

        // Both string keys are required, so a linked item without them throws.
        String linkedBarcode = jsonObj.getString("LinkedBarcode");
        String description = jsonObj.getString("Description");
        multiPackCount = jsonObj.getInt("MultiPackCount");
    }

    public LinkedItem() {
    }

    public void setLinkedBarcode(String linkedBarcode) {
        ;
    }

    public void setDescription(String description) {
        ;
    }

    @Override
    public int getQuantity() {
        // Returns the multipack count, which Item compares when choosing its maximum.
        return multiPackCount;
    }

    public void setMultiPackCount(int multiPackCount) {
        this.multiPackCount = multiPackCount;
    }
}
