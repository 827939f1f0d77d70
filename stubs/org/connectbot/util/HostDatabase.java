/*
 * Stand-in for ConnectBot's HostDatabase: the SQLite store of SSH hosts ("hosts" table), one instance per
 * application. Searches and ids go into the SQL as parameters.
 */
package org.connectbot.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.connectbot.bean.HostBean;
import org.connectbot.data.HostStorage;

import java.util.ArrayList;
import java.util.List;

public class HostDatabase extends SQLiteOpenHelper implements HostStorage {
    private static final String TABLE_HOSTS = "hosts";
    private static final String FIELD_ID = "_id";
    private static final String FIELD_NICKNAME = "nickname";
    private static final String FIELD_LABEL = "label";
    private static final String FIELD_PROTOCOL = "protocol";
    private static final String FIELD_USERNAME = "username";
    private static final String FIELD_HOSTNAME = "hostname";
    private static final String FIELD_PORT = "port";
    private static final String FIELD_PASSWORD = "password";
    private static final String FIELD_CREATETIME = "createtime";
    private static final String FIELD_ENCODING = "encoding";
    private static final String FIELD_PUBKEYID = "pubkeyid";
    private static final String FIELD_USE_SSH_AUTH = "usesshauth";
    private static final String FIELD_SSH_AUTH_CONFIRMATION = "sshauthconfirmation";
    private static final String FIELD_START_SHELL = "startshell";
    private static final String FIELD_STAY_CONNECTED = "stayconnected";
    private static final String FIELD_CLOSE_ON_DISCONNECT = "closeondisconnect";
    private static final String FIELD_COMPRESSION = "compression";
    private static final String FIELD_DELKEY = "delkey";
    private static final String FIELD_FONTSIZE = "fontsize";
    private static final String FIELD_POSTLOGIN = "postlogin";

    private static HostDatabase instance;

    private final Context appContext;

