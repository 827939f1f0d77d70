/*
 * Exposes three buttons, power up, power down and power reset, of the chassis-status layout as
 * final fields. Callers obtain an instance through inflate or bind. Those calls forward the layout
 * id to the base class, which produces the concrete binding and fills the fields through the
 * protected constructor. The overloads without a component supply the default component from
 * DataBindingUtil; the deprecated ones accept any component object.
 */
package com.belvoria.rwenrdpcore.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ViewGroupIpmiDetailChassisStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPowerDown;
    @NonNull
    public final android.widget.Button btnPowerReset;
    @NonNull
    public final android.widget.Button btnPowerUp;
    /**
     * Buttons must be passed in this order, down, reset, up, to match the field assignments below.
     */
    protected ViewGroupIpmiDetailChassisStatusBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnPowerDown
        , android.widget.Button btnPowerReset
        , android.widget.Button btnPowerUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPowerDown = btnPowerDown;
        this.btnPowerReset = btnPowerReset;
        this.btnPowerUp = btnPowerUp;
    }
    /**
     * Example: inflate(inflater, container, false) creates the buttons with container's layout
     * params but leaves them detached until the caller adds the root view.
     */
    @NonNull
    public static ViewGroupIpmiDetailChassisStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGroupIpmiDetailChassisStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflating this layout id returns a binding of this type.
        return ((ViewGroupIpmiDetailChassisStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_ipmi_detail_chassis_status, root, attachToRoot, component));
    }
    /**
     * Uses a null root and no attachment, so the returned root has no parent.
     */
    @NonNull
    public static ViewGroupIpmiDetailChassisStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGroupIpmiDetailChassisStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ViewGroupIpmiDetailChassisStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_group_ipmi_detail_chassis_status, null, false, component));
    }
    /**
     * Only a view inflated from the chassis-status layout matches, because lookup uses that
     * layout's id.
     */
    public static ViewGroupIpmiDetailChassisStatusBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGroupIpmiDetailChassisStatusBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewGroupIpmiDetailChassisStatusBinding)bind(component, view, R.layout.view_group_ipmi_detail_chassis_status);
    }
}
