/*
 * Fills the fields of ActivityHostEditorBinding from the host editor layout and keeps a one-bit
 * dirty flag, since the layout has no binding expressions. mapBindings fills a 10-slot array: slot
 * 0 is the root LinearLayout and slots 1 to 9 are the ids listed in sViewsWithIds. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags, and each sets, clears or tests it
 * under the instance lock.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class ActivityHostEditorBindingImpl extends ActivityHostEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which the views appear; the superclass constructor
        // takes them in its own field order instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.host_menu, 2);
        sViewsWithIds.put(R.id.windowsBtn, 3);
        sViewsWithIds.put(R.id.windowsText, 4);
        sViewsWithIds.put(R.id.linuxBtn, 5);
        sViewsWithIds.put(R.id.linuxText, 6);
        sViewsWithIds.put(R.id.macBtn, 7);
        sViewsWithIds.put(R.id.macText, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHostEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 plus slots 1 to 9; the last of these is viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHostEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, linuxBtn sits in slot 5 but is the third view argument, while windowsBtn
        // from slot 3 is passed eighth. Several arguments share a type, so a misordered slot would
        // still compile.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.belvoria.extendlib.widget.NoScrollViewPager) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the locks in hasPendingBindings and executeBindings, so a flag set
        // on one thread is seen by another.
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
