/*
 * Typed view holder for page_freeup, the free-upgrade page of the choose-buy pager: links to
 * relate a Huawei account or buy a partner product, the matching how-to links, and the button
 * that opens the free-upgrade screen. The static inflate and bind methods hand over to the
 * library with the layout id, which returns the concrete subclass with the fields filled.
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

public abstract class PageFreeupBinding extends ViewDataBinding {
  @NonNull
  public final TextView goFreeup;

  @NonNull
  public final TextView goRelationHuawei;

  @NonNull
  public final TextView goRenwen;

  @NonNull
  public final TextView howBuyRenwen;

  @NonNull
  public final TextView howRelationHuawei;

  /**
   * All five parameters are TextView, so the subclass must keep this order exactly.
   */
  protected PageFreeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goFreeup, TextView goRelationHuawei, TextView goRenwen, TextView howBuyRenwen,
      TextView howRelationHuawei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goFreeup = goFreeup;
    this.goRelationHuawei = goRelationHuawei;
    this.goRenwen = goRenwen;
    this.howBuyRenwen = howBuyRenwen;
    this.howRelationHuawei = howRelationHuawei;
  }

  @NonNull
  public static PageFreeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The pager inflates against its container with attachToRoot false and adds the root itself.
   */
  @NonNull
  @Deprecated
  public static PageFreeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageFreeupBinding>inflateInternal(inflater, R.layout.page_freeup, root, attachToRoot, component);
  }

  @NonNull
  public static PageFreeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFreeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageFreeupBinding>inflateInternal(inflater, R.layout.page_freeup, null, false, component);
  }

  public static PageFreeupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from page_freeup.
   */
  @Deprecated
  public static PageFreeupBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageFreeupBinding)bind(component, view, R.layout.page_freeup);
  }
}
