/*
 * Declares fourteen view fields for a layout with left and right choice panels, a recommend label,
 * prices, a yearly price, a buy button and an already-bought label. Every instance is built
 * through the static inflate and bind methods. Each method routes to the base class with the
 * layout id, which returns the concrete implementation with the fields already filled. The
 * overloads without a component argument pass the default component from DataBindingUtil; the
 * component overloads are deprecated.
 */
package com.belvoria.rwenrdpcore.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public abstract class PagePayupSdytBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so they point to the same views for the
     * life of the binding.
     */
    @NonNull
    public final android.widget.TextView buyGet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chooseLeft;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chooseRight;
    @NonNull
    public final android.widget.TextView infoLeft;
    @NonNull
    public final android.widget.TextView infoRight;
    @NonNull
    public final android.widget.TextView nameLeft;
    @NonNull
    public final android.widget.TextView nameRight;
    @NonNull
    public final android.widget.TextView priceLeft;
    @NonNull
    public final android.widget.TextView priceLeftRmb;
    @NonNull
    public final android.widget.TextView priceRight;
    @NonNull
    public final android.widget.TextView priceRightRmb;
    @NonNull
    public final android.widget.TextView priceRightYear;
    @NonNull
    public final android.widget.TextView recommend;
    @NonNull
    public final android.widget.TextView tvAlreadyBuy;
    /**
     * The view parameters arrive in this fixed order from the implementation class, whose casts
     * must match it one for one.
     */
    protected PagePayupSdytBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView buyGet
        , androidx.constraintlayout.widget.ConstraintLayout chooseLeft
        , androidx.constraintlayout.widget.ConstraintLayout chooseRight
        , android.widget.TextView infoLeft
        , android.widget.TextView infoRight
        , android.widget.TextView nameLeft
        , android.widget.TextView nameRight
        , android.widget.TextView priceLeft
        , android.widget.TextView priceLeftRmb
        , android.widget.TextView priceRight
        , android.widget.TextView priceRightRmb
        , android.widget.TextView priceRightYear
        , android.widget.TextView recommend
        , android.widget.TextView tvAlreadyBuy
    ) {
        // Passes the count of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyGet = buyGet;
        this.chooseLeft = chooseLeft;
        this.chooseRight = chooseRight;
        this.infoLeft = infoLeft;
        this.infoRight = infoRight;
        this.nameLeft = nameLeft;
        this.nameRight = nameRight;
        this.priceLeft = priceLeft;
        this.priceLeftRmb = priceLeftRmb;
        this.priceRight = priceRight;
        this.priceRightRmb = priceRightRmb;
        this.priceRightYear = priceRightYear;
        this.recommend = recommend;
        this.tvAlreadyBuy = tvAlreadyBuy;
    }
    /**
     * Example: inflate(inflater, parent, false) uses the default component, builds the layout with
     * parent's layout params, and does not add it to parent.
     */
    @NonNull
    public static PagePayupSdytBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PagePayupSdytBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflating this layout id yields a binding of this type.
        return ((PagePayupSdytBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.page_payup_sdyt, root, attachToRoot, component));
    }
    /**
     * Same as passing a null root with attachToRoot false, so the new view has no parent.
     */
    @NonNull
    public static PagePayupSdytBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PagePayupSdytBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((PagePayupSdytBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.page_payup_sdyt, null, false, component));
    }
    /**
     * The view must be the root of this layout so the matching binding type is found.
     */
    public static PagePayupSdytBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PagePayupSdytBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PagePayupSdytBinding)bind(component, view, R.layout.page_payup_sdyt);
    }
}
