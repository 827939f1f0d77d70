/*
 * Stand-in for Kongzue DialogV3's TipDialog: shows a short tip as an AlertDialog with the given
 * message, in place of the WaitDialog that may be showing. It closes itself after the tip time
 * (1500 ms unless setTipTime says otherwise) through the main Handler, and then calls the dismiss
 * listener.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {

    public enum TYPE {
        SUCCESS
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = () -> {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    };
    private OnDismissListener onDismissListener;

    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        WaitDialog.dismiss();
        TipDialog tipDialog = new TipDialog();
        tipDialog.dialog = new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(message)
                .create();
        tipDialog.dialog.setOnDismissListener(d -> {
            tipDialog.handler.removeCallbacks(tipDialog.autoDismiss);
            if (tipDialog.onDismissListener != null) {
                tipDialog.onDismissListener.onDismiss();
            }
        });
        tipDialog.dialog.show();
        tipDialog.setTipTime(1500);
        return tipDialog;
    }

    public TipDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TipDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** Closes the tip this many milliseconds from now. */
    public TipDialog setTipTime(int time) {
        handler.removeCallbacks(autoDismiss);
        handler.postDelayed(autoDismiss, time);
        return this;
    }
}
