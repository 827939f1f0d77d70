/*
 * The app's standard confirm dialog: a title, a message, an optional extra view and up to two
 * buttons. Every setter returns the dialog so calls can be chained. A button's listener returns
 * true to close the dialog and false to keep it open; a button without a listener just closes it.
 */
package com.belvoria.extendlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvoria.extendlib.utils.Utils;

/**
 * Builds its whole view tree in code in the constructor, in the order title, message, button row;
 * the setters below only change text, visibility or listeners on views that already exist, and
 * additionalView inserts into that same vertical layout.
 */
public class RwenDialog extends Dialog {

    /**
     * 按钮点击回调，返回 true 关闭对话框
     */
    public interface OnRwenClickListener {
        boolean onClick();
    }

    private final LinearLayout content;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout buttons;
    private final Button btn1;
    private final Button btn2;
    /**
     * Both listeners stay null until set; onButton treats null as "just close", so a fresh dialog
     * closes on either button.
     */
    private OnRwenClickListener btn1OnClick;
    private OnRwenClickListener btn2OnClick;

    public RwenDialog(Context context) {
        super(context);
        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, used as padding on three sides and halved for the bottom and under title
        // and message; on a density 2.0 screen p is 32 and p / 2 is 16.
        int p = Utils.dp2px(16f, context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(p, p, p, p / 2);
        content.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setTextSize(18f);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, 0, p / 2);
        titleView.setVisibility(View.GONE);
        content.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextSize(15f);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setPadding(0, 0, 0, p / 2);
        messageView.setVisibility(View.GONE);
        content.addView(messageView);

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // btn2 is added to the row first, so it sits on the left and btn1 on the right.
        btn2 = addButton(context, "取消");
        btn1 = addButton(context, "确定");
        content.addView(buttons);

        // The lambdas read the listener fields at click time, so a listener set after construction
        // still takes effect.
        btn1.setOnClickListener(v -> onButton(btn1OnClick));
        btn2.setOnClickListener(v -> onButton(btn2OnClick));
        // Fixed 300dp width; the height wraps the content.
        setContentView(content, new ViewGroup.LayoutParams(Utils.dp2px(300f, context), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background leaves only the white content layout visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private Button addButton(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        // Width 0 with weight 1 shares the row among the visible buttons; a GONE button takes no
        // share, so the one left fills the row.
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private void onButton(OnRwenClickListener listener) {
        // The listener is not called when null; a listener returning false keeps the dialog open.
        if (listener == null || listener.onClick()) {
            dismiss();
        }
    }

    public RwenDialog setTitle(String title) {
        titleView.setText(title);
        // Title and message start GONE; any call here shows the view, even with null or empty
        // text.
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public RwenDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public RwenDialog setBtn1text(String text) {
        btn1.setText(text);
        return this;
    }

    public RwenDialog setBtn2text(String text) {
        btn2.setText(text);
        return this;
    }

    public RwenDialog setBtn1OnClick(OnRwenClickListener listener) {
        btn1OnClick = listener;
        return this;
    }

    public RwenDialog setBtn2OnClick(OnRwenClickListener listener) {
        btn2OnClick = listener;
        return this;
    }

    /**
     * One flag drives both the back key and touches outside the dialog.
     */
    public RwenDialog setCancelableI(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * 按钮数量，1 时只显示按钮1
     */
    public RwenDialog setButtomCount(int count) {
        // Any count below 2, including 0 or a negative number, hides only btn2; btn1 always stays
        // visible.
        btn2.setVisibility(count < 2 ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 在消息下方加入额外的视图
     */
    public RwenDialog additionalView(View view) {
        return additionalView(view, false);
    }

    /**
     * @param aboveMessage true 时额外视图放在消息上方
     */
    public RwenDialog additionalView(View view, boolean aboveMessage) {
        // Inserts at the current index of messageView or buttons, pushing that view down; repeated
        // calls with the same flag keep the added views in call order, e.g. A then B gives A, B,
        // buttons.
        content.addView(view, content.indexOfChild(aboveMessage ? messageView : buttons));
        return this;
    }
}
