/*
 * Typed view holder for page_payup, the paid page of the choose-buy pager: a left and a right
 * tier button (each a selectable image button, currency sign, price and name), a separator, the
 * buy button and the already-bought link. The root LinearLayout itself is the field payupPage.
 * The static inflate and bind methods hand over to the library with the layout id, which returns
 * the concrete subclass with every field filled.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class PagePayupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buyGet;

  @NonNull
  public final ImageButton ibLeft;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final LinearLayout llBtnLeft;

  @NonNull
  public final LinearLayout llBtnRight;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final LinearLayout payupPage;

  @NonNull
  public final TextView priceLeft;

  @NonNull
  public final TextView priceLeftRmb;

  @NonNull
  public final TextView priceRight;

  @NonNull
  public final TextView priceRightRmb;

  @NonNull
  public final View privacyMenu;

  @NonNull
  public final TextView tvAlreadyBuy;

  /**
   * The order here is the contract with PagePayupBindingImpl, which casts its slots in the same
   * order.
   */
  protected PagePayupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buyGet, ImageButton ibLeft, ImageButton ibRight, LinearLayout llBtnLeft,
      LinearLayout llBtnRight, TextView nameLeft, TextView nameRight, LinearLayout payupPage,
      TextView priceLeft, TextView priceLeftRmb, TextView priceRight, TextView priceRightRmb,
      View privacyMenu, TextView tvAlreadyBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyGet = buyGet;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.llBtnLeft = llBtnLeft;
    this.llBtnRight = llBtnRight;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.payupPage = payupPage;
    this.priceLeft = priceLeft;
    this.priceLeftRmb = priceLeftRmb;
    this.priceRight = priceRight;
    this.priceRightRmb = priceRightRmb;
    this.privacyMenu = privacyMenu;
    this.tvAlreadyBuy = tvAlreadyBuy;
  }

  @NonNull
  public static PagePayupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePayupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagePayupBinding>inflateInternal(inflater, R.layout.page_payup, root, attachToRoot, component);
  }

  @NonNull
  public static PagePayupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePayupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagePayupBinding>inflateInternal(inflater, R.layout.page_payup, null, false, component);
  }

  public static PagePayupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from page_payup.
   */
  @Deprecated
  public static PagePayupBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagePayupBinding)bind(component, view, R.layout.page_payup);
  }
}
