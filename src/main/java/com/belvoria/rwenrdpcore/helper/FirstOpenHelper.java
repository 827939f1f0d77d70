/*
 * Remembers whether the app has been opened before. The flag stays true until the user accepts
 * the privacy policy on the guide screen.
 */
package com.belvoria.rwenrdpcore.helper;

import android.content.Context;

import com.belvoria.extendlib.utils.SPUtils;

public class FirstOpenHelper {

    private static final String SP_NAME = "first_open";
    private static final String KEY_FIRST_OPEN = "is_first_open";

    public static boolean isFirstOpenApp(Context context) {
        return SPUtils.getInstance(context, SP_NAME).getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void setFirstOpenApp(Context context, boolean firstOpen) {
        SPUtils.getInstance(context, SP_NAME).putCommit(KEY_FIRST_OPEN, firstOpen);
    }
}
