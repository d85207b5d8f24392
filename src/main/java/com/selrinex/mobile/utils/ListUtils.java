package com.selrinex.mobile.utils;

import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Emptiness checks of lists that may be null.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** True for a null list and for one with no items. */
    public static boolean isNullOrEmpty(@Nullable final Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
