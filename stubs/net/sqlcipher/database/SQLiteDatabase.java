/*
 * Stand-in for SQLCipher for Android's SQLiteDatabase: SQLCipher's native library cannot load on the JVM, so this
 * is a thin layer over Android's own SQLite database. It has the calls the bVNC stand-in makes (query, insert,
 * update, delete) and passes each one to the wrapped database; the data is stored unencrypted.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.database.Cursor;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    // Wraps a database opened by Android's SQLiteOpenHelper (see com.iiordanov.bVNC.Database).
    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }
}
