/*
 * Wraps the activity_privilege_sdyt layout, exposing a text view, the title bar and a plain View
 * as typed fields. The inflate overloads call ViewDataBinding.inflateInternal with that layout id,
 * and bind attaches to a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component. A subclass assigns all three fields once through the
 * protected constructor.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ActivityPrivilegeSdytBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.TitleBar titleBar;
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;
  /**
   * Parameters are stored in the order given. _localFieldCount is how many observable fields the
   * base class tracks.
   */
  protected ActivityPrivilegeSdytBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView textView,
      com.belvoria.rwenrdpcore.widget.TitleBar titleBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.titleBar = titleBar;
    this.view = view;
  }
  @NonNull
  public static ActivityPrivilegeSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPrivilegeSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivilegeSdytBinding>inflateInternal(inflater, R.layout.activity_privilege_sdyt, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPrivilegeSdytBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPrivilegeSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivilegeSdytBinding>inflateInternal(inflater, R.layout.activity_privilege_sdyt, null, false, component);
  }
  @NonNull
  public static ActivityPrivilegeSdytBinding bind(@NonNull View view) {
    // The static parameter named view is unrelated to the instance field of the same name.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPrivilegeSdytBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivilegeSdytBinding)bind(component, view, R.layout.activity_privilege_sdyt);
  }
}
