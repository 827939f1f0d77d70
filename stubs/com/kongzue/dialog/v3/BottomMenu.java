/*
 * Stand-in for Kongzue DialogV3's BottomMenu: an AlertDialog listing the given items. Picking an
 * item closes it and reports the item's text and position to the listener.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class BottomMenu extends BaseDialog {

    private TextView titleView;

    public static BottomMenu show(AppCompatActivity context, String[] items, OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu();
        // The title comes later through setTitle, so the dialog gets its own title view, hidden
        // until then.
        bottomMenu.titleView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        bottomMenu.titleView.setPadding(padding, padding, padding, padding);
        bottomMenu.titleView.setTextSize(18);
        bottomMenu.titleView.setVisibility(View.GONE);
        bottomMenu.dialog = new AlertDialog.Builder(context)
                .setCustomTitle(bottomMenu.titleView)
                .setItems(items, (d, which) -> listener.onClick(items[which], which))
                .create();
        bottomMenu.dialog.show();
        return bottomMenu;
    }

    public BottomMenu setTitle(int titleResId) {
        titleView.setText(titleResId);
        titleView.setVisibility(View.VISIBLE);
        dialog.setTitle(titleResId);
        return this;
    }
}
