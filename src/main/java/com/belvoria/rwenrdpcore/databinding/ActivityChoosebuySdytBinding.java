/*
 * Typed view holder for activity_choosebuy_sdyt: a ConstraintLayout header holding two title
 * texts, each paired with a plain View, and a ViewPager below. The static factories resolve a
 * binding component and delegate to the library, which creates a concrete subclass that passes the
 * six views to the protected constructor. Calls without a component use DataBindingUtil's default
 * component.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvoria.rwenrdpcore.R;

/**
 * Fields are final and non-null after construction, so callers can set up the pager and title
 * clicks right after inflating.
 */
public abstract class ActivityChoosebuySdytBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Held as a plain View, so only View methods such as visibility can be used on it without a
   * cast.
   */
  @NonNull
  public final View title2BottomLine;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Callers must pass views in this exact order; title2BottomLine comes before titleBottomLine,
   * matching the field order.
   */
  protected ActivityChoosebuySdytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appbar, TextView title, TextView title2, View title2BottomLine,
      View titleBottomLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.title = title;
    this.title2 = title2;
    this.title2BottomLine = title2BottomLine;
    this.titleBottomLine = titleBottomLine;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root is used only to give the inflated root view its layout
   * parameters.
   */
  @NonNull
  public static ActivityChoosebuySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_choosebuy_sdyt with the component the caller supplies rather than
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityChoosebuySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosebuySdytBinding>inflateInternal(inflater, R.layout.activity_choosebuy_sdyt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosebuySdytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller decides where the root view goes.
   */
  @NonNull
  @Deprecated
  public static ActivityChoosebuySdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosebuySdytBinding>inflateInternal(inflater, R.layout.activity_choosebuy_sdyt, null, false, component);
  }

  public static ActivityChoosebuySdytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from activity_choosebuy_sdyt, because of the cast to this type.
   */
  @Deprecated
  public static ActivityChoosebuySdytBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoosebuySdytBinding)bind(component, view, R.layout.activity_choosebuy_sdyt);
  }
}
