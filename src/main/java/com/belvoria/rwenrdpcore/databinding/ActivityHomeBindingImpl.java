/*
 * Concrete binding for activity_home. A static table maps each view id to a slot, mapBindings
 * walks the inflated root to fill a 27-slot array, and the private constructor casts those slots
 * into the parent's fields. The layout declares no variables and no observable fields, so
 * dirty-flag handling reduces to setting one bit in invalidateAll and clearing it in
 * executeBindings. setVariable accepts any id and changes nothing.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvoria.rwenrdpcore.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because the layout includes no other binding layouts.
        sIncludes = null;
        // Slot 0 is taken by the root LinearLayout, which the constructor reads as mboundView0, so
        // the ids here start at 1. The 26 entries plus the root give the array size of 27 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_titlevip, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.cv_banner, 6);
        sViewsWithIds.put(R.id.iv_ad, 7);
        sViewsWithIds.put(R.id.cl_banner_container, 8);
        sViewsWithIds.put(R.id.banner_text1, 9);
        sViewsWithIds.put(R.id.banner_text2, 10);
        sViewsWithIds.put(R.id.tv_lable_host, 11);
        sViewsWithIds.put(R.id.tv_lable_ipmi, 12);
        sViewsWithIds.put(R.id.editText, 13);
        sViewsWithIds.put(R.id.editText2, 14);
        sViewsWithIds.put(R.id.btn_add, 15);
        sViewsWithIds.put(R.id.iv_add, 16);
        sViewsWithIds.put(R.id.tv_add, 17);
        sViewsWithIds.put(R.id.upvipview, 18);
        sViewsWithIds.put(R.id.vipview, 19);
        sViewsWithIds.put(R.id.tv_viptype, 20);
        sViewsWithIds.put(R.id.tv_vipdate, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.recyclerview2, 23);
        sViewsWithIds.put(R.id.ll_empty_data, 24);
        sViewsWithIds.put(R.id.tv_empty_title, 25);
        sViewsWithIds.put(R.id.tv_empty_desc, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every index in sViewsWithIds must stay below 27. Adding a view means adding a table
        // entry and raising this count together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The arguments follow the parent's
        // alphabetical order, and each index comes from the table: bannerText1 belongs to
        // R.id.banner_text1, which maps to 9, hence bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried so it could be found as slot 0. setRootTag then
        // tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so plain assignment loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at all ones and is set to 0x1 by the constructor's invalidateAll, so
            // the binding reports pending work until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions in the layout, there is nothing to push
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
