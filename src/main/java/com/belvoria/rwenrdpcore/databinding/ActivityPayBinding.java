/*
 * Typed view holder for activity_pay, the order form: the buyer's name and phone fields, the
 * product name, grade or renewal time with its heading, the price shown twice, the pay-way row
 * and the title bar. The static inflate and bind methods resolve a binding component and hand
 * over to the library, which returns the concrete subclass with every field filled. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.TitleBar;

/**
 * The pay screens read their views through findViewById, so these fields mirror the same ids.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout payway;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView priceBottom;

  @NonNull
  public final TextView priceEd;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvActivationTimeHead;

  @NonNull
  public final TextView tvPayway;

  /**
   * The subclass passes the views in exactly this order; several parameters share a type, so a
   * swap would compile and bind the wrong widget.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText name, LinearLayout payway, EditText phone, TextView priceBottom, TextView priceEd,
      TextView productName, TitleBar titleBar, TextView tvActivationTime,
      TextView tvActivationTimeHead, TextView tvPayway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.payway = payway;
    this.phone = phone;
    this.priceBottom = priceBottom;
    this.priceEd = priceEd;
    this.productName = productName;
    this.titleBar = titleBar;
    this.tvActivationTime = tvActivationTime;
    this.tvActivationTimeHead = tvActivationTimeHead;
    this.tvPayway = tvPayway;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_pay.
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
