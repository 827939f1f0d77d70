/*
 * Builds the concrete binding for the privilege transfer layout. The public constructor has
 * mapBindings gather the views into a 15-slot array. The private constructor casts the slots and
 * passes them to the parent in its field order, then clears the tags on the root and the device
 * container. The layout binds no variables and observes no fields, so the dirty flag only marks
 * whether the single empty pass is still pending.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class ActivityPrivilegeTransferBindingImpl extends ActivityPrivilegeTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is missing from this table, so the device container at
        // slot 1 is not located by id here. The table covers slots 2 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.machine0, 2);
        sViewsWithIds.put(R.id.machine1, 3);
        sViewsWithIds.put(R.id.machine2, 4);
        sViewsWithIds.put(R.id.machine3, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.verification, 7);
        sViewsWithIds.put(R.id.ed_phone, 8);
        sViewsWithIds.put(R.id.ed_code, 9);
        sViewsWithIds.put(R.id.tv_get_code, 10);
        sViewsWithIds.put(R.id.tv_info_code, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.choose_device, 13);
        sViewsWithIds.put(R.id.tv_start_transfer, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrivilegeTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is slots 0 through 14: the root, the device container, and the thirteen
        // table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPrivilegeTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive in the superclass's parameter order. For example, choose_device holds slot
        // 13 but is the first view argument, and title_bar, in slot 6, is the ninth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.belvoria.rwenrdpcore.widget.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        // The device container reached its slot through its tag rather than the id table, so its
        // tag is cleared once the array is built, as the root's is.
        this.devicesContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root after the root's own tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag from its all-ones starting value to 1 and requests the first pass.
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
        // Reports a pending pass from construction until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since executeBindings reads no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can trigger a new pass.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, because no view content depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
