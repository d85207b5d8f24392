package com.selrinex.mobile.selrinex.activity.shopandscan;

import android.content.Context;
import android.database.CursorWrapper;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test host only (registered in robolectric.properties): SQLCipher's native library ships for
 * Android devices alone and does not load here, so its database hands on to the host's
 * android.database.sqlite on the same file, with the members the self-scan SDK's offline item
 * database calls. The key is not applied: the stand-in backend serves that database unencrypted.
 */
@Implements(SQLiteDatabase.class)
public class ShadowSqlCipherDatabase {
    private android.database.sqlite.SQLiteDatabase database;

    @Implementation
    public static void loadLibs(Context context) {
    }

    @Implementation
    public static SQLiteDatabase openDatabase(String path, String password, SQLiteDatabase.CursorFactory factory, int flags) {
        return ReflectionHelpers.callConstructor(SQLiteDatabase.class, ClassParameter.from(String.class, path),
                ClassParameter.from(char[].class, password.toCharArray()),
                ClassParameter.from(SQLiteDatabase.CursorFactory.class, factory), ClassParameter.from(int.class, flags));
    }

    @Implementation
    public void __constructor__(String path, char[] password, SQLiteDatabase.CursorFactory factory, int flags) {
        database = android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags);
    }

    @Implementation
    public boolean isOpen() {
        return database.isOpen();
    }

    @Implementation
    public void close() {
        database.close();
    }

    @Implementation
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Implementation
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Implementation
    public void endTransaction() {
        database.endTransaction();
    }

    @Implementation
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy) {
        return new PlainCursor(database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    private static final class PlainCursor extends CursorWrapper implements Cursor {
        PlainCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
