// Stand-in for Whorlwind's shared-preferences storage (see Whorlwind.java): names the preferences file;
// the stand-in stores nothing.
package com.squareup.whorlwind;

import android.content.Context;

public final class SharedPreferencesStorage implements Storage {
    public SharedPreferencesStorage(Context context, String name) {
    }
}
