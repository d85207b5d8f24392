/*
 * Holds four item ids assigned in the static block, so they are not compile-time constants and
 * each read goes through this class.
 */
package com.selrinex.mobile.core.design;

public final class ItemIds {

    public static final int firstItemId;
    public static final int secondItemId;
    public static final int thirdItemId;
    public static final int fourthItemId;

    static {
        firstItemId = 2131296262;
        secondItemId = 2131296263;
        thirdItemId = 2131296266;
        fourthItemId = 2131296269;
    }
}
