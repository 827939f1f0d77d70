/*
 * Stand-in for FreeRDP's GlobalApp: the Application whose onCreate opens the bookmark database and sets up the
 * static gateways for manual bookmarks and the quick-connect history. The project's App extends it.
 */
package com.freerdp.freerdpcore.application;

import android.app.Application;

import com.freerdp.freerdpcore.services.BookmarkDB;
import com.freerdp.freerdpcore.services.ManualBookmarkGateway;
import com.freerdp.freerdpcore.services.QuickConnectHistoryGateway;

public class GlobalApp extends Application {
    private static ManualBookmarkGateway manualBookmarkGateway;
    private static QuickConnectHistoryGateway quickConnectHistoryGateway;

    public static ManualBookmarkGateway getManualBookmarkGateway() {
        return manualBookmarkGateway;
    }

    public static QuickConnectHistoryGateway getQuickConnectHistoryGateway() {
        return quickConnectHistoryGateway;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BookmarkDB bookmarkDB = new BookmarkDB(this);
        manualBookmarkGateway = new ManualBookmarkGateway(bookmarkDB);
        quickConnectHistoryGateway = new QuickConnectHistoryGateway(bookmarkDB);
    }
}
