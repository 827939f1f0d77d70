/*
 * Holds typed references to the nine views of the activity_ipmi_editor_sdyt layout and provides
 * the static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind methods wrap a view that is
 * already inflated. The shorter overloads only add DataBindingUtil's default component before
 * delegating. A subclass supplies the views through the protected constructor, and the final
 * fields never change after that.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ActivityIpmiEditorSdytBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.ClearEditText address;
  @NonNull
  public final android.widget.RelativeLayout appbar;
  @NonNull
  public final android.widget.RelativeLayout connect;
  @NonNull
  public final android.widget.RelativeLayout headViewPagerCon;
  @NonNull
  public final android.widget.ImageView help;
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.ClearEditText lable;
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.ClearEditText password;
  @NonNull
  public final android.widget.TextView toRwen;
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.ClearEditText username;
  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * arrive in exactly this parameter order: several parameters share a type, so a swapped pair
   * would still compile and would bind the wrong widget.
   */
  protected ActivityIpmiEditorSdytBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.belvoria.rwenrdpcore.widget.ClearEditText address,
      android.widget.RelativeLayout appbar, android.widget.RelativeLayout connect,
      android.widget.RelativeLayout headViewPagerCon, android.widget.ImageView help,
      com.belvoria.rwenrdpcore.widget.ClearEditText lable,
      com.belvoria.rwenrdpcore.widget.ClearEditText password, android.widget.TextView toRwen,
      com.belvoria.rwenrdpcore.widget.ClearEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appbar = appbar;
    this.connect = connect;
    this.headViewPagerCon = headViewPagerCon;
    this.help = help;
    this.lable = lable;
    this.password = password;
    this.toRwen = toRwen;
    this.username = username;
  }
  @NonNull
  public static ActivityIpmiEditorSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIpmiEditorSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityIpmiEditorSdytBinding>inflateInternal(inflater, R.layout.activity_ipmi_editor_sdyt, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityIpmiEditorSdytBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which uses no parent and no attaching, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIpmiEditorSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has nothing to build the root's layout parameters from.
    return ViewDataBinding.<ActivityIpmiEditorSdytBinding>inflateInternal(inflater, R.layout.activity_ipmi_editor_sdyt, null, false, component);
  }
  @NonNull
  public static ActivityIpmiEditorSdytBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityIpmiEditorSdytBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding created for activity_ipmi_editor_sdyt.
    return (ActivityIpmiEditorSdytBinding)bind(component, view, R.layout.activity_ipmi_editor_sdyt);
  }
}
