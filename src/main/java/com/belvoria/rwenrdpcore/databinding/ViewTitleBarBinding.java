/*
 * Holds the back icon, right icon and title text of a title-bar layout. The only ways to get an
 * instance are the static inflate and bind methods. Each sends the title-bar layout id to the base
 * class and casts the result. The one-argument forms fill in the default component from
 * DataBindingUtil before delegating.
 */
package com.belvoria.rwenrdpcore.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ViewTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Views arrive in the order back, rightIcon, title and are stored unchanged.
     */
    protected ViewTitleBarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView rightIcon
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rightIcon = rightIcon;
        this.title = title;
    }
    /**
     * Example: inflate(inflater, toolbarHost, true) adds the title bar to toolbarHost and returns
     * its binding.
     */
    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id returns a binding of this type.
        return ((ViewTitleBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_title_bar, root, attachToRoot, component));
    }
    /**
     * Passes a null root and false, so the new title bar is unattached.
     */
    @NonNull
    public static ViewTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTitleBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ViewTitleBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_title_bar, null, false, component));
    }
    /**
     * Requires a view inflated from the title-bar layout, since the lookup is by that layout's id.
     */
    public static ViewTitleBarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTitleBarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewTitleBarBinding)bind(component, view, R.layout.view_title_bar);
    }
}
