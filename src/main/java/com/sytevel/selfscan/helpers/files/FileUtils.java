/*
 * Small helpers over the app's private file storage. downloadToFile fetches a URL, adds basic auth
 * through UrlConnectionHelper, and stores the body under fileName with openFileOutput in
 * MODE_PRIVATE, unzipping it when the URL ends in .zip. Given a Context, fileExists and deleteFile
 * look up the same name through getFileStreamPath, so all three methods agree on where the file
 * lives.
 */
package com.sytevel.selfscan.helpers.files;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sytevel.selfscan.helpers.UrlConnectionHelper;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.helpers.logger.RemoteLogManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    /**
     * Returns true without deleting anything when context is null; otherwise returns the result of
     * File.delete(), which is false when no such file exists.
     */
    public static boolean deleteFile(Context context, String fileName) {
        if( context != null ) {
            return context.getFileStreamPath(fileName).delete();
        } 
        return true;
    }

    @SuppressLint("DefaultLocale")
    public static void downloadToFile(String downloadUrl, String fileName, Context context) throws IOException {
        // The archive mode is chosen from the URL alone and ignores case: for example,
        // ".../offline.ZIP" is unzipped. The response's content type is not checked.
        boolean isZipArchive = downloadUrl.toLowerCase().endsWith(".zip");
        HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
        UrlConnectionHelper.applyBasicAuth(connection);
        
        try {
            if( isZipArchive ) {
                ZipInputStream zis = new ZipInputStream(new BufferedInputStream(connection.getInputStream()));
                try {
                    ZipEntry ze;
                    while( (ze = zis.getNextEntry()) != null ) {
                        String entryName = ze.getName();
                        // Only entries ending in .db3 are written. Each one reopens fileName in
                        // overwrite mode, so when there are several .db3 entries the file ends up
                        // holding the last one.
                        if( !entryName.toLowerCase().endsWith(".db3") ) {
                            continue;
                        }
                        byte[] buffer = new byte[1024];
                        int count;
                        FileOutputStream stream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                        try {
                            BufferedOutputStream out = new BufferedOutputStream(stream, 1024);
                            // zis.read returns -1 at the end of the current entry, not at the end
                            // of the archive, so this loop copies exactly one entry.
                            while( (count = zis.read(buffer, 0, 1024)) != -1 ) {
                                out.write(buffer, 0, count);
                            }
                            out.flush();
                            out.close();
                        } finally {
                            stream.close();
                        }
                    }
                } finally {
                    zis.close();
                }
            }
            else {
                // The whole body is held in memory before fileName is opened, so a failed read
                // leaves any earlier file untouched.
                BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
                ByteArrayOutputStream output = new ByteArrayOutputStream();

                int size_buffer = 2048;
                byte[] buffer_array = new byte[size_buffer];

                int bufferLength;

                try {
                    while( (bufferLength = inputStream.read(buffer_array)) != -1 ) {
                        output.write(buffer_array, 0, bufferLength);
                    }
                } finally {
                    inputStream.close();
                }
                output.flush();
                FileOutputStream stream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                try {
                    stream.write(output.toByteArray());
                } finally {
                    stream.close();
                }
            }
        } finally {
            connection.disconnect();
        }
        // Reached only when no IOException escaped, so a failed download is not logged here.
        MdcLogger.logSelfScan("Downloading offline database succeeded", LogLevel.MDCLOGGERLEVELDEBUG);
        RemoteLogManager.getInstance().logMessage("Downloading offline database succeeded");
    }

    public static boolean fileExists(Context context, String fileName) {
        if (context != null) {
            return context.getFileStreamPath(fileName).exists();
        } else {
            // Without a Context the name is treated as an ordinary path, resolved against the
            // process working directory when it is not absolute.
            return new File(fileName).exists();
        }
    }

}
