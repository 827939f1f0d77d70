/*
 * Binds the activity_guide layout, exposing a ViewPager, a LinearLayout and two ImageViews named
 * ivCircular0 and ivCircular1 as final fields. A caller gets an instance either by inflating the
 * layout through an inflate overload or by wrapping an already inflated root with bind. Both
 * routes pass R.layout.activity_guide to ViewDataBinding. The overloads without a component
 * argument only insert DataBindingUtil's default component.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvoria.rwenrdpcore.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Only ivCircular0 and ivCircular1 exist in this binding. Adding a third view of this kind
   * requires changing the layout and this class together.
   */
  @NonNull
  public final ImageView ivCircular0;

  @NonNull
  public final ImageView ivCircular1;

  @NonNull
  public final LinearLayout llCircularContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the field names. A
   * subclass must pass the views in exactly that order, or fields of the same type are silently
   * swapped.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircular0, ImageView ivCircular1, LinearLayout llCircularContainer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircular0 = ivCircular0;
    this.ivCircular1 = ivCircular1;
    this.llCircularContainer = llCircularContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload that does the work: the four-argument form with an explicit component,
    // to which the shorter forms delegate.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller is responsible for
    // placing getRoot().
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
