/*
 * Base for classes that turn a ServiceResponse into a typed result. process logs the response at
 * debug level and calls the subclass's handle with an empty header table. Callers that must pass
 * values such as SESSION_ID call handle directly with their own table.
 */
package com.sytevel.selfscan.webservice.response;

import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.webservice.ServiceResponse;

import java.util.Dictionary;
import java.util.Hashtable;

public abstract class ResponseHandler<T> {

    public T process(ServiceResponse response) throws SelfscanFault  {
        MdcLogger.logSelfScan("Response: " + response.toString(), LogLevel.MDCLOGGERLEVELDEBUG);
        return handle(response, new Hashtable<String, String>());
    }

    public abstract T handle(ServiceResponse response, Dictionary<String, String> headers) throws SelfscanFault;

}
