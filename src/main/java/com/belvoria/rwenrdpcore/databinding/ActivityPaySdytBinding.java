/*
 * Holds typed references to the ten views of the activity_pay_sdyt layout: two editable text
 * fields, five text views, a container, and the title bar. The static inflate and bind methods
 * create or attach an instance for that layout id. Every overload without a component argument
 * delegates to its deprecated sibling with DataBindingUtil's default component, and the inflate
 * paths end in ViewDataBinding.inflateInternal. A subclass supplies the views once through the
 * protected constructor, and the final fields never change after that.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ActivityPaySdytBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText name;
  @NonNull
  public final android.widget.LinearLayout payway;
  @NonNull
  public final android.widget.EditText phone;
  @NonNull
  public final android.widget.TextView priceBottom;
  @NonNull
  public final android.widget.TextView priceEd;
  @NonNull
  public final android.widget.TextView productName;
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.TitleBar titleBar;
  @NonNull
  public final android.widget.TextView tvActivationTime;
  @NonNull
  public final android.widget.TextView tvActivationTimeHead;
  @NonNull
  public final android.widget.TextView tvPayway;
  /**
   * Arguments are stored in the order received. name and phone are both EditText and four
   * parameters are TextView, so passing them in the wrong order compiles and binds the wrong
   * widget.
   */
  protected ActivityPaySdytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText name, android.widget.LinearLayout payway, android.widget.EditText phone,
      android.widget.TextView priceBottom, android.widget.TextView priceEd,
      android.widget.TextView productName, com.belvoria.rwenrdpcore.widget.TitleBar titleBar,
      android.widget.TextView tvActivationTime, android.widget.TextView tvActivationTimeHead,
      android.widget.TextView tvPayway) {
    // _localFieldCount sizes the base class's tracking of observable fields. Zero means nothing is
    // observed.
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
  public static ActivityPaySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPaySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still supplies layout parameters for the inflated root view
    // but does not receive it.
    return ViewDataBinding.<ActivityPaySdytBinding>inflateInternal(inflater, R.layout.activity_pay_sdyt, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPaySdytBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPaySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from the inflater.
    return ViewDataBinding.<ActivityPaySdytBinding>inflateInternal(inflater, R.layout.activity_pay_sdyt, null, false, component);
  }
  @NonNull
  public static ActivityPaySdytBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPaySdytBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding made for activity_pay_sdyt.
    return (ActivityPaySdytBinding)bind(component, view, R.layout.activity_pay_sdyt);
  }
}
