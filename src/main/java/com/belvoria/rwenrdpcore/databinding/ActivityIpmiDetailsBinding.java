/*
 * Exposes the ten named views of the IPMI details layout as final, non-null fields: two buttons,
 * several layout containers, two text views, a TabLayout and a ViewPager. It also supplies static
 * inflate and bind entry points. The code here only holds references and attaches no behaviour to
 * any view. Overloads that lack a component argument substitute DataBindingUtil's default, then
 * share the path that inflates or binds activity_ipmi_details.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvoria.rwenrdpcore.R;

public abstract class ActivityIpmiDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final Button btnRevise;
    @NonNull
    public final ConstraintLayout clConnectFailtContainer;
    @NonNull
    public final LinearLayout llHandleContainer;
    @NonNull
    public final LinearLayout llInfoContanier;
    @NonNull
    public final RelativeLayout rlTryConnectContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvPowerStatus;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are in alphabetical field order, from btnRetry to viewPager. The concrete class
     * must pass its bindings slots in exactly this order; the two Buttons and two LinearLayouts
     * share types, so a swap would compile and silently mix them up.
     */
    protected ActivityIpmiDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRetry, Button btnRevise,
        ConstraintLayout clConnectFailtContainer, LinearLayout llHandleContainer,
        LinearLayout llInfoContanier, RelativeLayout rlTryConnectContainer, TabLayout tabLayout,
        TextView tvInfo, TextView tvPowerStatus, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.btnRevise = btnRevise;
        this.clConnectFailtContainer = clConnectFailtContainer;
        this.llHandleContainer = llHandleContainer;
        this.llInfoContanier = llInfoContanier;
        this.rlTryConnectContainer = rlTryConnectContainer;
        this.tabLayout = tabLayout;
        this.tvInfo = tvInfo;
        this.tvPowerStatus = tvPowerStatus;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityIpmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root's layout parameters for the inflated tree, and also adds the tree to root when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIpmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whichever concrete binding the library maps to activity_ipmi_details, typed as
        // this abstract class.
        return ViewDataBinding.<ActivityIpmiDetailsBinding>inflateInternal(inflater, R.layout.activity_ipmi_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIpmiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent view; the result is the detached variant inflated below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIpmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach, giving a free-standing tree.
        return ViewDataBinding.<ActivityIpmiDetailsBinding>inflateInternal(inflater, R.layout.activity_ipmi_details, null, false, component);
    }

    public static ActivityIpmiDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIpmiDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view. The layout id selects the concrete class, so the cast
        // holds only for a view from activity_ipmi_details.
        return (ActivityIpmiDetailsBinding)bind(component, view, R.layout.activity_ipmi_details);
    }
}
