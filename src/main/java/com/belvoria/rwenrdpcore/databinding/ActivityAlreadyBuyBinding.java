/*
 * Typed view holder for activity_already_buy, holding a title bar and one text view. The static
 * inflate and bind factories resolve a binding component and delegate to the library, which
 * returns a concrete subclass that fills these fields from the inflated views. Calls without a
 * component use DataBindingUtil's default component.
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
 * Both view fields are final and non-null once construction finishes, so callers can use them
 * directly after inflate or bind.
 */
public abstract class ActivityAlreadyBuyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  /**
   * The subclass passes the views in, after finding them in the inflated hierarchy.
   */
  protected ActivityAlreadyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlreadyBuyBinding>inflateInternal(inflater, R.layout.activity_already_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlreadyBuyBinding>inflateInternal(inflater, R.layout.activity_already_buy, null, false, component);
  }

  public static ActivityAlreadyBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id makes the library build the binding for activity_already_buy; the cast relies on
   * the view coming from that layout.
   */
  @Deprecated
  public static ActivityAlreadyBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlreadyBuyBinding)bind(component, view, R.layout.activity_already_buy);
  }
}
