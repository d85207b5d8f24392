/*
 * Represents one shopping list entry with a requested quantity taken from the list and a scanned
 * quantity set locally. It is built either from JSON, whose keys toJson writes back, or from
 * database rows through fromCursor. The scanned quantity is filled only on the database path and
 * is not part of the JSON form.
 */
package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import com.sytevel.selfscan.models.ItemReference;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingListItem2 implements ItemReference {
    private int itemId = 0;
    private String barcode = "";
    private String description = "";
    private int requestedQuantity = 0;
    private int scannedQuantity = 0;
    private int referenceId = 0;
    private String tag = "";

    public ShoppingListItem2(JSONObject json) throws JSONException {


            // ItemId, ItemBarcode, ItemName and NumberOfItems are required and throw JSONException
            // when absent.
            this.itemId = json.getInt("ItemId");
            this.barcode = json.getString("ItemBarcode");
            this.description = json.getString("ItemName");
            this.requestedQuantity = json.getInt("NumberOfItems");
        // ReferenceId and Tag share one try block: if ReferenceId is missing, Tag is not read
        // either, and both keep their defaults of 0 and an empty string.
        try {
            this.referenceId = json.getInt("ReferenceId");
            this.tag = json.getString("Tag");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ShoppingListItem2() { }

    @Override
    public int getItemId() {
        return this.itemId;
    }

    /**
     * Reports the scanned count rather than the requested one, so an item built from JSON returns
     * 0 here until setScannedQuantity is called.
     */
    @Override
    public int getQuantity() {
        return this.scannedQuantity;
    }

    public int getRequestedQuantity() {
        return this.requestedQuantity;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setManuallyFulfilled(boolean manuallyFullfilled) {
    }

    public void setRequestedQuantity(int requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    public void setScannedQuantity(int scannedQuantity) {
        this.scannedQuantity = scannedQuantity;
    }

    /**
     * Omits scannedQuantity, so that value does not survive a JSON round trip; returns null if
     * building fails.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("ItemId", this.itemId);
            json.put("ItemBarcode", this.barcode);
            json.put("ItemName", this.description);
            json.put("NumberOfItems", this.requestedQuantity);
            json.put("ReferenceId", this.referenceId);
            json.put("Tag", this.tag);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rewinds the cursor and builds one item per row; referenceId and tag are not read from rows
     * and keep their defaults.
     */
    public static ArrayList<ItemReference> fromCursor(Cursor cursor) {
        ArrayList<ItemReference> references = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ShoppingListItem2 item = new ShoppingListItem2();
            item.setItemId(cursor.getInt(cursor.getColumnIndex("ItemId")));
            item.setBarcode(cursor.getString(cursor.getColumnIndex("Barcode")));
            item.setDescription(cursor.getString(cursor.getColumnIndex("ItemDescription")));
            item.setRequestedQuantity(cursor.getInt(cursor.getColumnIndex("RequestedQuantity")));
            item.setScannedQuantity(cursor.getInt(cursor.getColumnIndex("ScannedQuantity")));
            item.setManuallyFulfilled(cursor.getInt(cursor.getColumnIndex("isManuallyFullfilled")) == 1);
            references.add(item);
        }
        return references;
    }
}
