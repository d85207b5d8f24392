package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a Notice
 */
public final class Notice extends Described {

    /**
     * Creates a Notice from a {@link JSONObject}
     *
     * @param json A {@link JSONObject} containing notice information
     * @throws JSONException json was not formatted correctly
     */
    public Notice(final JSONObject json) throws JSONException {
        // Unlike Promotion, the fields are read straight from this object, not from a nested one.
        super(json);
    }

    /**
     * Converts a cursor to a list of Notices
     *
     * @param cursor A cursor over a notice
     * @return A list of notices
     */
    public static ArrayList<com.sytevel.selfscan.models.Promotion> fromCursor(final Cursor cursor) {
        final ArrayList<com.sytevel.selfscan.models.Promotion> notices = new ArrayList<>();
        // Rewinds so all rows are read whatever the cursor's position; no rows gives an empty
        // list.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            notices.add(new Notice(cursor));
        }
        return notices;
    }

    /**
     * Creates a notice from a cursor
     *
     * @param cursor A cursor over a notice
     */
    private Notice(final Cursor cursor) {
        super(cursor);
    }
}
