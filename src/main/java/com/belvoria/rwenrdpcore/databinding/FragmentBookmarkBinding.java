/*
 * Holds typed, final references to the views of the fragment_bookmark layout and offers static
 * entry points that either inflate that layout or wrap a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_bookmark. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, any instance is a subclass
 * that hands each view to the protected constructor, and the fields are fixed once construction
 * returns.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.CheckableMenuItem2;
import com.belvoria.rwenrdpcore.widget.ClearEditText;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorDepth;

  @NonNull
  public final RelativeLayout connect;

  @NonNull
  public final CheckableMenuItem2 desktopCompositionItem;

  @NonNull
  public final CheckableMenuItem2 fontSmoothingItem;

  @NonNull
  public final CheckableMenuItem2 fullWindowDrag;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ClearEditText host;

  @NonNull
  public final ImageView ivShowPswd;

  @NonNull
  public final ClearEditText lable;

  @NonNull
  public final CheckableMenuItem2 menuAnimation;

  @NonNull
  public final ClearEditText password;

  @NonNull
  public final ClearEditText port;

  @NonNull
  public final CheckableMenuItem2 redirectMicrophoneItem;

  @NonNull
  public final CheckableMenuItem2 redirectSdcardItem;

  @NonNull
  public final RelativeLayout redirectSoundItem;

  @NonNull
  public final TextView redirectSoundText;

  @NonNull
  public final TextView redirectSoundTitle;

  @NonNull
  public final CheckableMenuItem2 remotefxItem;

  @NonNull
  public final RelativeLayout rlScreenResolutionLevel;

  @NonNull
  public final LinearLayout screenResolution;

  @NonNull
  public final LinearLayout screenResolutionLevel;

  @NonNull
  public final RelativeLayout securityItem;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView securityTitle;

  /**
   * Typed as plain View rather than a widget class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View splitScreenResolutionLevel;

  @NonNull
  public final LinearLayout sshAdvanced;

  @NonNull
  public final CheckableMenuItem2 themingItem;

  @NonNull
  public final TextView toRwen;

  @NonNull
  public final TextView tvColorDepth;

  @NonNull
  public final TextView tvScreenResolution;

  @NonNull
  public final TextView tvScreenResolutionLevel;

  @NonNull
  public final ClearEditText username;

  @NonNull
  public final CheckableMenuItem2 wallpaperItem;

  /**
   * The view parameters follow the alphabetical order of the fields. Several share a type, such as
   * the nine CheckableMenuItem2 arguments, so swapping two of them still compiles but stores a
   * view under the wrong field.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout colorDepth, RelativeLayout connect, CheckableMenuItem2 desktopCompositionItem,
      CheckableMenuItem2 fontSmoothingItem, CheckableMenuItem2 fullWindowDrag, ImageView help,
      ClearEditText host, ImageView ivShowPswd, ClearEditText lable, CheckableMenuItem2 menuAnimation,
      ClearEditText password, ClearEditText port, CheckableMenuItem2 redirectMicrophoneItem,
      CheckableMenuItem2 redirectSdcardItem, RelativeLayout redirectSoundItem,
      TextView redirectSoundText, TextView redirectSoundTitle, CheckableMenuItem2 remotefxItem,
      RelativeLayout rlScreenResolutionLevel, LinearLayout screenResolution,
      LinearLayout screenResolutionLevel, RelativeLayout securityItem, TextView securityText,
      TextView securityTitle, View splitScreenResolutionLevel, LinearLayout sshAdvanced,
      CheckableMenuItem2 themingItem, TextView toRwen, TextView tvColorDepth,
      TextView tvScreenResolution, TextView tvScreenResolutionLevel, ClearEditText username,
      CheckableMenuItem2 wallpaperItem) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields before any view field is set. The subclass in this document passes zero for
    // that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorDepth = colorDepth;
    this.connect = connect;
    this.desktopCompositionItem = desktopCompositionItem;
    this.fontSmoothingItem = fontSmoothingItem;
    this.fullWindowDrag = fullWindowDrag;
    this.help = help;
    this.host = host;
    this.ivShowPswd = ivShowPswd;
    this.lable = lable;
    this.menuAnimation = menuAnimation;
    this.password = password;
    this.port = port;
    this.redirectMicrophoneItem = redirectMicrophoneItem;
    this.redirectSdcardItem = redirectSdcardItem;
    this.redirectSoundItem = redirectSoundItem;
    this.redirectSoundText = redirectSoundText;
    this.redirectSoundTitle = redirectSoundTitle;
    this.remotefxItem = remotefxItem;
    this.rlScreenResolutionLevel = rlScreenResolutionLevel;
    this.screenResolution = screenResolution;
    this.screenResolutionLevel = screenResolutionLevel;
    this.securityItem = securityItem;
    this.securityText = securityText;
    this.securityTitle = securityTitle;
    this.splitScreenResolutionLevel = splitScreenResolutionLevel;
    this.sshAdvanced = sshAdvanced;
    this.themingItem = themingItem;
    this.toRwen = toRwen;
    this.tvColorDepth = tvColorDepth;
    this.tvScreenResolution = tvScreenResolution;
    this.tvScreenResolutionLevel = tvScreenResolutionLevel;
    this.username = username;
    this.wallpaperItem = wallpaperItem;
  }

  /**
   * Inflates fragment_bookmark with the default component. The root argument supplies layout
   * parameters, and the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it. The
    // explicit type argument gives the result its type, so no cast is needed here.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add
   * binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is consulted for the root's layout parameters and
    // nothing is attached.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bookmark, using the default component. The view is
   * expected to be that layout's root, because the binding is looked up by
   * R.layout.fragment_bookmark.
   */
  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast. The cast
    // relies on the binding created for this layout id being a FragmentBookmarkBinding.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
