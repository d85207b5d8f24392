/*
 * Maps the numeric "ErrorCode" values found in server responses to named constants.
 */
package com.sytevel.selfscan.webservice;

public enum ErrorCode {
    Unknown(0),
    AppVersionOutOfDate(1),
    SessionNotFound(2),
    LoyaltyCardNotRegistered(100),
    LoyaltyCardBlocked(101),
    OfflineDatabaseNotFound(102),
    ItemNotFound(200),
    SpecialItem(201),
    UniqueItemAlreadyScanned(202),
    SESSION_TRANSFERRED(402);

    private final int value;

    private ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Linear scan over all constants. A number with no match, for example 300, returns Unknown,
     * and so does 0.
     */
    public static ErrorCode fromValue(int value) {
        for (ErrorCode code : values()) {
            if (code.getValue() == value)
                return code;
        }
        return Unknown;
    }

    public int getValue() {
        return this.value;
    }
}
