/*
 * Downloads a response body as a string through HttpConnection and can parse it as a JSON object.
 * Both JSON methods funnel into fetchRaw, which picks the stream opener by timeout, reads the
 * whole body, closes the streams and logs request and response at debug level.
 */
package com.sytevel.selfscan.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.sytevel.selfscan.helpers.logger.MdcLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedParser
{
    public static String fetchRaw(String url, int method, String body, int timeout) throws IOException
    {
        // A timeout of zero or less, such as the -1 from fetchJson, uses openStream and its 10,000
        // ms default.
        InputStream in = timeout > 0 ? HttpConnection.openStreamWithTimeout(url, method, body, timeout)
                : HttpConnection.openStream(url, method, body);

        InputStreamReader reader = new InputStreamReader(in);
        StringBuilder builder = new StringBuilder();
        char [] charBuf = new char[2048];

        int count = 0;

        // Reading stops when read returns -1 at the end of the stream.
        try
        {
            while ((count = reader.read(charBuf)) > 0)
            {
                builder.append(charBuf, 0, count);
            }
        }
        finally
        {
            reader.close();
            in.close();
        }

        // Log the raw response to the console for easier debugging
        MdcLogger.logDebug("MDCJSONParser", "URL: " + url);
        // Any method value other than 1 is logged as GET.
        MdcLogger.logDebug("MDCJSONParser", "Method: " + (method == 1 ? "POST" : "GET"));
        MdcLogger.logDebug("MDCJSONParser", "Post body: " + body);
        MdcLogger.logDebug("MDCJSONParser", "Raw response: " + builder.toString());

        return builder.toString();
    }

    public static JSONObject fetchJson(String url, int method, String body) throws IOException, JSONException
    {
        return fetchJsonWithTimeout(url, method, body, -1);
    }

    public static JSONObject fetchJsonWithTimeout(String url, int method, String body, int timeout) throws IOException, JSONException
    {
        // An error body or an empty body still reaches JSONObject and fails there with
        // JSONException if it is not a JSON object.
        return new JSONObject(fetchRaw(url, method, body, timeout));
    }
}
