/*
 * Binds the activity_guide_sdyt layout: a ViewPager, a LinearLayout and three numbered ImageViews,
 * each held in a final field. Instances come from inflate, which builds the hierarchy through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a root inflated earlier. Both use
 * R.layout.activity_guide_sdyt. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the explicit form, so only that form touches the layout id.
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
public abstract class ActivityGuideSdytBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircular0;

  @NonNull
  public final ImageView ivCircular1;

  /**
   * ivCircular2 is the field this binding has beyond ActivityGuideBinding. Its constructor slot
   * sits between ivCircular1 and llCircularContainer.
   */
  @NonNull
  public final ImageView ivCircular2;

  @NonNull
  public final LinearLayout llCircularContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The five view parameters are in alphabetical order of field name. Because three of them share
   * the ImageView type, passing them in the wrong order would still compile but would swap the
   * views.
   */
  protected ActivityGuideSdytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircular0, ImageView ivCircular1, ImageView ivCircular2,
      LinearLayout llCircularContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircular0 = ivCircular0;
    this.ivCircular1 = ivCircular1;
    this.ivCircular2 = ivCircular2;
    this.llCircularContainer = llCircularContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new views are added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGuideSdytBinding>inflateInternal(inflater, R.layout.activity_guide_sdyt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideSdytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSdytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideSdytBinding>inflateInternal(inflater, R.layout.activity_guide_sdyt, null, false, component);
  }

  @NonNull
  public static ActivityGuideSdytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSdytBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_guide_sdyt for the cast to succeed.
    return (ActivityGuideSdytBinding)bind(component, view, R.layout.activity_guide_sdyt);
  }
}
