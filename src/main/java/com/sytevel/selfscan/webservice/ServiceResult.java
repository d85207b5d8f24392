/*
 * Holds a call's data with two separate outcomes, a status and the server's own success flag, all
 * set once in the constructor and read through getters.
 */
package com.sytevel.selfscan.webservice;

public class ServiceResult<T> {
    private T data;
    private ResultStatus status;
    private boolean successful;

    public ServiceResult(T data, ResultStatus status, boolean successful) {
        this.data = data;
        this.status = status;
        this.successful = successful;
    }

    public T getData() {
        return data;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
