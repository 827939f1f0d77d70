/*
 * Stand-in for FreeRDP's ManualBookmarkGateway: the gateway for manual bookmarks, stored with their host name and
 * port in the manual bookmark table.
 */
package com.freerdp.freerdpcore.services;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ManualBookmark;

public class ManualBookmarkGateway extends BookmarkBaseGateway {

    public ManualBookmarkGateway(SQLiteOpenHelper bookmarkDB) {
        super(bookmarkDB);
    }

    @Override
    protected String getBookmarkTableName() {
        return BookmarkDB.TABLE_MANUAL_BOOKMARKS;
    }

    @Override
    protected BookmarkBase createBookmark() {
        return new ManualBookmark();
    }

    @Override
    protected void writeSpecificColumns(BookmarkBase bookmark, ContentValues values) {
        ManualBookmark manualBookmark = bookmark.get();
        values.put(BookmarkDB.HOSTNAME, manualBookmark.getHostname());
        values.put(BookmarkDB.PORT, manualBookmark.getPort());
    }

    @Override
    protected void readSpecificColumns(BookmarkBase bookmark, Cursor cursor) {
        ManualBookmark manualBookmark = bookmark.get();
        manualBookmark.setHostname(cursor.getString(cursor.getColumnIndexOrThrow(BookmarkDB.HOSTNAME)));
        manualBookmark.setPort(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.PORT)));
    }
}
