/*
 * Typed view holder for the activity_ad layout. It exposes two image views and two text views as
 * final fields, filled in once by the constructor. The inflate and bind factories resolve the
 * default component and create the binding from R.layout.activity_ad.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

/**
 * Callers get instances only from the static factories, never by direct construction, since the
 * class is abstract.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAppName;

  /**
   * The four views are assigned once and stay fixed for the life of the binding, so callers can
   * cache them.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImg, ImageView ivLogo, TextView time, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.ivLogo = ivLogo;
    this.time = time;
    this.tvAppName = tvAppName;
  }

  /**
   * This overload and the one that takes only an inflater use DataBindingUtil's default component,
   * so any component set there applies to every binding created this way.
   */
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view to a
   * container or set it as content.
   */
  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an activity_ad inflation; the cast turns the library result
   * into this type.
   */
  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
