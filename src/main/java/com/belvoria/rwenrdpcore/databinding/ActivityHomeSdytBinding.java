/*
 * Exposes the 23 views of activity_home_sdyt as final typed fields, including a Banner, two
 * Guidelines, two EditTexts, two RecyclerViews and a group of views prefixed up. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing root. Every route is keyed on R.layout.activity_home_sdyt and yields a subclass that
 * fills the fields in its constructor. Overloads without a component only add DataBindingUtil's
 * default component.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvoria.rwenrdpcore.R;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class ActivityHomeSdytBinding extends ViewDataBinding {
  /**
   * Banner is the widget from com.youth.banner. Only the reference is held here, and nothing in
   * this class configures it.
   */
  @NonNull
  public final Banner banner;

  /**
   * btnAdd is declared as a ConstraintLayout, so callers get ViewGroup behaviour from it, not
   * Button methods.
   */
  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout. Holding them lets code move
   * them at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  /**
   * ivShowtypeArrow and showtype are separate views, so updating one does not change the other.
   */
  @NonNull
  public final ImageView ivShowtypeArrow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView showtype;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLableHost;

  @NonNull
  public final TextView tvLableIpmi;

  @NonNull
  public final TextView tvTitlevip;

  /**
   * upArrow, upIc, upInfo, upTv and upVip are five independent fields. This class records no
   * parent-child link between them.
   */
  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final ImageView upIc;

  @NonNull
  public final TextView upInfo;

  @NonNull
  public final TextView upTv;

  @NonNull
  public final ConstraintLayout upVip;

  /**
   * The 23 views arrive in alphabetical order of field name. Several parameters share a type, such
   * as the ImageViews logo, menu, upArrow and upIc, so a wrong order would still compile but would
   * swap the views.
   */
  protected ActivityHomeSdytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout btnAdd, EditText editText, EditText editText2,
      Guideline guideline, Guideline guideline1, ImageView ivShowtypeArrow, ImageView logo,
      ImageView menu, RecyclerView recyclerview, RecyclerView recyclerview2,
      RelativeLayout rlHeader, TextView showtype, TextView title, TextView tvAdd,
      TextView tvLableHost, TextView tvLableIpmi, TextView tvTitlevip, ImageView upArrow,
      ImageView upIc, TextView upInfo, TextView upTv, ConstraintLayout upVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAdd = btnAdd;
    this.editText = editText;
    this.editText2 = editText2;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivShowtypeArrow = ivShowtypeArrow;
    this.logo = logo;
    this.menu = menu;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.rlHeader = rlHeader;
    this.showtype = showtype;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvLableHost = tvLableHost;
    this.tvLableIpmi = tvLableIpmi;
    this.tvTitlevip = tvTitlevip;
    this.upArrow = upArrow;
    this.upIc = upIc;
    this.upInfo = upInfo;
    this.upTv = upTv;
    this.upVip = upVip;
  }

  @NonNull
  public static ActivityHomeSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the hierarchy joins root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityHomeSdytBinding>inflateInternal(inflater, R.layout.activity_home_sdyt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSdytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSdytBinding>inflateInternal(inflater, R.layout.activity_home_sdyt, null, false, component);
  }

  @NonNull
  public static ActivityHomeSdytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSdytBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_home_sdyt hierarchy for the cast to hold.
    return (ActivityHomeSdytBinding)bind(component, view, R.layout.activity_home_sdyt);
  }
}
