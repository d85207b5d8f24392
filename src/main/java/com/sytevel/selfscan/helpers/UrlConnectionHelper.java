/*
 * Prepares outgoing URL connections: applyBasicAuth adds a Basic Authorization header built from
 * the SDK's application key and password to https connections. On the first such call it installs
 * a process-wide default SSL socket factory via trustAllCertificates. rotateChars shifts both
 * credentials before encoding, and two static flags hold the state.
 */
package com.sytevel.selfscan.helpers;

import android.util.Base64;
import android.util.Log;

import com.sytevel.selfscan.SelfscanSdk;

import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class UrlConnectionHelper
{
    private static boolean skipAuth = false;         // when set, no auth header is applied
    /**
     * Cleared after the first https connection sets up SSL, so later calls skip the socket factory
     * setup.
     */
    private static boolean sslNeedsSetup = true;

    public static void trustAllCertificates()
    {
        try
        {
            // Install trust managers that validate certificate chains against the platform's trust store
            try
            {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust anchors.
                tmf.init((KeyStore) null);
                TrustManager[] trustManagers = tmf.getTrustManagers();

                SSLContext sc = SSLContext.getInstance("SSL");
                sc.init(null, trustManagers, new SecureRandom());
                // Affects every HttpsURLConnection created afterwards in the process, not only the
                // one being authenticated.
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            }
            catch (GeneralSecurityException e)
            {
                Log.e("MDCURLConnectionHelper", "GeneralSecurityException thrown...");
                e.printStackTrace();
            }

            // Host names are checked by the platform's default host name verifier
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static String rotateChars(String value, int rotateBy)
    {
        // Rotation must be between 0 and 26
        if (rotateBy > 26 || rotateBy < 0)
        {
            // An out-of-range shift falls back to 1 rather than failing, e.g. rotateBy 30 moves
            // 'a' to 'b'.
            rotateBy = 1;
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < value.length(); i++)
        {
            char character = value.charAt(i);

            // First halves of a-z, A-Z and the '!'-':' range shift up, second halves shift down
            if ((character >= 97 && character <= 109) || (character >= 65 && character <= 77) || (character >= 33 && character <= 45))
            {
                // With 13 each range pairs with its partner, 'a' (97) + 13 = 'n' (110) and 'n' -
                // 13 = 'a', so shifting twice restores the text; characters outside all six ranges
                // pass through unchanged.
                character += rotateBy;
            }
            else if ((character >= 110 && character <= 122) || (character >= 78 && character <= 90) || (character >= 46 && character <= 58))
            {
                character -= rotateBy;
            }

            builder.append(character);
        }
        return builder.toString();
    }

    static public void applyBasicAuth(URLConnection connection)
    {
        if (!skipAuth && connection != null && connection.getURL().toString().startsWith("https://"))
        {
            // auth only required for https connections. Ignore otherwise
            if (sslNeedsSetup)
            {
                UrlConnectionHelper.trustAllCertificates();
                sslNeedsSetup = false;
            }

            // set the basic auth header
            String code = null;

            code = SelfscanSdk.getInstance().getApplicationKey();
            String password = SelfscanSdk.getInstance().getApplicationPassword();

            // Key and password are each shifted by 13 and joined with ':' as the user:password
            // pair of Basic auth.
            String credentials = rotateChars(code, 13) + ":" + rotateChars(password, 13);
            // NO_WRAP keeps the Base64 output on one line, since a header value cannot hold line
            // breaks.
            String encoded = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", "BASIC " + encoded);
        }
    }
}
