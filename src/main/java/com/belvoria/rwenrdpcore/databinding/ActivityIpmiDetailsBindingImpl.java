/*
 * Fills the fields of ActivityIpmiDetailsBinding from the views of the IPMI details layout and
 * runs an empty binding pass, because that layout declares no expressions. mapBindings collects
 * the root plus ten id-tagged views into an 11-slot array. The private constructor reorders them
 * into the superclass field order. A single dirty flag, guarded by the instance lock, links
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class ActivityIpmiDetailsBindingImpl extends ActivityIpmiDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are assigned in the order the views appear; slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info_contanier, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.tv_power_status, 3);
        sViewsWithIds.put(R.id.rl_try_connect_container, 4);
        sViewsWithIds.put(R.id.cl_connect_failt_container, 5);
        sViewsWithIds.put(R.id.btn_retry, 6);
        sViewsWithIds.put(R.id.btn_revise, 7);
        sViewsWithIds.put(R.id.ll_handle_container, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIpmiDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten id slots; slot 10 holds view_pager, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIpmiDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are pulled in field order, not slot order: btnRetry comes first from slot 6,
        // llInfoContanier is fifth from slot 1, and viewPager is last from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag to 0 is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
