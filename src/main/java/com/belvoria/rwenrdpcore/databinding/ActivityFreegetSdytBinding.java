/*
 * Holds typed references to the views of activity_freeget_sdyt. The field names and types match
 * ActivityFreegetBinding, but the two classes share no type beyond ViewDataBinding, so callers
 * must handle each class on its own. Inflation goes through ViewDataBinding.inflateInternal and
 * binding an existing view goes through the library's bind, both keyed on
 * R.layout.activity_freeget_sdyt. The short overloads only add DataBindingUtil's default component
 * before delegating.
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
public abstract class ActivityFreegetSdytBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout huawei;

  @NonNull
  public final LinearLayout renwen;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  /**
   * Only a subclass calls this, after it has located each view in the hierarchy. The view
   * arguments arrive already cast to the field types, in the order the fields are declared.
   */
  protected ActivityFreegetSdytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout huawei, LinearLayout renwen, TitleBar titleBar, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huawei = huawei;
    this.renwen = renwen;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ActivityFreegetSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreegetSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreegetSdytBinding>inflateInternal(inflater, R.layout.activity_freeget_sdyt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreegetSdytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreegetSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and default
    // layout parameters. The caller must place it, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityFreegetSdytBinding>inflateInternal(inflater, R.layout.activity_freeget_sdyt, null, false, component);
  }

  @NonNull
  public static ActivityFreegetSdytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreegetSdytBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when view was inflated from activity_freeget_sdyt. This overload is
    // the one every bind call ends in.
    return (ActivityFreegetSdytBinding)bind(component, view, R.layout.activity_freeget_sdyt);
  }
}
