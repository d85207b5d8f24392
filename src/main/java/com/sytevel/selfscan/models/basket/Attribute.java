package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import com.sytevel.selfscan.models.KeyValue;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attribute class used for storing attribute values of an item
 */
public final class Attribute implements KeyValue {

  private final String name;
  private final String value;

  /**
   * @param json A {@link JSONObject} containing attribute values
   * @throws JSONException The json was not formatted correctly
   */
  public Attribute(final JSONObject json, final String sessionId)
      throws JSONException {
    // "Name" is required and throws if absent; "Value" is optional.
    name = json.getString("Name");
    if (json.has("Value")) {
      value = json.getString("Value");
    } else {
      // A missing value becomes an empty string, so JSON-built attributes never hold a null value.
      value = "";
    }
  }

  /**
   * Creates an attribute with a name and a value
   *
   * @param name  The name of the attribute
   * @param value The value of the attribute
   */
  public Attribute(final String name, final String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * Converts a cursor of attributes to a list of attributes
   *
   * @param cursor A cursor over attributes
   * @return A list of attributes
   */
  public static ArrayList<KeyValue> fromCursor(final Cursor cursor) {
    final ArrayList<KeyValue> attributes = new ArrayList<>();
    // Rewinds so every row is read; the cursor must have "AttributeName" and "AttributeValue"
    // columns.
    cursor.moveToPosition(-1);
    while (cursor.moveToNext()) {
      // Unlike the JSON path, a null column value is stored as null here.
      final String attributeName = cursor.getString(cursor.getColumnIndex("AttributeName"));
      final String attributeValue = cursor.getString(cursor.getColumnIndex("AttributeValue"));
      attributes.add(new Attribute(attributeName, attributeValue));
    }
    return attributes;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getValue() {
    return value;
  }
}
