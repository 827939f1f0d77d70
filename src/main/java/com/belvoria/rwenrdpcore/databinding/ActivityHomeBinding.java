/*
 * Gives typed access to the 26 views of the activity_home layout, including header images, banner
 * text, two EditTexts, two RecyclerViews, an empty-state group and several CardViews. The static
 * inflate overloads create the hierarchy through ViewDataBinding.inflateInternal, and bind wraps
 * an existing root. All of them key on R.layout.activity_home and return a subclass,
 * ActivityHomeBindingImpl, whose constructor fills every final field from the views it locates.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvoria.rwenrdpcore.R;

@SuppressWarnings("unchecked")
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * bannerText1 and bannerText2 are plain TextViews. Nothing in this class sets their text.
   */
  @NonNull
  public final TextView bannerText1;

  @NonNull
  public final TextView bannerText2;

  /**
   * btnAdd is declared as a CardView, so code that uses this field sees only CardView and View
   * methods, not Button ones.
   */
  @NonNull
  public final CardView btnAdd;

  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final CardView cvBanner;

  /**
   * editText and editText2 are separate EditTexts. Reading their input means calling getText() on
   * each field.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView menu;

  /**
   * Neither RecyclerView is given a layout manager or adapter here. Each needs both before it can
   * show items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * tvLableHost and tvLableIpmi take their spelling from the layout ids tv_lable_host and
   * tv_lable_ipmi. Renaming a field means renaming the id in the layout as well.
   */
  @NonNull
  public final TextView tvLableHost;

  @NonNull
  public final TextView tvLableIpmi;

  @NonNull
  public final TextView tvTitlevip;

  @NonNull
  public final TextView tvVipdate;

  @NonNull
  public final TextView tvViptype;

  @NonNull
  public final CardView upvipview;

  @NonNull
  public final CardView vipview;

  /**
   * Takes the 26 views in alphabetical order of field name. ActivityHomeBindingImpl passes its
   * binding-array slots in exactly this order, so any parameter that is added or moved must be
   * matched there.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerText1, TextView bannerText2, CardView btnAdd,
      ConstraintLayout clBannerContainer, CardView cvBanner, EditText editText, EditText editText2,
      ImageView ivAd, ImageView ivAdd, LinearLayout llEmptyData, ImageView logo, ImageView menu,
      RecyclerView recyclerview, RecyclerView recyclerview2, RelativeLayout rlHeader,
      TextView title, TextView tvAdd, TextView tvEmptyDesc, TextView tvEmptyTitle,
      TextView tvLableHost, TextView tvLableIpmi, TextView tvTitlevip, TextView tvVipdate,
      TextView tvViptype, CardView upvipview, CardView vipview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText1 = bannerText1;
    this.bannerText2 = bannerText2;
    this.btnAdd = btnAdd;
    this.clBannerContainer = clBannerContainer;
    this.cvBanner = cvBanner;
    this.editText = editText;
    this.editText2 = editText2;
    this.ivAd = ivAd;
    this.ivAdd = ivAdd;
    this.llEmptyData = llEmptyData;
    this.logo = logo;
    this.menu = menu;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.rlHeader = rlHeader;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvLableHost = tvLableHost;
    this.tvLableIpmi = tvLableIpmi;
    this.tvTitlevip = tvTitlevip;
    this.tvVipdate = tvVipdate;
    this.tvViptype = tvViptype;
    this.upvipview = upvipview;
    this.vipview = vipview;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added to root, but getRoot() on the result still
    // returns the layout's own top view, not root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_home hierarchy.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
