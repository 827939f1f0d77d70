/*
 * Stand-in for FreeRDP's bookmark database: the SQLite file that holds the manual bookmarks and the quick-connect
 * history. GlobalApp opens it and hands it to the two gateways.
 */
package com.freerdp.freerdpcore.services;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookmarkDB extends SQLiteOpenHelper {
    static final String TABLE_MANUAL_BOOKMARKS = "tbl_manual_bookmarks";
    static final String TABLE_QC_HISTORY = "tbl_qc_history";

    static final String ID = "_id";
    static final String LABEL = "label";
    static final String USERNAME = "username";
    static final String PASSWORD = "password";
    static final String CREATETIME = "createtime";
    static final String HOSTNAME = "hostname";
    static final String PORT = "port";
    static final String ITEM = "item";
    static final String TIMESTAMP = "timestamp";

    public BookmarkDB(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_MANUAL_BOOKMARKS + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LABEL + " TEXT NOT NULL, "
                + USERNAME + " TEXT, "
                + PASSWORD + " TEXT, "
                + CREATETIME + " INTEGER NOT NULL DEFAULT 0, "
                + HOSTNAME + " TEXT NOT NULL, "
                + PORT + " INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_QC_HISTORY + " ("
                + ITEM + " TEXT PRIMARY KEY, "
                + TIMESTAMP + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
