/*
 * Models a named shopping list with its items, read from and written to JSON under the same keys,
 * so toJson output can be parsed back by the JSON constructor. Database rows read through
 * fromCursor carry only the id and name, leaving the item list empty.
 */
package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import com.sytevel.selfscan.models.Option;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingList implements Option {
    private int listId = 0;
    private String name = "";
    private boolean deleteList = false;

    private ArrayList<ShoppingListItem2> items = new ArrayList<>();

    public ShoppingList(JSONObject object) throws JSONException {

            // ListId and ShoppingListName are required; a missing one throws JSONException out of
            // the constructor.
            this.listId = object.getInt("ListId");
            this.name = object.getString("ShoppingListName");
        // A missing or non-boolean Deletelist is logged and leaves the flag false.
        try {
            this.deleteList = object.getBoolean("Deletelist");
        } catch (Exception e) {
            e.printStackTrace();
        }

            this.items = new ArrayList<>();

        // Items are added one at a time, so a failure partway through keeps the items parsed
        // before it; a missing Items array leaves the list empty.
        try {
            JSONArray itemsArray = object.getJSONArray("Items");
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject jsonItem = itemsArray.getJSONObject(i);
                this.items.add(new ShoppingListItem2(jsonItem));
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    public ShoppingList() { }

    public static ArrayList<Option> fromCursor(Cursor cursor) {
        ArrayList<Option> shoppingLists = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ShoppingList shoppingList = new ShoppingList();
            shoppingList.setListId(cursor.getInt(cursor.getColumnIndex("ListId")));
            shoppingList.setName(cursor.getString(cursor.getColumnIndex("Name")));
            shoppingLists.add(shoppingList);
        }
        return shoppingLists;
    }

    /**
     * The list id doubles as the option code.
     */
    @Override
    public int getCode() {
        return this.listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns null if building the JSON fails.
     */
    public JSONObject toJson() {
        try {
            JSONArray items = new JSONArray();
            for (ShoppingListItem2 item : this.items) {
                items.put(item.toJson());
            }
            JSONObject json = new JSONObject();
            json.put("ListId", this.listId);
            json.put("ShoppingListName", this.name);
            json.put("Deletelist", this.deleteList);
            json.put("Items", items);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
