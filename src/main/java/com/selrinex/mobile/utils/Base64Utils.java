/*
 * Decodes Base64 text with the default flags. Malformed input yields an empty byte array instead
 * of an IllegalArgumentException.
 */
package com.selrinex.mobile.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

public class Base64Utils {

    @NonNull
    public static byte[] decodeBase64(@NonNull String text) {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
