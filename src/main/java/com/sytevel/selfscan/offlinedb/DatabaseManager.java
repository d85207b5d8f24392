/*
 * Holds the single process-wide handle to the offline SQLite database. getInstance builds the
 * manager on first use. Its constructor opens or creates the file through DatabaseHelper at schema
 * version 16, which runs any creation or upgrade, and getDatabase then returns that writable
 * handle. If opening fails, the fault is logged, getInstance returns null, and a later call tries
 * again.
 */
package com.sytevel.selfscan.offlinedb;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sytevel.selfscan.SelfscanSdk;
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.helpers.files.FileUtils;
import com.sytevel.selfscan.helpers.logger.LogLevel;
import com.sytevel.selfscan.helpers.logger.MdcLogger;

public class DatabaseManager {
    /**
     * Set only by getInstance after a successful construction, and stays null while opening keeps
     * failing.
     */
    protected static DatabaseManager instance = null;
    private DatabaseHelper helper;
    private SQLiteDatabase database;
    private String databaseFileName = "database.db3";

    private DatabaseManager() throws SelfscanFault {
        this.initialize(false);
    }

    private boolean initialize(boolean updateRowDatabaseFile)
            throws SelfscanFault {
        //Open or create the database
        MdcLogger.logSelfScan("Initializing database", LogLevel.MDCLOGGERLEVELDEBUG);
        try {
            // Version 16 matches the last upgrade step, so an older file is migrated during the
            // open below.
            helper = new DatabaseHelper(SelfscanSdk.getInstance().getContext(),
                    databaseFileName, 16);
            // Opening the writable database triggers DatabaseHelper.onCreate or onUpgrade, and an
            // SQLiteException thrown from them lands in the catch below.
            database = helper.getWritableDatabase();
            boolean isDatabaseExists = FileUtils.fileExists(SelfscanSdk.getInstance().getContext(),
                            databaseFileName);
            if (!isDatabaseExists) {
                MdcLogger.logSelfScan("Database does not exist at path " +
                                databaseFileName,
                        LogLevel.MDCLOGGERLEVELDEBUG);
                if (database == null) {
                    MdcLogger.logSelfScan("Database is null: " +
                                    databaseFileName,
                            LogLevel.MDCLOGGERLEVELDEBUG);
                }
            } else {
                MdcLogger.logSelfScan("Database exists at path " +
                                databaseFileName,
                        LogLevel.MDCLOGGERLEVELDEBUG);
            }
        } catch (SQLiteException databaseException) {
            throw new SelfscanFault(
                    "Failed to open database. MDCError: "
                            + databaseException.getMessage(),
                    SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
        }
        if (database != null)
            MdcLogger.logSelfScan("Database path: " + database.getPath(),
                    LogLevel.MDCLOGGERLEVELDEBUG);
        return true;
    }

    /**
     * Constructs the manager lazily. A SelfscanFault is logged rather than thrown, so callers
     * receive null when the database could not be opened.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            try {
                instance = new DatabaseManager();
            } catch (SelfscanFault exception) {
                MdcLogger.logSelfScan(exception.getMessage(),
                        LogLevel.MDCLOGGERLEVELERROR);
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

}
