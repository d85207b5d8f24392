package com.selrinex.mobile.core.design;

public final class DesignAttrs {

    public static final int firstAttrId;
    public static final int secondAttrId;
    public static final int thirdAttrId;

    static {
        // Assignment order here is irrelevant; every final field is set exactly once before first
        // use.
        firstAttrId = 2130903074;
        thirdAttrId = 2130903081;
        secondAttrId = 2130903075;
    }

    // Theme attributes the design-system widgets read their default styles and colours from.
    public static final int checkableImageButtonStyle = R.attr.checkableImageButtonStyle;
    public static final int listCardStyle = R.attr.listCardStyle;
    public static final int primaryColor = R.attr.colorPrimary;
}
