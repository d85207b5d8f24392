/*
 * Log message body holding an API key and a nested MetaData block that every request creates
 * empty, for callers to fill in.
 */
package com.selrinex.mobile.serverapi.request.digitalMperksAPI;

public class MMALogRequest {
    public String message;
    public MetaData metaData = new MetaData();
    public String apiKey;

    public class MetaData {
        public String version;
        public String platform;
        public String shopperId;
        public String build;
    }
}
