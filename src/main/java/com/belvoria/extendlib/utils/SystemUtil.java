/*
 * Device facts sent with requests: model, brand, Android version and system language.
 */
package com.belvoria.extendlib.utils;

import android.os.Build;

import java.util.Locale;

public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
