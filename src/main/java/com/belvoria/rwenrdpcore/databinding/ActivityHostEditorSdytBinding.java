/*
 * Exposes the four named views of activity_host_editor_sdyt as final fields: two RelativeLayouts
 * and two NoScrollViewPager instances. It also provides static inflate and bind helpers. Every
 * helper leads to inflateInternal or bind with that layout id. Overloads without a component
 * argument substitute DataBindingUtil's default component.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvoria.extendlib.widget.NoScrollViewPager;
import com.belvoria.rwenrdpcore.R;

public abstract class ActivityHostEditorSdytBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final NoScrollViewPager headViewPager;
    @NonNull
    public final RelativeLayout headViewPagerCon;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The views arrive already cast by the concrete class; this constructor only hands the root
     * and component to ViewDataBinding and stores the four references.
     */
    protected ActivityHostEditorSdytBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout appbar, NoScrollViewPager headViewPager,
        RelativeLayout headViewPagerCon, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.headViewPager = headViewPager;
        this.headViewPagerCon = headViewPagerCon;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityHostEditorSdytBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that the three-argument and four-argument calls share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHostEditorSdytBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHostEditorSdytBinding>inflateInternal(inflater, R.layout.activity_host_editor_sdyt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHostEditorSdytBinding inflate(@NonNull LayoutInflater inflater) {
        // Substitutes the default component and continues with the detached, parentless inflation
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHostEditorSdytBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a free-standing tree whose root has no
        // parent layout parameters.
        return ViewDataBinding.<ActivityHostEditorSdytBinding>inflateInternal(inflater, R.layout.activity_host_editor_sdyt, null, false, component);
    }

    public static ActivityHostEditorSdytBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHostEditorSdytBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id decides which concrete binding is built, so this cast holds only for a
        // view inflated from activity_host_editor_sdyt.
        return (ActivityHostEditorSdytBinding)bind(component, view, R.layout.activity_host_editor_sdyt);
    }
}
