/*
 * Title bar at the top of the screens: a compound view holding view_title_bar (back icon, title,
 * right icon) through ViewTitleBarBinding. The back icon finishes the activity that hosts the bar.
 * The title comes from setTitle, or from android:title in the layout.
 */
package com.belvoria.rwenrdpcore.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.databinding.ViewTitleBarBinding;

public class TitleBar extends FrameLayout {

    private final ViewTitleBarBinding binding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_android_title);
        a.recycle();
        if (title != null) {
            binding.title.setText(title);
        }
        binding.back.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * The bar's context may be a wrapper (a themed context) around the activity.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
