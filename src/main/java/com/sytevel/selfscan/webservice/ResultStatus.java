/*
 * Status stored in a ServiceResult; sendRequest in ServiceRequest only ever builds responses with
 * SUCCEEDED.
 */
package com.sytevel.selfscan.webservice;

public enum ResultStatus {
    SUCCEEDED,
    CANCELLED,
    FAILED
}
