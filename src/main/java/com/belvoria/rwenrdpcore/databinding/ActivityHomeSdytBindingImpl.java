/*
 * Maps the views of the home layout onto the typed fields of ActivityHomeSdytBinding and runs the
 * binding cycle for a layout that has no binding expressions. The public constructor has
 * mapBindings walk the inflated tree and fill a 24-slot array, using sViewsWithIds to pick each
 * view's slot. The private constructor then casts those slots into the superclass fields.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still nonzero.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class ActivityHomeSdytBindingImpl extends ActivityHomeSdytBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve
     * through it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is absent because
        // the root is found through its layout tag rather than by id, so the numbers run from 1 to
        // 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_titlevip, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
        sViewsWithIds.put(R.id.tv_add, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.upVip, 10);
        sViewsWithIds.put(R.id.up_ic, 11);
        sViewsWithIds.put(R.id.up_tv, 12);
        sViewsWithIds.put(R.id.up_info, 13);
        sViewsWithIds.put(R.id.up_arrow, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.tv_lable_host, 16);
        sViewsWithIds.put(R.id.tv_lable_ipmi, 17);
        sViewsWithIds.put(R.id.showtype, 18);
        sViewsWithIds.put(R.id.iv_showtype_arrow, 19);
        sViewsWithIds.put(R.id.editText, 20);
        sViewsWithIds.put(R.id.editText2, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.recyclerview2, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeSdytBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one slot for the root plus 23 id slots; the highest index is 23, for
        // recyclerview2. A smaller count would leave that slot out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSdytBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot order, so slots are taken out
        // of sequence: banner comes first from slot 6, then btn_add from slot 7. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried for lookup, now that mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later;
        // invalidateAll then queues the first pass.
        setRootTag(root);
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
            // With no expressions there is nothing to write to the views, so clearing the flags is
            // the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
