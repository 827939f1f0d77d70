/*
 * Holds typed, final references to the forty views of the fragment_host_editor2 layout and exposes
 * static methods that produce an instance, either by inflating that layout or by wrapping an
 * existing view. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_host_editor2. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned object is a
 * subclass that passes every view to the protected constructor, after which the final fields never
 * change.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.CheckableMenuItem2;
import com.belvoria.rwenrdpcore.widget.ClearEditText;

public abstract class FragmentHostEditor2Binding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckableMenuItem2 closeOnDisconnectItem;

  @NonNull
  public final CheckableMenuItem2 compressionItem;

  @NonNull
  public final RelativeLayout connect;

  @NonNull
  public final RelativeLayout delkeyItem;

  @NonNull
  public final TextView delkeyText;

  @NonNull
  public final TextView delkeyTitle;

  @NonNull
  public final RelativeLayout encodingItem;

  @NonNull
  public final TextView encodingText;

  @NonNull
  public final TextView encodingTitle;

  /**
   * fontSizeBar is a SeekBar and fontSizeText a plain EditText. The binding itself links the two
   * in no way, so the code that uses them must keep them in step.
   */
  @NonNull
  public final SeekBar fontSizeBar;

  @NonNull
  public final EditText fontSizeText;

  @NonNull
  public final TextView fontSizeTitle;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ClearEditText hostnameEditText;

  @NonNull
  public final LinearLayout hostnameFieldContainer;

  @NonNull
  public final ImageView ivShowPswd;

  @NonNull
  public final ClearEditText lableField;

  @NonNull
  public final LinearLayout lableFieldContainer;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final ClearEditText passwordEditText;

  @NonNull
  public final ClearEditText portEditText;

  @NonNull
  public final LinearLayout portFieldContainer;

  /**
   * Typed as android.widget.EditText, unlike the ClearEditText fields, so no
   * ClearEditText-specific method is available on it without a cast.
   */
  @NonNull
  public final EditText postLoginAutomationField;

  @NonNull
  public final RelativeLayout postloginItem;

  @NonNull
  public final TextView postloginSummary;

  @NonNull
  public final TextView postloginTitle;

  /**
   * protocolItem is a LinearLayout, while the other *Item containers that are not
   * CheckableMenuItem2 are RelativeLayout. Changing the root type of any of these in the layout
   * requires changing the field type here.
   */
  @NonNull
  public final LinearLayout protocolItem;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final RelativeLayout pubkeyItem;

  @NonNull
  public final TextView pubkeyText;

  @NonNull
  public final TextView pubkeyTitle;

  @NonNull
  public final LinearLayout sshAdvanced;

  @NonNull
  public final CheckableMenuItem2 sshAuthConfirmationItem;

  @NonNull
  public final CheckableMenuItem2 startShellItem;

  @NonNull
  public final CheckableMenuItem2 stayConnectedItem;

  @NonNull
  public final TextView toRwen;

  @NonNull
  public final CheckableMenuItem2 useSshAuthItem;

  @NonNull
  public final ClearEditText usernameEditText;

  @NonNull
  public final LinearLayout usernameFieldContainer;

  /**
   * Parameters follow the alphabetical order of the fields. Many share a type, such as the six
   * CheckableMenuItem2 arguments and the numerous TextView arguments, so swapping two still
   * compiles but binds a view to the wrong field.
   */
  protected FragmentHostEditor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckableMenuItem2 closeOnDisconnectItem,
      CheckableMenuItem2 compressionItem, RelativeLayout connect, RelativeLayout delkeyItem,
      TextView delkeyText, TextView delkeyTitle, RelativeLayout encodingItem, TextView encodingText,
      TextView encodingTitle, SeekBar fontSizeBar, EditText fontSizeText, TextView fontSizeTitle,
      ImageView help, ClearEditText hostnameEditText, LinearLayout hostnameFieldContainer,
      ImageView ivShowPswd, ClearEditText lableField, LinearLayout lableFieldContainer,
      LinearLayout login, ClearEditText passwordEditText, ClearEditText portEditText,
      LinearLayout portFieldContainer, EditText postLoginAutomationField,
      RelativeLayout postloginItem, TextView postloginSummary, TextView postloginTitle,
      LinearLayout protocolItem, TextView protocolText, RelativeLayout pubkeyItem,
      TextView pubkeyText, TextView pubkeyTitle, LinearLayout sshAdvanced,
      CheckableMenuItem2 sshAuthConfirmationItem, CheckableMenuItem2 startShellItem,
      CheckableMenuItem2 stayConnectedItem, TextView toRwen, CheckableMenuItem2 useSshAuthItem,
      ClearEditText usernameEditText, LinearLayout usernameFieldContainer) {
    // The parent is initialised with the component, root and observable-field count before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.closeOnDisconnectItem = closeOnDisconnectItem;
    this.compressionItem = compressionItem;
    this.connect = connect;
    this.delkeyItem = delkeyItem;
    this.delkeyText = delkeyText;
    this.delkeyTitle = delkeyTitle;
    this.encodingItem = encodingItem;
    this.encodingText = encodingText;
    this.encodingTitle = encodingTitle;
    this.fontSizeBar = fontSizeBar;
    this.fontSizeText = fontSizeText;
    this.fontSizeTitle = fontSizeTitle;
    this.help = help;
    this.hostnameEditText = hostnameEditText;
    this.hostnameFieldContainer = hostnameFieldContainer;
    this.ivShowPswd = ivShowPswd;
    this.lableField = lableField;
    this.lableFieldContainer = lableFieldContainer;
    this.login = login;
    this.passwordEditText = passwordEditText;
    this.portEditText = portEditText;
    this.portFieldContainer = portFieldContainer;
    this.postLoginAutomationField = postLoginAutomationField;
    this.postloginItem = postloginItem;
    this.postloginSummary = postloginSummary;
    this.postloginTitle = postloginTitle;
    this.protocolItem = protocolItem;
    this.protocolText = protocolText;
    this.pubkeyItem = pubkeyItem;
    this.pubkeyText = pubkeyText;
    this.pubkeyTitle = pubkeyTitle;
    this.sshAdvanced = sshAdvanced;
    this.sshAuthConfirmationItem = sshAuthConfirmationItem;
    this.startShellItem = startShellItem;
    this.stayConnectedItem = stayConnectedItem;
    this.toRwen = toRwen;
    this.useSshAuthItem = useSshAuthItem;
    this.usernameEditText = usernameEditText;
    this.usernameFieldContainer = usernameFieldContainer;
  }

  /**
   * Inflates fragment_host_editor2 with the default component. The root argument supplies layout
   * parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentHostEditor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so that inflation always goes through a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHostEditor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding made for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentHostEditor2Binding>inflateInternal(inflater, R.layout.fragment_host_editor2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container before it can be
   * shown.
   */
  @NonNull
  public static FragmentHostEditor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHostEditor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is consulted for layout parameters and nothing is
    // attached.
    return ViewDataBinding.<FragmentHostEditor2Binding>inflateInternal(inflater, R.layout.fragment_host_editor2, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_host_editor2 root using the default component.
   */
  public static FragmentHostEditor2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHostEditor2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The cast depends on the
    // binding built for this layout id being a FragmentHostEditor2Binding.
    return (FragmentHostEditor2Binding)bind(component, view, R.layout.fragment_host_editor2);
  }
}
