/*
 * Small wrapper around one named SharedPreferences file. put writes with apply, putCommit with
 * commit. The one-argument getters default to "" and false.
 */
package com.belvoria.extendlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each getInstance call makes a new wrapper, but Android hands back the same SharedPreferences
 * object for the same name, so all wrappers see the same data.
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance(Context context, String name) {
        return new SPUtils(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        // A missing key gives "" rather than null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, with no
        // result.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putCommit(String key, String value) {
        // commit blocks the calling thread until the disk write finishes.
        sp.edit().putString(key, value).commit();
    }

    public void putCommit(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }
}
