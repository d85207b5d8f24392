package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A shared base class for a described object such as a promotion or notice
 */
abstract class Described implements com.sytevel.selfscan.models.Promotion {

    private final int id;

    private final String longDescription;

    private final String shortDescription;

    /**
     * Creates a described object from a json object
     *
     * @param json A json object describing the object
     * @throws JSONException The json was not in the correct format
     */
    public Described(final JSONObject json) throws JSONException {
        // "Id", "ShortDescription" and "LongDescription" are all required.
        id = json.getInt("Id");
        shortDescription = json.getString("ShortDescription");
        longDescription = json.getString("LongDescription");
    }

    /**
     * @see com.sytevel.selfscan.models.Promotion#getDescription()
     */
    @Override
    public String getDescription() {
        // The long text is the description; getCode returns the short one.
        return longDescription;
    }

    /**
     * @see com.sytevel.selfscan.models.Promotion#getCode()
     */
    @Override
    public String getCode() {
        return shortDescription;
    }

    /**
     * @see com.sytevel.selfscan.models.Promotion#getId()
     */
    @Override
    public int getId() {
        return id;
    }


    /**
     * Creates a new described object from a cursor
     *
     * @param cursor A cursor to create the object from
     */
    protected Described(final Cursor cursor) {
        // The cursor must sit on a row with "Id", "ShortDescription" and "LongDescription"
        // columns; callers position it first.
        id = cursor.getInt(cursor.getColumnIndex("Id"));
        shortDescription = cursor.getString(cursor.getColumnIndex("ShortDescription"));
        longDescription = cursor.getString(cursor.getColumnIndex("LongDescription"));
    }
}
