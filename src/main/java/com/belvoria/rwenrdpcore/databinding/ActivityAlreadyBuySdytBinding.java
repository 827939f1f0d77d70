/*
 * Typed view holder for activity_already_buy_sdyt, holding a title bar and a text view for the
 * code. Its shape matches the activity_already_buy binding but it is tied to its own layout id, so
 * the two are not interchangeable. Factories without a component use the default component from
 * DataBindingUtil and delegate to the overloads that take one.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.TitleBar;

/**
 * Abstract; the library builds the concrete instance when the factories below are called.
 */
public abstract class ActivityAlreadyBuySdytBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  /**
   * Views are stored once and never reassigned after construction.
   */
  protected ActivityAlreadyBuySdytBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  /**
   * When attachToRoot is true the root view is added to root, and the binding's root is still the
   * inflated layout root.
   */
  @NonNull
  public static ActivityAlreadyBuySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlreadyBuySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlreadyBuySdytBinding>inflateInternal(inflater, R.layout.activity_already_buy_sdyt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlreadyBuySdytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view's layout parameters from the XML are not applied
   * until it joins a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAlreadyBuySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlreadyBuySdytBinding>inflateInternal(inflater, R.layout.activity_already_buy_sdyt, null, false, component);
  }

  public static ActivityAlreadyBuySdytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a root view inflated from activity_already_buy_sdyt yields this binding; the cast depends
   * on that.
   */
  @Deprecated
  public static ActivityAlreadyBuySdytBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlreadyBuySdytBinding)bind(component, view, R.layout.activity_already_buy_sdyt);
  }
}
