/*
 * Wraps the activity_privilege layout, exposing only its title bar as a typed field. The static
 * inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and bind
 * attaches to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ActivityPrivilegeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.TitleBar titleBar;
  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks.
   */
  protected ActivityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belvoria.rwenrdpcore.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privilege, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivilegeBinding>inflateInternal(inflater, R.layout.activity_privilege, null, false, component);
  }
  @NonNull
  public static ActivityPrivilegeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the binding returned belongs to activity_privilege.
    return (ActivityPrivilegeBinding)bind(component, view, R.layout.activity_privilege);
  }
}
