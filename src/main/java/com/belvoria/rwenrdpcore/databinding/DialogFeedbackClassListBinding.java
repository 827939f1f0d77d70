/*
 * Typed view holder for dialog_feedback_class_list: the ten category rows tv01 to tv10 of the
 * feedback category list. Each row's tag holds the category id and its text the category name.
 * The static inflate and bind factories resolve a binding component and delegate to the library,
 * which returns the concrete subclass that fills these fields.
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

/**
 * The ten row fields are final and non-null once construction finishes.
 */
public abstract class DialogFeedbackClassListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  /**
   * The rows arrive in field order, tv01 first; the subclass finds them in the inflated views.
   */
  protected DialogFeedbackClassListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
      TextView tv05, TextView tv06, TextView tv07, TextView tv08, TextView tv09, TextView tv10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogFeedbackClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackClassListBinding>inflateInternal(inflater, R.layout.dialog_feedback_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static DialogFeedbackClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackClassListBinding>inflateInternal(inflater, R.layout.dialog_feedback_class_list, null, false, component);
  }

  public static DialogFeedbackClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id makes the library build the binding for dialog_feedback_class_list; the cast
   * relies on the view coming from that layout.
   */
  @Deprecated
  public static DialogFeedbackClassListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackClassListBinding)bind(component, view, R.layout.dialog_feedback_class_list);
  }
}
