/*
 * Represents one basket line as integer amounts plus identifiers, extending BaseProduct with
 * quantity, price, discount, deposit, points and nested additional items. Instances come from
 * three sources: a server JSON object, whose AdditionalItems are parsed recursively into child
 * OrderItems; a database row read through fromCursor; or a catalogue Item with a chosen quantity.
 * The JSON path generates a fresh attributeGuid for the item and for each child. The cursor path
 * restores the stored attributeGuid, and the Item path generates a new guid.
 */
package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import com.sytevel.selfscan.helpers.UuidHelper;
import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.BaseProduct;
import com.sytevel.selfscan.models.KeyValue;
import com.sytevel.selfscan.models.Promotion;
import com.sytevel.selfscan.models.ScannedItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderItem extends BaseProduct implements ScannedItem {

    private String guid = "";
    private String linkGuid = "";
    private String attributeGuid = "";
    private int quantity = 0;
    private int price = 0;
    private int discount = 0;
    private int deposit = 0;
    private int points = 0;
    /**
     * Holds children through the ScannedItem interface; the JSON constructor fills it, and
     * setAdditionalItems replaces its contents in place.
     */
    private ArrayList<ScannedItem> additionalItems = new ArrayList<>();

    private String deviceId = "";

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setLinkGuid(String linkGuid) {
        this.linkGuid = linkGuid;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int getQuantity() {
        return this.discount;
    }

    @Override
    public int getPrice() {
        return this.price;
    }

    @Override
    public int getMaxQuantity() {
        return this.deposit;
    }

    @Override
    public int getStatus() {
        return this.quantity;
    }

    @Override
    public int getIndex() {
        return this.points;
    }

    @Override
    public String getTransactionId() {
        return this.attributeGuid;
    }

    @Override
    public void setAttributes(ArrayList<KeyValue> attributes) {
        super.setAttributes(attributes);
    }

    @Override
    public String getSku() {
        return this.linkGuid;
    }

    @Override
    public String getCategory() {
        return this.guid;
    }

    @Override
    public void setActivatedPromotions(ArrayList<Promotion> activatedPromotions) {
        super.setActivatedPromotions(activatedPromotions);
    }

    @Override
    public void setAdditionalInformation(ArrayList<AdditionalInformation> additionalInformation) {
        super.setAdditionalInformation(additionalInformation);
    }

    @Override
    public void setAvailablePromotions(ArrayList<Promotion> availablePromotions) {
        super.setAvailablePromotions(availablePromotions);
    }

    /**
     * Returns the live list, so changes a caller makes to it alter this item's children.
     */
    public ArrayList<ScannedItem> getAdditionalItems() {
        return additionalItems;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, so references already
     * obtained from getAdditionalItems see the new children.
     */
    public void setAdditionalItems(ArrayList<OrderItem> additionalItems) {
        this.additionalItems.clear();
        this.additionalItems.addAll(additionalItems);
    }

    public OrderItem(JSONObject itemObj, String sessionId) throws JSONException {
        super(itemObj, sessionId);
        this.guid = itemObj.getString("Guid");
        // get throws JSONException when LinkGuid is absent, so the key must be present; an
        // explicit JSON null becomes an empty string.
        if (itemObj.get("LinkGuid").equals(JSONObject.NULL)) {
            this.linkGuid = "";
        } else {
            this.linkGuid = itemObj.getString("LinkGuid");
        }

        this.quantity = itemObj.getInt("Quantity");
        this.price = itemObj.getInt("Price");
        this.discount = itemObj.getInt("Discount");
        // Deposit is optional and stays 0 when missing, while Quantity, Price, Discount and Points
        // are required.
        if (itemObj.has("Deposit")) {
            this.deposit = itemObj.getInt("Deposit");
        }
        this.points = itemObj.getInt("Points");

        // isNull is true for a missing key as well as for a JSON null, so either case leaves the
        // child list empty.
        if (!itemObj.isNull("AdditionalItems")) {
            for (int i = 0; i < itemObj.getJSONArray("AdditionalItems").length(); i++) {
                JSONObject obj = itemObj.getJSONArray("AdditionalItems").getJSONObject(i);
                OrderItem item = new OrderItem(obj, sessionId);
                // Set after the child's constructor has run, so it replaces the id that
                // constructor generated.
                item.attributeGuid = UuidHelper.generateUuid();
                additionalItems.add(item);
            }
        }
        // A new id is generated on every parse, so parsing the same JSON twice gives two different
        // attribute ids.
        this.attributeGuid = UuidHelper.generateUuid();

        // DeviceId may be missing or null, in which case the empty default is kept.
        if(!itemObj.isNull("DeviceId"))
            this.deviceId = itemObj.getString("DeviceId");
    }

    public static ArrayList<OrderItem> fromCursor(Cursor cursor, Session session) {
        ArrayList<OrderItem> orderItems = new ArrayList<>(cursor.getCount());
        // Rewinds to before the first row so the loop covers every row, wherever the cursor was
        // left; an empty cursor yields an empty list.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            orderItems.add(new OrderItem(cursor));
        }
        return orderItems;
    }

    /**
     * Builds a new line from a catalogue Item: discount scales with quantity, price is the
     * discounted unit price times quantity, and deposit is copied unscaled. For unit price 250,
     * item discount 50 and quantity 3, discount is 150 and price is (250 - 50) * 3 = 600.
     */
    public OrderItem(Item item, int quantity, String sessionId, String deviceId) {
        super(item);
        // A fresh guid is generated, while linkGuid, points and attributeGuid keep their defaults.
        guid = UuidHelper.generateUuid();
        this.quantity = quantity;
        discount = item.getDiscount() * quantity;
        deposit = item.getDeposit();
        price = (item.getUnitPrice() - item.getDiscount()) * quantity;

        this.deviceId = deviceId;
    }

    /**
     * Reads each field by column name, so the query behind the cursor must supply GUID,
     * LinkedGUID, Quantity, Discount, Deposit, Price, Points, DeviceId and AttributeGUID, in
     * addition to whatever BaseProduct reads.
     */
    private OrderItem(Cursor cursor) {
        super(cursor);
        this.guid = cursor.getString(cursor.getColumnIndex("GUID"));
        this.linkGuid = cursor.getString(cursor.getColumnIndex("LinkedGUID"));
        this.quantity = cursor.getInt(cursor.getColumnIndex("Quantity"));
        this.discount = cursor.getInt(cursor.getColumnIndex("Discount"));
        this.deposit = cursor.getInt(cursor.getColumnIndex("Deposit"));
        this.price = cursor.getInt(cursor.getColumnIndex("Price"));
        this.points = cursor.getInt(cursor.getColumnIndex("Points"));
        this.deviceId = cursor.getString(cursor.getColumnIndex("DeviceId"));
        this.attributeGuid = cursor.getString(cursor.getColumnIndex("AttributeGUID"));
    }
}
