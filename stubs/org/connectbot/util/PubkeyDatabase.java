/*
 * Stand-in for ConnectBot's PubkeyDatabase: the SQLite store of the user's SSH key pairs ("pubkeys" table), one
 * instance per application. The project only lists the keys (their nicknames and ids) for the host editor.
 */
package org.connectbot.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class PubkeyDatabase extends SQLiteOpenHelper {
    private static final String TABLE_PUBKEYS = "pubkeys";

    private static PubkeyDatabase instance;

    private final Context appContext;

    // A new instance is made when the application (and so its data directory) has changed.
    public static synchronized PubkeyDatabase get(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new PubkeyDatabase(appContext);
        }
        return instance;
    }

    private PubkeyDatabase(Context appContext) {
        super(appContext, "pubkeys", null, 1);
        this.appContext = appContext;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_PUBKEYS + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "nickname TEXT, "
                + "type TEXT, "
                + "private BLOB, "
                + "public BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The values of one column ("nickname" or "_id") of every key, in id order.
    public List<CharSequence> allValues(String column) {
        List<CharSequence> values = new ArrayList<>();
        Cursor c = getReadableDatabase().query(TABLE_PUBKEYS, new String[]{column}, null, null, null, null, "_id ASC");
        try {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return values;
    }
}
