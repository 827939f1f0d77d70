/*
 * Stand-in for bVNC's Database: opens the SQLite file that holds the VNC connections (table CONNECTION_BEAN) and
 * hands it out as a net.sqlcipher SQLiteDatabase, which here is a thin layer over Android's SQLite (no password).
 * After close() the next get...Database() call opens it again.
 */
package com.iiordanov.bVNC;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import net.sqlcipher.database.SQLiteDatabase;

public class Database {
    private final SQLiteOpenHelper helper;

    public Database(Context context) {
        helper = new SQLiteOpenHelper(context, "VncDatabase", null, 1) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + ConnectionBean.GEN_TABLE_NAME + " ("
                        + ConnectionBean.GEN_FIELD__ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + ConnectionBean.GEN_FIELD_NICKNAME + " TEXT, "
                        + ConnectionBean.GEN_FIELD_ADDRESS + " TEXT, "
                        + ConnectionBean.GEN_FIELD_PORT + " INTEGER, "
                        + ConnectionBean.GEN_FIELD_USERNAME + " TEXT, "
                        + ConnectionBean.GEN_FIELD_PASSWORD + " TEXT, "
                        + ConnectionBean.GEN_FIELD_CONNECTIONTYPE + " INTEGER, "
                        + ConnectionBean.GEN_FIELD_ISMAC + " INTEGER, "
                        + ConnectionBean.GEN_FIELD_CREATETIME + " INTEGER)");
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getReadableDatabase() {
        return new SQLiteDatabase(helper.getReadableDatabase());
    }

    public SQLiteDatabase getWritableDatabase() {
        return new SQLiteDatabase(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }
}
