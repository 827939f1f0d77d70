/*
 * Links the choice-panel layout's views to the fields of its base class. mapBindings fills a
 * 16-slot array. Slots 0 and 1 are the tagged NestedScrollView and LinearLayout. Slots 2 to 15
 * come from the id table. The dirty flag follows the same cycle in every method: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvoria.rwenrdpcore.R;

@SuppressWarnings("unchecked")
public class PagePayupSdytBindingImpl extends PagePayupSdytBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Example: R.id.recommend goes to slot 3, which is passed as the recommend
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choose_left, 2);
        sViewsWithIds.put(R.id.recommend, 3);
        sViewsWithIds.put(R.id.name_left, 4);
        sViewsWithIds.put(R.id.price_left, 5);
        sViewsWithIds.put(R.id.price_left_rmb, 6);
        sViewsWithIds.put(R.id.info_left, 7);
        sViewsWithIds.put(R.id.choose_right, 8);
        sViewsWithIds.put(R.id.name_right, 9);
        sViewsWithIds.put(R.id.price_right, 10);
        sViewsWithIds.put(R.id.price_right_rmb, 11);
        sViewsWithIds.put(R.id.info_right, 12);
        sViewsWithIds.put(R.id.price_right_year, 13);
        sViewsWithIds.put(R.id.buyGet, 14);
        sViewsWithIds.put(R.id.tv_already_buy, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PagePayupSdytBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the two tagged views plus ids 2 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PagePayupSdytBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, so changing a slot here means changing
        // its id entry too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags on slots 0 and 1 are cleared after capture.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Must follow the field assignments, because requestRebind may later run executeBindings
        // on this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the arguments are unused and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing to 0 is all a rebind does here, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
