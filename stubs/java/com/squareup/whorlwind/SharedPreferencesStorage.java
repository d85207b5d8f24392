// Stand-in for Whorlwind's shared-preferences storage (see Whorlwind.java): keeps each value, in base64,
// in the named preferences file.
package com.squareup.whorlwind;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import okio.ByteString;

public final class SharedPreferencesStorage implements Storage {
    private final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public ByteString get(String name) {
        String value = preferences.getString(name, null);
        return value == null ? null : ByteString.decodeBase64(value);
    }

    @Override
    public void put(String name, ByteString value) {
        preferences.edit().putString(name, value.base64()).commit();
    }

    @Override
    public void remove(String name) {
        preferences.edit().remove(name).commit();
    }
}
