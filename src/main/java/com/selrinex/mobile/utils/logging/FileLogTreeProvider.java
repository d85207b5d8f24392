/*
 * Supplies Timber trees that write to one log file per day in the app's external files directory,
 * named by date and day of year. Creating the provider first deletes files that are too old or
 * dated in the future, and createTree then opens the current day's file.
 */
package com.selrinex.mobile.utils.logging;

import android.content.Context;

import com.selrinex.mobile.utils.VersionUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;

public class FileLogTreeProvider implements LogTreeProvider {
    private File logDirectory;

    // example timber-2018-11-02-123
    private static Pattern fileNamePattern
    = Pattern.compile("timber-[0-9]{4}-[0-9]{2}-[0-9]{2}-[0-9]{3}.log.txt");

    public FileLogTreeProvider(Context context) {
       logDirectory = context.getExternalFilesDir(null);
       purgeOldLogs();
    }

    private void purgeOldLogs() {
        if (logDirectory == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);

        for(File file: logDirectory.listFiles()) {
            try {
                if (file.isFile() && file.getName().startsWith("timber")) {
                    // In names of the form timber-YYYY-MM-DD-NNN written by createLogFile,
                    // characters 18 to 20 are the day of year; short or non-numeric names throw
                    // and are skipped by the catch below.
                    int fileDay = Integer.parseInt(file.getName().substring(18, 21));

                    // With current day 100, days 96 to 100 are kept, 95 or lower is deleted, and
                    // above 100 counts as future and is deleted.
                    boolean withinLastFiveDays = fileDay > (currentDay - 5);
                    boolean isInFuture = fileDay > currentDay;
                    if (isInFuture || !withinLastFiveDays) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isEnabled() {
        // File logging is on only when the prompt flag is off and an external files directory was
        // available.
        return !VersionUtils.isPromptEnabled() && logDirectory != null;
    }

    @Override
    public Timber.Tree createTree() {
        return new FileLogTree(createLogFile());
    }

    public File createLogFile() {
        Calendar calendar = Calendar.getInstance();
        String fileName = String.format(Locale.US,"timber-%04d-%02d-%02d-%03d.log.txt", calendar.get(Calendar.YEAR), calendar.get
        (Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_YEAR));
        return new File(logDirectory.getAbsolutePath() + File.separator + fileName);
    }
}
