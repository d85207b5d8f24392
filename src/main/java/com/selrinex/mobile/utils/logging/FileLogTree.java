package com.selrinex.mobile.utils.logging;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

/**
 * Log tree that logs to external storage. Please use the file provider to manage these files.
 *
 * Logs are opened in append mode, each line beginning with a simple date stamp. The stream is flushed after every
 * log.
 */

public class FileLogTree extends Timber.Tree {

    private OutputStream stream;
    /**
     * Static, so one failed tree also silences every other FileLogTree instance.
     */
    private static boolean initialized;

    FileLogTree(File logFile) {
        try {
            // Append mode keeps earlier entries written the same day.
            stream = new BufferedOutputStream(new FileOutputStream(logFile.getAbsolutePath(), true));
            initialized = true;
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
        }
    }

    @Override
    protected void log(final int priority, final String tag, @NonNull final String message, final Throwable throwable) {
        // Drops messages silently after an open or write failure.
        if (!initialized) { return; }

        try {
            Calendar calendar = Calendar.getInstance();
            // Stamp looks like "3-7 09:05:02.045"; month and day are not zero-padded. Tag,
            // priority and throwable are not written.
            String logMessage = String.format(Locale.US,"%s-%s %02d:%02d:%02d.%03d", String.valueOf(calendar.get
            (Calendar.MONTH) + 1),
                    String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), calendar.get(Calendar.HOUR_OF_DAY), calendar
                    .get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND), calendar.get(Calendar.MILLISECOND)) + " - " +
            message + "\n";
            stream.write(logMessage.getBytes());
            // Flushed every line so entries survive a crash, at the cost of a write per log.
            stream.flush();
        } catch (Exception e) {
            // After one write error the tree stops logging until a new tree opens successfully.
            initialized = false;
            e.printStackTrace();
        }
    }
}
