/*
 * Holds the views of a layout with left and right choice buttons (each an image button, price,
 * currency label and name), a buy button and an already-bought label. The public constructor
 * collects the views into a 15-slot array and passes fourteen of them to the base class. It keeps
 * the FrameLayout in slot 1 itself. The layout declares no variables or observable fields, so a
 * rebind only clears mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
 * share under the object's lock.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvoria.rwenrdpcore.R;

@SuppressWarnings("unchecked")
public class PagePayupBindingImpl extends PagePayupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed because
     * mapBindings finds those views by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.privacy_menu, 2);
        sViewsWithIds.put(R.id.ll_btn_left, 3);
        sViewsWithIds.put(R.id.ib_left, 4);
        sViewsWithIds.put(R.id.price_left_rmb, 5);
        sViewsWithIds.put(R.id.price_left, 6);
        sViewsWithIds.put(R.id.name_left, 7);
        sViewsWithIds.put(R.id.ll_btn_right, 8);
        sViewsWithIds.put(R.id.ib_right, 9);
        sViewsWithIds.put(R.id.price_right_rmb, 10);
        sViewsWithIds.put(R.id.price_right, 11);
        sViewsWithIds.put(R.id.name_right, 12);
        sViewsWithIds.put(R.id.buyGet, 13);
        sViewsWithIds.put(R.id.tv_already_buy, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public PagePayupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slots 0 and 1, plus ids mapped to slots 2 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PagePayupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are tracked. The casts must follow the base
        // constructor's parameter order, or a field gets the wrong view or a cast fails.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[14]
                );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both tagged views have their tags cleared once they have been captured.
        this.mboundView1.setTag(null);
        this.payupPage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts as all ones, and this sets it to 0x1. hasPendingBindings then reports
        // true until executeBindings sets it back to 0.
        synchronized(this) {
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
        // No variables exist, so both arguments are ignored and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the dirty flags; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
