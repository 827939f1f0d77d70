/*
 * Stand-in for Kongzue DialogV3's WaitDialog: shows a non-cancelable AlertDialog with the given
 * message and a spinning ProgressBar. Only one is shown at a time: show replaces the one showing,
 * dismiss closes it (TipDialog.show also closes it, taking its place). Called from a background
 * thread, it shows on the main thread.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {

    private static WaitDialog showing;

    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog waitDialog = new WaitDialog();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> waitDialog.showNow(context, message));
        } else {
            waitDialog.showNow(context, message);
        }
        return waitDialog;
    }

    private void showNow(AppCompatActivity context, String message) {
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .create();
        dialog.show();
        showing = this;
    }

    public static void dismiss() {
        if (showing != null) {
            if (showing.dialog.isShowing()) {
                showing.dialog.dismiss();
            }
            showing = null;
        }
    }
}
