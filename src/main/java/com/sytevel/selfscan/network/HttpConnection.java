package com.sytevel.selfscan.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevel.selfscan.helpers.UrlConnectionHelper;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Performs an HTTP request
 */
public class HttpConnection
{
    /**
     * Headers in this map are added to every connection after the Content-Type and Accept headers
     * are set.
     */
    private static HashMap<String, String> extraHeaders;    // headers to apply to every http connection
    /**
     * When true, a URL's query string is moved into a multipart request body instead of being sent
     * in the URL.
     */
    private static boolean multipartEnabled;                // is the server set up to read multipart request bodies?

    /**
     * Same as openStreamWithTimeout, with a 10 second connect and read timeout.
     */
    public static InputStream openStream(@NonNull String urlString, int httpMethod, @Nullable String postBody) throws IOException
    {
        return openStreamWithTimeout(urlString, httpMethod, postBody, 10_000);
    }

    /**
     * Opens the connection, writes any body and returns the response stream. Error statuses return
     * the error stream instead of throwing. The caller must close the returned stream.
     */
    public static InputStream openStreamWithTimeout(@NonNull String urlString, int httpMethod, @Nullable String postBody, int timeout) throws IOException
    {
        // 1 = POST, 2 = GET
        if (httpMethod != 2 && httpMethod != 1)
        {
            // Only 1 (POST) and 2 (GET) are accepted. Any other value fails before a connection is
            // made.
            throw new RuntimeException("Invalid HTTP method, please use the HTTP_METHOD_ constants in MDCBaseFeedParser!");
        }

        URL url = new URL(urlString);
        InputStream in = null;

        // If there is no '?', this is -1. A '?' at index 0 gives 0. Both values leave the query
        // string in the URL.
        int queryStart = url.toString().indexOf('?');

        URL baseUrl = multipartEnabled && queryStart > 0 ? new URL(url.toString().substring(0, queryStart)) : new URL(url.toString());

        HttpURLConnection urlConnection = (HttpURLConnection) baseUrl.openConnection();
        urlConnection.setConnectTimeout(timeout);
        urlConnection.setReadTimeout(timeout);

        // Auth is applied before the other headers. It only takes effect for https URLs.
        UrlConnectionHelper.applyBasicAuth(urlConnection);
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");

        // This must use the same condition as baseUrl, so a stripped query string always ends up
        // in the body.
        if (multipartEnabled && queryStart > 0)
        {
            String multiBody = "--MDCMultipartBoundary\r\n";
            multiBody += "Content-Type: application/x-www-form-urlencoded\r\n\r\n";
            // Everything after '?' goes in as the form-encoded part, without any re-encoding.
            multiBody += url.toString().substring(queryStart + 1);

            // A JSON body, if one is given, becomes a second part under the same boundary.
            if (postBody != null)
            {
                multiBody += "\r\n--MDCMultipartBoundary\r\n";
                multiBody += "Content-Type: application/json\r\n\r\n";
                multiBody += postBody;
            }

            // A trailing "--" after the boundary closes the multipart body.
            multiBody += "\r\n--MDCMultipartBoundary--\r\n";

            urlConnection.setRequestProperty("Content-Type", "multipart/mixed; boundary=\"MDCMultipartBoundary\"");
            urlConnection.setRequestProperty("X-Secured-Parameter-Transfer", "true");
            // The request method is switched to POST below. The override header therefore carries
            // the method the caller asked for.
            urlConnection.setRequestProperty("X-Http-Method-Override", httpMethod == 1 ? "POST" : "GET");
            urlConnection.setRequestMethod("POST");

            // From here on the multipart text replaces the caller's body, so the write below sends
            // it.
            postBody = multiBody;
        }
        else
        {
            // A plain request keeps its URL, including any query string, unchanged.
            urlConnection.setRequestProperty("Content-Type", "application/json");
        }

        if (extraHeaders != null)
        {
            for (Map.Entry<String, String> pair : extraHeaders.entrySet())
            {
                urlConnection.addRequestProperty(pair.getKey(), pair.getValue());
            }
        }

        // write the body if one has been defined, otherwise no need to touch.
        // A GET request does not have a body, other than for multipart elements
        byte[] bodyBytes = null;

        MdcLogger.logSelfScan("Calling feed with url: " + baseUrl, LogLevel.MDCLOGGERLEVELDEBUG);

        // A POST always sends a body, even an empty one, so its Content-Length is set. A GET only
        // sends a body when postBody is non-empty.
        if (!TextUtils.isEmpty(postBody) || httpMethod == 1)
        {
            // Uses the platform default charset. The fixed length below must match this byte count
            // exactly.
            bodyBytes = (postBody != null) ? postBody.getBytes() : new byte[0];
            // Fixed-length mode must be set before getOutputStream, otherwise it throws
            // IllegalStateException.
            urlConnection.setFixedLengthStreamingMode(bodyBytes.length);
            urlConnection.setDoOutput(true);
            MdcLogger.logSelfScan("body: " + postBody, LogLevel.MDCLOGGERLEVELDEBUG);

            // A POST with a null body writes nothing, which agrees with the declared length of 0.
            if (postBody != null)
            {
                urlConnection.getOutputStream().write(bodyBytes);
            }
        }

        // This sends the request. Timeouts and connection failures surface here as an IOException.
        int status = urlConnection.getResponseCode();

        // 3xx is treated as success, so a redirect that is not followed is read as the body.
        if (status >= 200 && status < 400)
        {
            in = urlConnection.getInputStream();
        }
        else
        {
            in = urlConnection.getErrorStream();
            // An error response without a body has no error stream; an empty stream stands in, so
            // the caller reads an empty body.
            if (in == null)
            {
                in = new ByteArrayInputStream(new byte[0]);
            }
            MdcLogger.logSelfScan("Received error response with error code " + status, LogLevel.MDCLOGGERLEVELWARNING);

        }

        // unzip if the server is telling us that the response has been compressed
        if ("gzip".equals(urlConnection.getContentEncoding()))
        {
            in = new GZIPInputStream(in);
        }

        // When the body was gzip-encoded, the returned stream is already decompressed.
        return in;
    }
}
