/*
 * Stand-in for bVNC's ConnectionBean: one VNC connection (nickname, address, port, user name, password, connection
 * type, whether the host is a Mac, creation time), stored as a row of the CONNECTION_BEAN table of Database.
 * A connection that is not stored yet has the id -1; saving inserts it and sets the id. Ids go into the SQL as
 * parameters.
 */
package com.iiordanov.bVNC;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;

public class ConnectionBean {
    static final String GEN_TABLE_NAME = "CONNECTION_BEAN";
    static final String GEN_FIELD__ID = "_id";
    static final String GEN_FIELD_NICKNAME = "NICKNAME";
    static final String GEN_FIELD_ADDRESS = "ADDRESS";
    static final String GEN_FIELD_PORT = "PORT";
    static final String GEN_FIELD_USERNAME = "USERNAME";
    static final String GEN_FIELD_PASSWORD = "PASSWORD";
    static final String GEN_FIELD_CONNECTIONTYPE = "CONNECTIONTYPE";
    static final String GEN_FIELD_ISMAC = "ISMAC";
    static final String GEN_FIELD_CREATETIME = "CREATETIME";

    // Makes the empty beans that getAll fills from the rows.
    public interface NewInstance<T> {
        T get();
    }

    public static final NewInstance<ConnectionBean> newInstance = new NewInstance<ConnectionBean>() {
        @Override
        public ConnectionBean get() {
            return new ConnectionBean(null);
        }
    };

    private long id = -1;
    private String nickname = "";
    private String address = "";
    private int port = 5900;
    private String userName = "";
    private String password = "";
    private int connectionType;
    private boolean isMac;
    private long createtime = System.currentTimeMillis();

    // The stand-in keeps nothing from the context; saving takes its own.
    public ConnectionBean(Context context) {
    }

    // Adds every row of the table to list, each as a bean made by factory.
    public static void getAll(SQLiteDatabase db, String table, ArrayList<ConnectionBean> list,
                              NewInstance<ConnectionBean> factory) {
        Cursor cursor = db.query(table, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ConnectionBean bean = factory.get();
                bean.populate(cursor);
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
    }

    // The stored connection with this id, or null.
    public static ConnectionBean findById(Context context, long id) {
        Database database = new Database(context);
        try {
            Cursor cursor = database.getReadableDatabase().query(GEN_TABLE_NAME, null, GEN_FIELD__ID + " = ?",
                    new String[]{String.valueOf(id)}, null, null, null);
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                ConnectionBean bean = new ConnectionBean(context);
                bean.populate(cursor);
                return bean;
            } finally {
                cursor.close();
            }
        } finally {
            database.close();
        }
    }

    // Inserts the connection if it has no id yet, otherwise updates its row. Unless saveEmpty is true, a
    // connection without an address is not saved.
    public void saveAndWriteRecent(boolean saveEmpty, Context context) {
        if (!saveEmpty && (address == null || address.isEmpty())) {
            return;
        }
        Database database = new Database(context);
        try {
            SQLiteDatabase db = database.getWritableDatabase();
            ContentValues values = Gen_getValues();
            if (id > 0) {
                db.update(GEN_TABLE_NAME, values, GEN_FIELD__ID + " = ?", new String[]{String.valueOf(id)});
            } else {
                values.remove(GEN_FIELD__ID);
                id = db.insert(GEN_TABLE_NAME, null, values);
            }
        } finally {
            database.close();
        }
    }

    public void Gen_delete(SQLiteDatabase db) {
        db.delete(GEN_TABLE_NAME, GEN_FIELD__ID + " = ?", new String[]{String.valueOf(id)});
    }

    public ContentValues Gen_getValues() {
        ContentValues values = new ContentValues();
        values.put(GEN_FIELD__ID, id);
        values.put(GEN_FIELD_NICKNAME, nickname);
        values.put(GEN_FIELD_ADDRESS, address);
        values.put(GEN_FIELD_PORT, port);
        values.put(GEN_FIELD_USERNAME, userName);
        values.put(GEN_FIELD_PASSWORD, password);
        values.put(GEN_FIELD_CONNECTIONTYPE, connectionType);
        values.put(GEN_FIELD_ISMAC, isMac);
        values.put(GEN_FIELD_CREATETIME, createtime);
        return values;
    }

    private void populate(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(GEN_FIELD__ID));
        nickname = cursor.getString(cursor.getColumnIndexOrThrow(GEN_FIELD_NICKNAME));
        address = cursor.getString(cursor.getColumnIndexOrThrow(GEN_FIELD_ADDRESS));
        port = cursor.getInt(cursor.getColumnIndexOrThrow(GEN_FIELD_PORT));
        userName = cursor.getString(cursor.getColumnIndexOrThrow(GEN_FIELD_USERNAME));
        password = cursor.getString(cursor.getColumnIndexOrThrow(GEN_FIELD_PASSWORD));
        connectionType = cursor.getInt(cursor.getColumnIndexOrThrow(GEN_FIELD_CONNECTIONTYPE));
        isMac = cursor.getInt(cursor.getColumnIndexOrThrow(GEN_FIELD_ISMAC)) != 0;
        createtime = cursor.getLong(cursor.getColumnIndexOrThrow(GEN_FIELD_CREATETIME));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public boolean getIsMac() {
        return isMac;
    }

    public void setIsMac(boolean isMac) {
        this.isMac = isMac;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }
}
