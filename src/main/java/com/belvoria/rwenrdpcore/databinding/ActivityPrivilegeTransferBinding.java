/*
 * Holds typed references to fourteen views of the activity_privilege_transfer layout: two card
 * containers, four plain views, two edit fields, four text views, a device container, and the
 * title bar. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a tree already
 * inflated from it. Overloads without a component argument fill in DataBindingUtil's default
 * component. A subclass passes every view once to the protected constructor, and the final fields
 * keep those references for the binding's life.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class ActivityPrivilegeTransferBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView chooseDevice;
  @NonNull
  public final android.widget.LinearLayout devicesContainer;
  @NonNull
  public final android.widget.EditText edCode;
  @NonNull
  public final android.widget.EditText edPhone;
  /**
   * The four machine fields are plain View, so their specific widget type is not known here and
   * any widget method needs a cast.
   */
  @NonNull
  public final View machine0;
  @NonNull
  public final View machine1;
  @NonNull
  public final View machine2;
  @NonNull
  public final View machine3;
  @NonNull
  public final com.belvoria.rwenrdpcore.widget.TitleBar titleBar;
  @NonNull
  public final android.widget.TextView tvGetCode;
  @NonNull
  public final android.widget.TextView tvInfoCode;
  @NonNull
  public final android.widget.TextView tvStartTransfer;
  @NonNull
  public final android.widget.TextView tvSubmit;
  @NonNull
  public final androidx.cardview.widget.CardView verification;
  /**
   * Parameter order must match exactly. edCode and edPhone are both EditText, and the four
   * TextView parameters and four View parameters also share types, so a swap compiles but binds
   * the wrong widget.
   */
  protected ActivityPrivilegeTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView chooseDevice,
      android.widget.LinearLayout devicesContainer, android.widget.EditText edCode,
      android.widget.EditText edPhone, View machine0, View machine1, View machine2, View machine3,
      com.belvoria.rwenrdpcore.widget.TitleBar titleBar, android.widget.TextView tvGetCode,
      android.widget.TextView tvInfoCode, android.widget.TextView tvStartTransfer,
      android.widget.TextView tvSubmit, androidx.cardview.widget.CardView verification) {
    // _localFieldCount is the number of observable fields the base class should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDevice = chooseDevice;
    this.devicesContainer = devicesContainer;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.machine0 = machine0;
    this.machine1 = machine1;
    this.machine2 = machine2;
    this.machine3 = machine3;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvInfoCode = tvInfoCode;
    this.tvStartTransfer = tvStartTransfer;
    this.tvSubmit = tvSubmit;
    this.verification = verification;
  }
  @NonNull
  public static ActivityPrivilegeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPrivilegeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ActivityPrivilegeTransferBinding>inflateInternal(inflater, R.layout.activity_privilege_transfer, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPrivilegeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPrivilegeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent-derived layout parameters.
    return ViewDataBinding.<ActivityPrivilegeTransferBinding>inflateInternal(inflater, R.layout.activity_privilege_transfer, null, false, component);
  }
  @NonNull
  public static ActivityPrivilegeTransferBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPrivilegeTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing a binding for activity_privilege_transfer.
    return (ActivityPrivilegeTransferBinding)bind(component, view, R.layout.activity_privilege_transfer);
  }
}
