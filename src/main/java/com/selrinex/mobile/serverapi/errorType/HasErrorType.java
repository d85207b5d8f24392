/*
 * Result that reports success or failure along with its ErrorType.
 */
package com.selrinex.mobile.serverapi.errorType;

public interface HasErrorType {

    ErrorType getErrorType();

    boolean isSuccess();

}
