/*
 * Stand-in for ConnectBot's TerminalManager: the bound service that keeps the open SSH sessions. It holds no
 * sessions (the console is a stand-in that does not connect), so no host has a connected bridge.
 */
package org.connectbot.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.connectbot.bean.HostBean;

public class TerminalManager extends Service {
    private final IBinder binder = new TerminalBinder();

    public class TerminalBinder extends Binder {
        public TerminalManager getService() {
            return TerminalManager.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    // The bridge of the connected session for this host, or null when it is not connected.
    public TerminalBridge getConnectedBridge(HostBean host) {
        return null;
    }
}
