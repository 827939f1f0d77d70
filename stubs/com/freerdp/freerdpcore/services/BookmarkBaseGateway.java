/*
 * Stand-in for FreeRDP's BookmarkBaseGateway: reads and writes bookmarks in a table of the bookmark database.
 * The common columns, the editor's settings among them, are handled here; the subclass names the table, makes the
 * bookmark object and handles the columns of its own kind. Searches and ids go into the SQL as parameters.
 */
package com.freerdp.freerdpcore.services;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.freerdp.freerdpcore.domain.BookmarkBase;

import java.util.ArrayList;

public abstract class BookmarkBaseGateway {
    private final SQLiteOpenHelper bookmarkDB;

    protected BookmarkBaseGateway(SQLiteOpenHelper bookmarkDB) {
        this.bookmarkDB = bookmarkDB;
    }

    protected abstract String getBookmarkTableName();

    protected abstract BookmarkBase createBookmark();

    protected abstract void writeSpecificColumns(BookmarkBase bookmark, ContentValues values);

    protected abstract void readSpecificColumns(BookmarkBase bookmark, Cursor cursor);

    // Adds the bookmark as a new row (whatever id it had) and gives it the new row's id.
    public void insert(BookmarkBase bookmark) {
        long id = bookmarkDB.getWritableDatabase().insertOrThrow(getBookmarkTableName(), null, toValues(bookmark));
        bookmark.setId(id);
    }

    public boolean update(BookmarkBase bookmark) {
        return bookmarkDB.getWritableDatabase().update(getBookmarkTableName(), toValues(bookmark),
                BookmarkDB.ID + " = ?", new String[]{String.valueOf(bookmark.getId())}) == 1;
    }

    public void delete(long id) {
        bookmarkDB.getWritableDatabase().delete(getBookmarkTableName(), BookmarkDB.ID + " = ?",
                new String[]{String.valueOf(id)});
    }

    // Returns null when no bookmark has this id.
    public BookmarkBase findById(long id) {
        ArrayList<BookmarkBase> found = query(BookmarkDB.ID + " = ?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    public ArrayList<BookmarkBase> findAll() {
        return query(null, null);
    }

    // Bookmarks whose label or host name contains the given text.
    public ArrayList<BookmarkBase> findByLabelOrHostnameLike(String pattern) {
        String like = "%" + pattern + "%";
        return query(BookmarkDB.LABEL + " LIKE ? OR " + BookmarkDB.HOSTNAME + " LIKE ?", new String[]{like, like});
    }

    private ArrayList<BookmarkBase> query(String selection, String[] selectionArgs) {
        ArrayList<BookmarkBase> result = new ArrayList<>();
        Cursor cursor = bookmarkDB.getReadableDatabase().query(getBookmarkTableName(), null, selection,
                selectionArgs, null, null, BookmarkDB.LABEL + " ASC");
        try {
            while (cursor.moveToNext()) {
                BookmarkBase bookmark = createBookmark();
                bookmark.setId(cursor.getLong(cursor.getColumnIndexOrThrow(BookmarkDB.ID)));
                bookmark.setLabel(cursor.getString(cursor.getColumnIndexOrThrow(BookmarkDB.LABEL)));
                bookmark.setUsername(cursor.getString(cursor.getColumnIndexOrThrow(BookmarkDB.USERNAME)));
                bookmark.setPassword(cursor.getString(cursor.getColumnIndexOrThrow(BookmarkDB.PASSWORD)));
                bookmark.setCreatetime(cursor.getLong(cursor.getColumnIndexOrThrow(BookmarkDB.CREATETIME)));
                bookmark.setColorDepth(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.COLOR_DEPTH)));
                bookmark.setResolution(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.RESOLUTION)));
                bookmark.setResolutionLevel(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.RESOLUTION_LEVEL)));
                bookmark.setSecurity(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.SECURITY)));
                bookmark.setRedirectSound(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.REDIRECT_SOUND)));
                bookmark.setRedirectMicrophone(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.REDIRECT_MICROPHONE)) != 0);
                bookmark.setRedirectSdcard(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.REDIRECT_SDCARD)) != 0);
                bookmark.setRemoteFx(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.REMOTEFX)) != 0);
                bookmark.setWallpaper(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.WALLPAPER)) != 0);
                bookmark.setFontSmoothing(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.FONT_SMOOTHING)) != 0);
                bookmark.setDesktopComposition(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.DESKTOP_COMPOSITION)) != 0);
                bookmark.setFullWindowDrag(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.FULL_WINDOW_DRAG)) != 0);
                bookmark.setMenuAnimation(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.MENU_ANIMATION)) != 0);
                bookmark.setTheming(cursor.getInt(cursor.getColumnIndexOrThrow(BookmarkDB.THEMING)) != 0);
                readSpecificColumns(bookmark, cursor);
                result.add(bookmark);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private ContentValues toValues(BookmarkBase bookmark) {
        ContentValues values = new ContentValues();
        values.put(BookmarkDB.LABEL, bookmark.getLabel());
        values.put(BookmarkDB.USERNAME, bookmark.getUsername());
        values.put(BookmarkDB.PASSWORD, bookmark.getPassword());
        values.put(BookmarkDB.CREATETIME, bookmark.getCreatetime());
        values.put(BookmarkDB.COLOR_DEPTH, bookmark.getColorDepth());
        values.put(BookmarkDB.RESOLUTION, bookmark.getResolution());
        values.put(BookmarkDB.RESOLUTION_LEVEL, bookmark.getResolutionLevel());
        values.put(BookmarkDB.SECURITY, bookmark.getSecurity());
        values.put(BookmarkDB.REDIRECT_SOUND, bookmark.getRedirectSound());
        values.put(BookmarkDB.REDIRECT_MICROPHONE, bookmark.isRedirectMicrophone());
        values.put(BookmarkDB.REDIRECT_SDCARD, bookmark.isRedirectSdcard());
        values.put(BookmarkDB.REMOTEFX, bookmark.isRemoteFx());
        values.put(BookmarkDB.WALLPAPER, bookmark.isWallpaper());
        values.put(BookmarkDB.FONT_SMOOTHING, bookmark.isFontSmoothing());
        values.put(BookmarkDB.DESKTOP_COMPOSITION, bookmark.isDesktopComposition());
        values.put(BookmarkDB.FULL_WINDOW_DRAG, bookmark.isFullWindowDrag());
        values.put(BookmarkDB.MENU_ANIMATION, bookmark.isMenuAnimation());
        values.put(BookmarkDB.THEMING, bookmark.isTheming());
        writeSpecificColumns(bookmark, values);
        return values;
    }
}
