/*
 * Exposes eleven views of the IPMI editor layout as final, non-null fields and provides static
 * inflate and bind entry points. Four of the fields are ClearEditText inputs: address, lable,
 * password and username. The rest are RelativeLayouts, an ImageView, an ImageButton and TextViews.
 * As in the other bindings, overloads without a component argument fall back to DataBindingUtil's
 * default component, and all of them end in inflateInternal or bind for activity_ipmi_editor.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.ClearEditText;

public abstract class ActivityIpmiEditorBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText address;
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final RelativeLayout connect;
    @NonNull
    public final ImageView help;
    @NonNull
    public final RelativeLayout hostMenu;
    @NonNull
    public final ClearEditText lable;
    @NonNull
    public final ClearEditText password;
    @NonNull
    public final TextView toRwen;
    @NonNull
    public final ClearEditText username;
    @NonNull
    public final ImageButton windowsBtn;
    @NonNull
    public final TextView windowsText;

    /**
     * Parameters run in alphabetical field order. The four ClearEditText parameters share one
     * type, so passing address and username in swapped positions would compile and store each view
     * under the other's name.
     */
    protected ActivityIpmiEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText address, RelativeLayout appbar, RelativeLayout connect, ImageView help,
        RelativeLayout hostMenu, ClearEditText lable, ClearEditText password, TextView toRwen,
        ClearEditText username, ImageButton windowsBtn, TextView windowsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.appbar = appbar;
        this.connect = connect;
        this.help = help;
        this.hostMenu = hostMenu;
        this.lable = lable;
        this.password = password;
        this.toRwen = toRwen;
        this.username = username;
        this.windowsBtn = windowsBtn;
        this.windowsText = windowsText;
    }

    @NonNull
    public static ActivityIpmiEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIpmiEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete binding the library pairs with activity_ipmi_editor.
        return ViewDataBinding.<ActivityIpmiEditorBinding>inflateInternal(inflater, R.layout.activity_ipmi_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIpmiEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Substitutes the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIpmiEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false produce a detached tree with no parent layout parameters.
        return ViewDataBinding.<ActivityIpmiEditorBinding>inflateInternal(inflater, R.layout.activity_ipmi_editor, null, false, component);
    }

    public static ActivityIpmiEditorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpmiEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_ipmi_editor, since the layout id
        // selects the concrete class.
        return (ActivityIpmiEditorBinding)bind(component, view, R.layout.activity_ipmi_editor);
    }
}
