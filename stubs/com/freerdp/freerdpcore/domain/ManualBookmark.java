/*
 * Stand-in for FreeRDP's ManualBookmark: a bookmark the user typed in, adding the host name and the RDP port
 * (3389 unless set) to BookmarkBase.
 */
package com.freerdp.freerdpcore.domain;

public class ManualBookmark extends BookmarkBase {
    private String hostname = "";
    private int port = 3389;

    public ManualBookmark() {
        type = TYPE_MANUAL;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
