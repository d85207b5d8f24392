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
}
