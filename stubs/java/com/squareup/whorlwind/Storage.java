// Stand-in for Whorlwind's storage type (see Whorlwind.java): where Whorlwind keeps its values by name.
package com.squareup.whorlwind;

import androidx.annotation.Nullable;

import okio.ByteString;

public interface Storage {
    @Nullable
    ByteString get(String name);

    void put(String name, ByteString value);

    void remove(String name);
}
