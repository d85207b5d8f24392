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

    /** The same check under the name the gas station's rows call it by. */
    public static boolean isEmpty(@Nullable final Collection<?> list) {
        return isNullOrEmpty(list);
    }
}
