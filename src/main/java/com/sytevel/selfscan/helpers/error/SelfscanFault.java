/*
 * Carries a message and a SelfscanErrorCode, optionally with a cause, and passes them all to
 * MDCException; ErrorFactory builds instances of it.
 */
package com.sytevel.selfscan.helpers.error;

import com.sytevel.selfscan.MDCException;

public class SelfscanFault extends MDCException {
    public SelfscanFault(String message, SelfscanErrorCode errorCode) {
        super(message, errorCode);
    }

    public SelfscanFault(String message, Throwable cause, SelfscanErrorCode errorCode) {
        super(message, cause, errorCode);
    }
}
