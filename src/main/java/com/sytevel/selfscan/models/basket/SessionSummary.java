/*
 * Holds the running totals of one shopping session as integers: discount, deposit, points,
 * subtotal and item count. Values come either from a server summary JSON object, with the session
 * id supplied by the caller, or from database rows through fromCursor, which fills each field with
 * setters on a default instance.
 */
package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import com.sytevel.selfscan.models.BasketSummary;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionSummary implements BasketSummary {
    private String sessionId = "";
    private int discount = 0;
    private int deposit = 0;
    private int points = 0;
    private int subtotal = 0;
    private int itemCount = 0;

    /**
     * Chains to the no-arg constructor first; Discount, Points, Subtotal and NumItems are required
     * and throw JSONException when absent, while a missing Deposit stays 0.
     */
    public SessionSummary(JSONObject orderSummaryObj, String sessionId) throws JSONException {
        this();
        this.sessionId = sessionId;
        this.discount = orderSummaryObj.getInt("Discount");
        if (orderSummaryObj.has("Deposit")) {
            this.deposit = orderSummaryObj.getInt("Deposit");
        }
        this.points = orderSummaryObj.getInt("Points");
        this.subtotal = orderSummaryObj.getInt("Subtotal");
        // The JSON key is NumItems, whereas database rows use an ItemCount column.
        this.itemCount = orderSummaryObj.getInt("NumItems");
    }

    @Override
    public int getTotal() {
        return this.subtotal;
    }

    @Override
    public int getTaxAmount() {
        return this.discount;
    }

    public int getPoints() {
        return this.points;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getDiscountAmount() {
        return this.deposit;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSubtotal(int subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Leaves zeros and an empty session id until setters fill them.
     */
    public SessionSummary() { }

    /**
     * Rewinds to before the first row so each row becomes one summary; an empty cursor gives an
     * empty list.
     */
    public static ArrayList<SessionSummary> fromCursor(Cursor cursor) {
        ArrayList<SessionSummary> summaries = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            SessionSummary summary = new SessionSummary();
            summary.setSessionId(cursor.getString(cursor.getColumnIndex("SessionId")));
            summary.setDiscount(cursor.getInt(cursor.getColumnIndex("Discount")));
            summary.setDeposit(cursor.getInt(cursor.getColumnIndex("Deposit")));
            summary.setItemCount(cursor.getInt(cursor.getColumnIndex("ItemCount")));
            summary.setPoints(cursor.getInt(cursor.getColumnIndex("Points")));
            summary.setSubtotal(cursor.getInt(cursor.getColumnIndex("Subtotal")));
            summaries.add(summary);
        }
        return summaries;
    }
}
