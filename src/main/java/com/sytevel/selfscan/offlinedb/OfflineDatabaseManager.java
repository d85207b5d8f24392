/*
 * Keeps one offline SQLCipher database for a session; the Session supplies the download URL and
 * the file path relative to the app files directory. download fetches the file, either on a new
 * thread or on the calling one, then calls openDatabase and broadcasts whether the database ended
 * up open. openDatabase asks the EncryptionPolicy whether to use the password, opens only a file
 * that exists, and deletes a file that fails to open. closeDatabase releases the handle and
 * removes every "OfflineData-" file in the files directory. isReady requires both the file and a
 * handle set by openDatabase.
 */
package com.sytevel.selfscan.offlinedb;

import android.content.Intent;
import android.text.TextUtils;

import com.sytevel.selfscan.SelfscanSdk;
import com.sytevel.selfscan.helpers.files.FileUtils;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;
import com.sytevel.selfscan.helpers.logger.RemoteLogManager;
import com.sytevel.selfscan.models.basket.Session;

import java.io.File;
import java.io.FileFilter;

import net.sqlcipher.database.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class OfflineDatabaseManager {
    /**
     * Used as the SQLCipher key only when the policy reports encryption; the same value is used
     * for every database file.
     */
    private static final String PASSWORD = "<OFFLINE_DATABASE_PASSWORD>";
    /**
     * Supplies both the relative file path under the app files directory and the download URL.
     */
    private Session databaseInfo;
    /**
     * Null until openDatabase assigns it and again after closeDatabase; isReady needs it non-null.
     * When download runs asynchronously, it is assigned on the download thread.
     */
    private SQLiteDatabase database;
    /**
     * May be null, in which case openDatabase opens without the password.
     */
    private EncryptionPolicy delegate;

    public OfflineDatabaseManager(Session databaseInfo, EncryptionPolicy delegate) {
        this.databaseInfo = databaseInfo;
        this.database = null;
        this.delegate = delegate;
        // SQLCipher's native libraries must be loaded before any database is opened, so this runs
        // in the constructor, ahead of any openDatabase call.
        SQLiteDatabase.loadLibs(SelfscanSdk.getInstance().getContext().getApplicationContext());
    }

    /**
     * The offline database path (local to this device)
     */
    private String getDatabasePath() {
        // Absolute path built as files directory + "/" + the session's relative path; for example,
        // relative path "db/x" gives the files directory followed by "/db/x".
        return SelfscanSdk.getInstance().getContext().getFilesDir() + "/" + getDatabaseInfo().getDatabasePath();
    }

    /**
     * Broadcasts the result of a download
     */
    private static void sendDownloadFinishedBroadcast(boolean success) {
        MdcLogger.logSelfScan("Broadcasting MDC_OFFLINE_DATABASE_DOWNLOAD_DID_FINISH", LogLevel.MDCLOGGERLEVELDEBUG);
        // Receivers filter on this action and read the boolean "Success" extra.
        Intent intent = new Intent("com.mdc-international.OFFLINE_DATABASE_DOWNLOAD_DID_FINISH");
        intent.putExtra("Success", success);
        SelfscanSdk.getInstance().getContext().sendBroadcast(intent);
    }

    /**
     * Deletes all local offline dbs
     */
    public static void deleteOfflineFiles() {
        // Only names starting with "OfflineData-" match, so other files in the directory are left
        // alone.
        File[] databaseFiles = SelfscanSdk.getInstance().getContext().getFilesDir().listFiles(new FileFilter() {
            @Override
            public boolean accept(File path) {
                return path.getName().startsWith("OfflineData-");
            }
        });

        for (File file : databaseFiles) {
            file.delete();
        }
    }

    /**
     * Closes the database and deletes the local offline dbs
     */
    public void closeDatabase() {
        if (database != null) {
            if (database.isOpen()) {
                database.close();
            }
            // Cleared even when the handle was already closed, so isReady reports false
            // afterwards.
            database = null;
        }

        // Runs even when no database was open, and removes every matching file, not only this
        // session's.
        deleteOfflineFiles();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Session getDatabaseInfo() {
        return databaseInfo;
    }

    /**
     * Opens the local offline database, encrypted if the delegate asks for it.
     * A database file that fails to open is deleted.
     * @return whether the database is open; false if the file is missing or could not be opened
     */
    public boolean openDatabase() {
        boolean databaseOpened = false;
        boolean shouldTryToOpenEncryptedDatabase = false;

        // The policy is asked on each open, so a change in its answer takes effect at the next
        // open.
        if (delegate != null) {
            shouldTryToOpenEncryptedDatabase = delegate.usesEncryption();
        } else {
            MdcLogger.logSelfScan("initDatabase(): delegate is null", LogLevel.MDCLOGGERLEVELDEBUG);
        }

        // Without a local file, nothing is opened and false is returned, so opening is only
        // attempted on a file that was found.
        if (FileUtils.fileExists(SelfscanSdk.getInstance().getContext(), getDatabaseInfo().getDatabasePath())) {
            try {
                MdcLogger.logSelfScan("Opening offline database at path " + getDatabasePath(), LogLevel.MDCLOGGERLEVELDEBUG);

                String password = "";
                if (shouldTryToOpenEncryptedDatabase) {
                    MdcLogger.logSelfScan("Use encrypted database", LogLevel.MDCLOGGERLEVELDEBUG);
                    password = PASSWORD;
                }

                // NO_LOCALIZED_COLLATORS skips setting up locale-specific collators. The handle is
                // stored in the field before isOpen is checked.
                database = SQLiteDatabase.openDatabase(getDatabasePath(), password, null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                databaseOpened = database.isOpen();
            } catch (SQLiteException ex) {
                MdcLogger.logSelfScan("Failed to open database (corrupted or encrypted).", LogLevel.MDCLOGGERLEVELERROR);
                // The unreadable file is removed so a later download starts from nothing. The
                // field keeps whatever value it had before this call.
                FileUtils.deleteFile(SelfscanSdk.getInstance().getContext(), getDatabaseInfo().getDatabasePath());
            }
        }

        return databaseOpened;
    }

    /**
     * Loads database in a new thread.
     */
    public void downloadInBackground() {
        // Same as download(false): returns at once while a new thread downloads and opens the
        // file.
        download(false);
    }

    /**
     * Downloads the offline database
     * @param synchronous when true calls download on current thread, otherwise it creates a new thread
     */
    public void download(boolean synchronous) {
        // A null or empty URL makes the call do nothing: no thread is created and no broadcast is
        // sent.
        if (!TextUtils.isEmpty(getDatabaseInfo().getDatabaseUrl())) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    String information = "Downloading offline database from url: " + getDatabaseInfo().getDatabaseUrl();
                    MdcLogger.logSelfScan(information, LogLevel.MDCLOGGERLEVELDEBUG);
                    RemoteLogManager.getInstance().logMessage(information);
                    try {
                        FileUtils.downloadToFile(getDatabaseInfo().getDatabaseUrl(), getDatabaseInfo().getDatabasePath(), SelfscanSdk.getInstance().getContext());
                        // Opening right after the file is written makes the broadcast report
                        // whether the database is usable, not just whether the bytes arrived.
                        boolean success = openDatabase();
                        sendDownloadFinishedBroadcast(success);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        MdcLogger.logSelfScan("Error downloading offline database: " + ex.getMessage(), LogLevel.MDCLOGGERLEVELERROR);
                        // Any exception, from the download or from opening, leads to a false
                        // broadcast, so listeners are told about failures too.
                        sendDownloadFinishedBroadcast(false);
                    }
                }
            });

            if (synchronous) {
                // run() executes the Runnable on the calling thread, so the caller blocks until
                // the broadcast has been sent.
                t.run();
            } else {
                t.start();
            }
        }
    }

    /**
     * Checks to see if the db is ready to be used for scanning
     */
    public boolean isReady() {
        // Needs both the file and a handle; a file downloaded but not yet opened, or a handle left
        // after the file was deleted, counts as not ready.
        return FileUtils.fileExists(SelfscanSdk.getInstance().getContext(), getDatabaseInfo().getDatabasePath()) && database != null;
    }

    /**
     * Consulted by openDatabase to decide whether the database password is applied.
     */
    public interface EncryptionPolicy {
        boolean usesEncryption();
    }
}
