/*
 * Builds the concrete binding for the sdyt IPMI editor layout. The public constructor has
 * mapBindings collect the root view and nine id-tagged views into a 10-slot array. The private
 * constructor then casts each slot and passes it to the abstract parent in the parent's field
 * order. The layout binds no variables and watches no fields, so the dirty flag only marks a
 * pending pass, which executeBindings clears without updating any view.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class ActivityIpmiEditorSdytBindingImpl extends ActivityIpmiEditorSdytBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows this table, while the superclass takes views in its own field order.
        // For example, headViewPager_con is slot 2 but reaches the constructor as the fourth view
        // argument, headViewPagerCon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.headViewPager_con, 2);
        sViewsWithIds.put(R.id.toRwen, 3);
        sViewsWithIds.put(R.id.help, 4);
        sViewsWithIds.put(R.id.lable, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.connect, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIpmiEditorSdytBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one root slot plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIpmiEditorSdytBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[5]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with 1 and requests the first
        // pass.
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
        // Returns true from the constructor's invalidateAll until executeBindings has reset the
        // flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, since no variable is ever read.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
