/*
 * Small helpers: dp to pixels, the clipboard's text ("" when empty) and a timestamp as
 * "yyyy-MM-dd HH:mm:ss".
 */
package com.belvoria.extendlib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 rounds to the nearest pixel for positive values: 15dp at density 1.5 is 22.5,
        // and adding 0.5 gives 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first clip item is read; coerceToText also turns URI or intent items into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static String timeStamp2Date(long time) {
        // A new formatter on every call, so no instance is shared across threads; time is in
        // milliseconds and is shown in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