    // A new instance is made when the application (and so its data directory) has changed.
    public static synchronized HostDatabase get(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new HostDatabase(appContext);
        }
        return instance;
    }

    private HostDatabase(Context appContext) {
        super(appContext, "hosts", null, 1);
        this.appContext = appContext;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Unlike ConnectBot's HostDatabase, whose database also holds port-forward and known-host
        // tables and whose host rows carry colour and last-connect columns, this stub creates only
        // a hosts table with the columns listed here.
        db.execSQL("CREATE TABLE " + TABLE_HOSTS + " ("
                + FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + FIELD_NICKNAME + " TEXT, "
                + FIELD_LABEL + " TEXT, "
                + FIELD_PROTOCOL + " TEXT DEFAULT 'ssh', "
                + FIELD_USERNAME + " TEXT, "
                + FIELD_HOSTNAME + " TEXT, "
                + FIELD_PORT + " INTEGER, "
                + FIELD_PASSWORD + " TEXT, "
                + FIELD_CREATETIME + " INTEGER DEFAULT 0, "
                + FIELD_ENCODING + " TEXT, "
                + FIELD_PUBKEYID + " INTEGER DEFAULT -1, "
                + FIELD_USE_SSH_AUTH + " INTEGER DEFAULT 0, "
                + FIELD_SSH_AUTH_CONFIRMATION + " INTEGER DEFAULT 0, "
                + FIELD_START_SHELL + " INTEGER DEFAULT 1, "
                + FIELD_STAY_CONNECTED + " INTEGER DEFAULT 0, "
                + FIELD_CLOSE_ON_DISCONNECT + " INTEGER DEFAULT 0, "
                + FIELD_COMPRESSION + " INTEGER DEFAULT 0, "
                + FIELD_DELKEY + " INTEGER DEFAULT 0, "
                + FIELD_FONTSIZE + " INTEGER DEFAULT 10, "
                + FIELD_POSTLOGIN + " TEXT DEFAULT '')");
    }

    /**
     * ConnectBot's HostDatabase migrates older schemas here; this stub stays at version 1, and its
     * empty body would leave an older table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The stand-in keeps no host colours, so both orders are by nickname.
    @Override
    public List<HostBean> getHosts(boolean sortColors) {
        return query(null, null);
    }

    // Hosts whose label or host name contains the given text.
    @Override
    public List<HostBean> findHostByLabelOrHostnameLike(String pattern) {
        String like = "%" + pattern + "%";
        return query(FIELD_LABEL + " LIKE ? OR " + FIELD_HOSTNAME + " LIKE ?", new String[]{like, like});
    }

    // Returns null when no host has this id.
    @Override
    public HostBean findHostById(long hostId) {
        List<HostBean> found = query(FIELD_ID + " = ?", new String[]{String.valueOf(hostId)});
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public HostBean saveHost(HostBean host) {
        ContentValues values = new ContentValues();
        values.put(FIELD_NICKNAME, host.getNickname());
        values.put(FIELD_LABEL, host.getLabel());
        values.put(FIELD_PROTOCOL, host.getProtocol());
        values.put(FIELD_USERNAME, host.getUsername());
        values.put(FIELD_HOSTNAME, host.getHostname());
        values.put(FIELD_PORT, host.getPort());
        values.put(FIELD_PASSWORD, host.getPassword());
        values.put(FIELD_CREATETIME, host.getCreatetime());
        values.put(FIELD_ENCODING, host.getEncoding());
        values.put(FIELD_PUBKEYID, host.getPubkeyId());
        values.put(FIELD_USE_SSH_AUTH, host.isUseSshAuth());
        values.put(FIELD_SSH_AUTH_CONFIRMATION, host.isSshAuthConfirmation());
        values.put(FIELD_START_SHELL, host.isStartShell());
        values.put(FIELD_STAY_CONNECTED, host.isStayConnected());
        values.put(FIELD_CLOSE_ON_DISCONNECT, host.isCloseOnDisconnect());
        values.put(FIELD_COMPRESSION, host.isCompression());
        values.put(FIELD_DELKEY, host.getDelKey());
        values.put(FIELD_FONTSIZE, host.getFontSize());
        values.put(FIELD_POSTLOGIN, host.getPostLogin());
        SQLiteDatabase db = getWritableDatabase();
        if (host.getId() > 0) {
            db.update(TABLE_HOSTS, values, FIELD_ID + " = ?", new String[]{String.valueOf(host.getId())});
        } else {
            host.setId(db.insertOrThrow(TABLE_HOSTS, null, values));
        }
        return host;
    }

    @Override
    public void deleteHost(HostBean host) {
        getWritableDatabase().delete(TABLE_HOSTS, FIELD_ID + " = ?", new String[]{String.valueOf(host.getId())});
    }

    private List<HostBean> query(String selection, String[] selectionArgs) {
        List<HostBean> hosts = new ArrayList<>();
        Cursor c = getReadableDatabase().query(TABLE_HOSTS, null, selection, selectionArgs, null, null,
                FIELD_NICKNAME + " ASC");
        try {
            while (c.moveToNext()) {
                HostBean host = new HostBean();
                host.setId(c.getLong(c.getColumnIndexOrThrow(FIELD_ID)));
                host.setNickname(c.getString(c.getColumnIndexOrThrow(FIELD_NICKNAME)));
                host.setLabel(c.getString(c.getColumnIndexOrThrow(FIELD_LABEL)));
                host.setProtocol(c.getString(c.getColumnIndexOrThrow(FIELD_PROTOCOL)));
                host.setUsername(c.getString(c.getColumnIndexOrThrow(FIELD_USERNAME)));
                host.setHostname(c.getString(c.getColumnIndexOrThrow(FIELD_HOSTNAME)));
                host.setPort(c.getInt(c.getColumnIndexOrThrow(FIELD_PORT)));
                host.setPassword(c.getString(c.getColumnIndexOrThrow(FIELD_PASSWORD)));
                host.setCreatetime(c.getLong(c.getColumnIndexOrThrow(FIELD_CREATETIME)));
                host.setEncoding(c.getString(c.getColumnIndexOrThrow(FIELD_ENCODING)));
                host.setPubkeyId(c.getLong(c.getColumnIndexOrThrow(FIELD_PUBKEYID)));
                host.setUseSshAuth(c.getInt(c.getColumnIndexOrThrow(FIELD_USE_SSH_AUTH)) != 0);
                host.setSshAuthConfirmation(c.getInt(c.getColumnIndexOrThrow(FIELD_SSH_AUTH_CONFIRMATION)) != 0);
                host.setStartShell(c.getInt(c.getColumnIndexOrThrow(FIELD_START_SHELL)) != 0);
                host.setStayConnected(c.getInt(c.getColumnIndexOrThrow(FIELD_STAY_CONNECTED)) != 0);
                host.setCloseOnDisconnect(c.getInt(c.getColumnIndexOrThrow(FIELD_CLOSE_ON_DISCONNECT)) != 0);
                host.setCompression(c.getInt(c.getColumnIndexOrThrow(FIELD_COMPRESSION)) != 0);
                host.setDelKey(c.getInt(c.getColumnIndexOrThrow(FIELD_DELKEY)));
                host.setFontSize(c.getInt(c.getColumnIndexOrThrow(FIELD_FONTSIZE)));
                host.setPostLogin(c.getString(c.getColumnIndexOrThrow(FIELD_POSTLOGIN)));
                hosts.add(host);
            }
        } finally {
            c.close();
        }
        return hosts;
    }
}
