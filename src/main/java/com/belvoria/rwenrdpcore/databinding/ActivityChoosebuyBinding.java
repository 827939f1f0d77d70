/*
 * Typed view holder for activity_choosebuy. It exposes two parallel sets of views, each with an
 * icon, a background image, a RelativeLayout container and a title, plus a title bar, an ImageView
 * and a ViewPager. The static factories resolve a binding component and delegate to the library,
 * which returns a concrete subclass whose constructor fills all eleven final fields from the
 * inflated hierarchy. Calls without a component use DataBindingUtil's default component.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.TitleBar;

/**
 * Every field is final and non-null after construction, so callers can wire listeners and the
 * pager adapter right after inflating.
 */
public abstract class ActivityChoosebuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icFreeup;

  @NonNull
  public final ImageView icPayup;

  @NonNull
  public final ImageView ivConer;

  @NonNull
  public final ImageView labelBkFreeup;

  @NonNull
  public final ImageView labelBkPayup;

  @NonNull
  public final RelativeLayout labelFreeup;

  @NonNull
  public final RelativeLayout labelPayup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleFreeup;

  @NonNull
  public final TextView titlePayup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is the contract with the concrete subclass, which passes views in exactly
   * this order. Adding or reordering a view means changing both sides together, or the views are
   * assigned to the wrong fields.
   */
  protected ActivityChoosebuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icFreeup, ImageView icPayup, ImageView ivConer, ImageView labelBkFreeup,
      ImageView labelBkPayup, RelativeLayout labelFreeup, RelativeLayout labelPayup,
      TitleBar titleBar, TextView titleFreeup, TextView titlePayup, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFreeup = icFreeup;
    this.icPayup = icPayup;
    this.ivConer = ivConer;
    this.labelBkFreeup = labelBkFreeup;
    this.labelBkPayup = labelBkPayup;
    this.labelFreeup = labelFreeup;
    this.labelPayup = labelPayup;
    this.titleBar = titleBar;
    this.titleFreeup = titleFreeup;
    this.titlePayup = titlePayup;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot false lets a caller inflate against a parent for layout parameters without adding
   * the view.
   */
  @NonNull
  public static ActivityChoosebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one and inflates R.layout.activity_choosebuy.
   */
  @NonNull
  @Deprecated
  public static ActivityChoosebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosebuyBinding>inflateInternal(inflater, R.layout.activity_choosebuy, root, attachToRoot, component);
  }

  /**
   * The parameterless-parent path: the default component and no container.
   */
  @NonNull
  public static ActivityChoosebuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityChoosebuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosebuyBinding>inflateInternal(inflater, R.layout.activity_choosebuy, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ActivityChoosebuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_choosebuy.
   */
  @Deprecated
  public static ActivityChoosebuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoosebuyBinding)bind(component, view, R.layout.activity_choosebuy);
  }
}
