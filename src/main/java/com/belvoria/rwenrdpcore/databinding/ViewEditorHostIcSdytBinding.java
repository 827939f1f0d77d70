/*
 * Declares the logo image and name text fields of a small host-icon layout. Instances come only
 * from the static inflate and bind methods. Each one hands the layout id to the base class and
 * casts the binding it returns. The overloads without a component fill in the default component
 * from DataBindingUtil.
 */
package com.belvoria.rwenrdpcore.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ViewEditorHostIcSdytBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The parameters must arrive in the order the implementation class passes its casts.
     */
    protected ViewEditorHostIcSdytBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }
    /**
     * Example: inflate(inflater, row, true) inflates the layout into row and returns the binding
     * for the new views.
     */
    @NonNull
    public static ViewEditorHostIcSdytBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEditorHostIcSdytBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id yields a binding of this type.
        return ((ViewEditorHostIcSdytBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_editor_host_ic_sdyt, root, attachToRoot, component));
    }
    /**
     * Equivalent to passing a null root with attachToRoot false, so the view has no parent yet.
     */
    @NonNull
    public static ViewEditorHostIcSdytBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEditorHostIcSdytBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ViewEditorHostIcSdytBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_editor_host_ic_sdyt, null, false, component));
    }
    /**
     * The view must already come from this layout, because the binding is looked up by that layout
     * id.
     */
    public static ViewEditorHostIcSdytBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEditorHostIcSdytBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewEditorHostIcSdytBinding)bind(component, view, R.layout.view_editor_host_ic_sdyt);
    }
}
