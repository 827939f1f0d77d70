/*
 * Exposes the views of the activity_freeget layout as final typed fields: two LinearLayouts, a
 * TitleBar and a TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_freeget, and every bind overload ends in the library's bind for the same
 * layout. Each path yields a concrete subclass whose constructor fills the fields once. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * longer form.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.TitleBar;

@SuppressWarnings("unchecked")
public abstract class ActivityFreegetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout huawei;

  @NonNull
  public final LinearLayout renwen;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  protected ActivityFreegetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout huawei, LinearLayout renwen, TitleBar titleBar, TextView tvCode) {
    // The superclass keeps the root view and component. The fields below are final, so each keeps
    // the same view for the whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.huawei = huawei;
    this.renwen = renwen;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the new hierarchy is also added to root.
    return ViewDataBinding.<ActivityFreegetBinding>inflateInternal(inflater, R.layout.activity_freeget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreegetBinding>inflateInternal(inflater, R.layout.activity_freeget, null, false, component);
  }

  @NonNull
  public static ActivityFreegetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreegetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_freeget hierarchy.
    return (ActivityFreegetBinding)bind(component, view, R.layout.activity_freeget);
  }
}
