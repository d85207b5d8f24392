/*
 * Checked exception that keeps a SelfscanErrorCode next to its message, so callers can branch on
 * the code instead of the text.
 */
package com.sytevel.selfscan.helpers.error;

public class SelfscanException extends Exception {
    private SelfscanErrorCode errorCode;

    public SelfscanException(String detailMessage, SelfscanErrorCode selfscanErrorCode) {
        super(detailMessage);
        errorCode = selfscanErrorCode;
    }

    public SelfscanErrorCode getErrorCode() {
        return errorCode;
    }
}
