package com.sytevel.selfscan;

import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;

/**
 * The exception the SDK's public calls throw: a message and, where known, the SDK error code.
 */
public class MDCException extends Exception {

    /**
     * Null when the exception was created from a message alone.
     */
    private final SelfscanErrorCode errorCode;

    public MDCException(String message) {
        this(message, (SelfscanErrorCode) null);
    }

    public MDCException(String message, SelfscanErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MDCException(String message, Throwable cause, SelfscanErrorCode errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public SelfscanErrorCode getErrorCode() {
        return errorCode;
    }
}
