/*
 * Stand-in for FreeRDP's QuickConnectHistoryGateway: the history of host names used for quick connections, kept
 * in the history table of the bookmark database.
 */
package com.freerdp.freerdpcore.services;

import android.database.sqlite.SQLiteOpenHelper;

public class QuickConnectHistoryGateway {
    private final SQLiteOpenHelper historyDB;

    public QuickConnectHistoryGateway(SQLiteOpenHelper historyDB) {
        this.historyDB = historyDB;
    }

    public void removeHistoryItem(String hostname) {
        historyDB.getWritableDatabase().delete(BookmarkDB.TABLE_QC_HISTORY, BookmarkDB.ITEM + " = ?",
                new String[]{hostname});
    }
}
