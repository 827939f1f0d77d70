/*
 * Gives typed, non-null access to the views of the host editor layout and provides static ways to
 * obtain an instance. The inflate overloads inflate activity_host_editor and return the concrete
 * binding the library pairs with that layout. The bind overloads wrap a view tree that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component, so
 * every path ends in inflateInternal or bind with the same layout id.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.extendlib.widget.NoScrollViewPager;
import com.belvoria.rwenrdpcore.R;

/**
 * Abstract so that a concrete subclass supplies the views and the rebind logic; callers obtain
 * instances only through inflate or bind.
 */
public abstract class ActivityHostEditorBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final LinearLayout hostMenu;
    @NonNull
    public final ImageButton linuxBtn;
    @NonNull
    public final TextView linuxText;
    @NonNull
    public final ImageButton macBtn;
    @NonNull
    public final TextView macText;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final ImageButton windowsBtn;
    @NonNull
    public final TextView windowsText;

    /**
     * Each view is assigned once here. The fields are final, so the references cannot change for
     * the life of the binding.
     */
    protected ActivityHostEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appbar, LinearLayout hostMenu, ImageButton linuxBtn, TextView linuxText,
        ImageButton macBtn, TextView macText, NoScrollViewPager viewPager, ImageButton windowsBtn,
        TextView windowsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.hostMenu = hostMenu;
        this.linuxBtn = linuxBtn;
        this.linuxText = linuxText;
        this.macBtn = macBtn;
        this.macText = macText;
        this.viewPager = viewPager;
        this.windowsBtn = windowsBtn;
        this.windowsText = windowsText;
    }

    @NonNull
    public static ActivityHostEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHostEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHostEditorBinding>inflateInternal(inflater, R.layout.activity_host_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHostEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHostEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view gets no layout parameters from a parent
        // and is left detached.
        return ViewDataBinding.<ActivityHostEditorBinding>inflateInternal(inflater, R.layout.activity_host_editor, null, false, component);
    }

    public static ActivityHostEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHostEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete class, so the cast holds only for a view inflated
        // from activity_host_editor.
        return (ActivityHostEditorBinding)bind(component, view, R.layout.activity_host_editor);
    }
}
