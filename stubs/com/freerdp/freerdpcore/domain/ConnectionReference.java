/*
 * Stand-in for FreeRDP's ConnectionReference: the string that names a stored manual bookmark when it is passed
 * between screens ("MBMID/" followed by the bookmark id).
 */
package com.freerdp.freerdpcore.domain;

public class ConnectionReference {
    private static final String PREFIX_MANUAL_BOOKMARK_ID = "MBMID/";

    public static String getManualBookmarkReference(long bookmarkId) {
        return PREFIX_MANUAL_BOOKMARK_ID + bookmarkId;
    }

    public static boolean isManualBookmarkReference(String refStr) {
        return refStr != null && refStr.startsWith(PREFIX_MANUAL_BOOKMARK_ID);
    }

    public static long getManualBookmarkId(String refStr) {
        return Long.parseLong(refStr.substring(PREFIX_MANUAL_BOOKMARK_ID.length()));
    }
}
