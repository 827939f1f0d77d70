/*
 * Typed view holder for activity_feedback: the title bar and its container, the fault/suggestion
 * tabs, the category row, the text and contact inputs with the length counter, the submit button
 * and the success panel. The static inflate and bind factories resolve a binding component and
 * delegate to the library, which returns the concrete subclass that fills these fields.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.TitleBar;

/**
 * All sixteen view fields are final and non-null once construction finishes.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View classLine;

  @NonNull
  public final LinearLayout classRow;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final ImageView statuImg;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tvChooseClass;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvFaultFeedback;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTextMaxLength;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the field names; the
   * subclass passes the views in that order.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View classLine, LinearLayout classRow, EditText etContact, EditText etInput,
      LinearLayout inputView, ImageView statuImg, TextView submit, ConstraintLayout successView,
      TitleBar titleBar, FrameLayout titleContainer, TextView tvChooseClass, TextView tvClassName,
      TextView tvFaultFeedback, TextView tvSuggest, TextView tvTextLength,
      TextView tvTextMaxLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classLine = classLine;
    this.classRow = classRow;
    this.etContact = etContact;
    this.etInput = etInput;
    this.inputView = inputView;
    this.statuImg = statuImg;
    this.submit = submit;
    this.successView = successView;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.tvChooseClass = tvChooseClass;
    this.tvClassName = tvClassName;
    this.tvFaultFeedback = tvFaultFeedback;
    this.tvSuggest = tvSuggest;
    this.tvTextLength = tvTextLength;
    this.tvTextMaxLength = tvTextMaxLength;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id makes the library build the binding for activity_feedback; the cast relies on
   * the view coming from that layout.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
