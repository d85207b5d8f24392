// Stand-in for Whorlwind's storage type (see Whorlwind.java): where the encrypted values would be kept.
package com.squareup.whorlwind;

public interface Storage {
}
