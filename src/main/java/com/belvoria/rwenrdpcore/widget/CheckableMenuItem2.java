/*
 * Checkable settings row: a title, an optional summary below it and a switch at the end. A tap on
 * the row toggles the switch; callers read and set the state with isChecked and setChecked.
 * android:title and android:summary in the layout give the texts.
 */
package com.belvoria.rwenrdpcore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.belvoria.extendlib.utils.Utils;
import com.belvoria.rwenrdpcore.R;

public class CheckableMenuItem2 extends LinearLayout implements Checkable {

    private final SwitchCompat switchView;

    public CheckableMenuItem2(Context context) {
        this(context, null);
    }

    public CheckableMenuItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(Utils.dp2px(52, context));
        int padding = Utils.dp2px(16, context);
        setPadding(padding, Utils.dp2px(8, context), padding, Utils.dp2px(8, context));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableMenuItem2);
        String titleText = a.getString(R.styleable.CheckableMenuItem2_android_title);
        String summaryText = a.getString(R.styleable.CheckableMenuItem2_android_summary);
        a.recycle();

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(15);
        title.setTextColor(ContextCompat.getColor(context, R.color.screen_text_dark));
        title.setText(titleText);
        texts.addView(title);
        TextView summary = new TextView(context);
        summary.setTextSize(12);
        summary.setTextColor(ContextCompat.getColor(context, R.color.screen_text_grey));
        summary.setText(summaryText);
        summary.setVisibility(TextUtils.isEmpty(summaryText) ? GONE : VISIBLE);
        texts.addView(summary);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // The row takes the taps, so the switch itself only shows the state.
        switchView = new SwitchCompat(context);
        switchView.setClickable(false);
        switchView.setFocusable(false);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return switchView.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
