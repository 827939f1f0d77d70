/*
 * Builds the concrete binding for the IPMI editor screen. The public constructor has mapBindings
 * walk the inflated tree into a 12-slot array, using the id table in the static block, and the
 * private constructor hands those slots to the superclass as typed views. No variables are bound,
 * so the dirty flag only records whether a pass is pending: invalidateAll sets it, requestRebind
 * schedules a pass, and executeBindings clears the flag without touching any view.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class ActivityIpmiEditorBindingImpl extends ActivityIpmiEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.host_menu, 2);
        sViewsWithIds.put(R.id.windowsBtn, 3);
        sViewsWithIds.put(R.id.windowsText, 4);
        sViewsWithIds.put(R.id.toRwen, 5);
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.lable, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.connect, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIpmiEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one root slot plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIpmiEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not table order. For example,
        // R.id.address holds slot 8, so bindings[8] becomes the first view argument. The 0 means
        // no observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[7]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that the root can lead back to it.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so a caller that invalidates and
        // the pass that clears the flag see one consistent value.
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
        // Returns true for every id and stores nothing, because executeBindings reads no
        // variables.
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
            // Clearing the flag is the whole pass, which is why hasPendingBindings turns false
            // once it has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
