package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a Promotion
 */
public final class Promotion extends Described {

    /**
     * Creates a Promotion from a {@link JSONObject}
     *
     * @param json A {@link JSONObject} containing promotion information
     * @throws JSONException json was not formatted correctly
     */
    public Promotion(final JSONObject json) throws JSONException {
        // The JSON form nests the fields under a "Promotion" object, unlike Notice, which reads
        // them from the top level.
        super(json.getJSONObject("Promotion"));
    }

    /**
     * Converts a cursor to a list of Promotions
     *
     * @param cursor A cursor over a promotion
     * @return A list of promotions
     */
    public static ArrayList<com.sytevel.selfscan.models.Promotion> fromCursor(final Cursor cursor) {
        final ArrayList<com.sytevel.selfscan.models.Promotion> promotions = new ArrayList<>();
        // Rewinding to before the first row means every row is read, even if the caller already
        // moved the cursor; an empty cursor gives an empty list.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            promotions.add(new Promotion(cursor));
        }
        return promotions;
    }

    /**
     * Creates a promotion from a cursor
     *
     * @param cursor A cursor over a promotion
     */
    private Promotion(final Cursor cursor) {
        super(cursor);
    }
}
