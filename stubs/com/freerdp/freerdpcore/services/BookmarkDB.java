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
    static final String COLOR_DEPTH = "color_depth";
    static final String RESOLUTION = "resolution";
    static final String RESOLUTION_LEVEL = "resolution_level";
    static final String SECURITY = "security";
    static final String REDIRECT_SOUND = "redirect_sound";
    static final String REDIRECT_MICROPHONE = "redirect_microphone";
    static final String REDIRECT_SDCARD = "redirect_sdcard";
    static final String REMOTEFX = "remotefx";
    static final String WALLPAPER = "wallpaper";
    static final String FONT_SMOOTHING = "font_smoothing";
    static final String DESKTOP_COMPOSITION = "desktop_composition";
    static final String FULL_WINDOW_DRAG = "full_window_drag";
    static final String MENU_ANIMATION = "menu_animation";
    static final String THEMING = "theming";
    static final String HOSTNAME = "hostname";
    static final String PORT = "port";
    static final String ITEM = "item";
    static final String TIMESTAMP = "timestamp";

    public BookmarkDB(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This stub stores the screen and performance settings as columns of the bookmark table
        // itself; FreeRDP's database keeps those settings in tables of their own.
        db.execSQL("CREATE TABLE " + TABLE_MANUAL_BOOKMARKS + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LABEL + " TEXT NOT NULL, "
                + USERNAME + " TEXT, "
                + PASSWORD + " TEXT, "
                + CREATETIME + " INTEGER NOT NULL DEFAULT 0, "
                + COLOR_DEPTH + " INTEGER NOT NULL DEFAULT 0, "
                + RESOLUTION + " INTEGER NOT NULL DEFAULT 0, "
                + RESOLUTION_LEVEL + " INTEGER NOT NULL DEFAULT 0, "
                + SECURITY + " INTEGER NOT NULL DEFAULT 0, "
                + REDIRECT_SOUND + " INTEGER NOT NULL DEFAULT 0, "
                + REDIRECT_MICROPHONE + " INTEGER NOT NULL DEFAULT 0, "
                + REDIRECT_SDCARD + " INTEGER NOT NULL DEFAULT 0, "
                + REMOTEFX + " INTEGER NOT NULL DEFAULT 0, "
                + WALLPAPER + " INTEGER NOT NULL DEFAULT 0, "
                + FONT_SMOOTHING + " INTEGER NOT NULL DEFAULT 0, "
                + DESKTOP_COMPOSITION + " INTEGER NOT NULL DEFAULT 0, "
                + FULL_WINDOW_DRAG + " INTEGER NOT NULL DEFAULT 0, "
                + MENU_ANIMATION + " INTEGER NOT NULL DEFAULT 0, "
                + THEMING + " INTEGER NOT NULL DEFAULT 0, "
                + HOSTNAME + " TEXT NOT NULL, "
                + PORT + " INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_QC_HISTORY + " ("
                + ITEM + " TEXT PRIMARY KEY, "
                + TIMESTAMP + " INTEGER)");
    }

    /**
     * The body is empty in this stub, so a higher version number changes no table, whereas
     * FreeRDP's BookmarkDB carries data over from older schemas here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
