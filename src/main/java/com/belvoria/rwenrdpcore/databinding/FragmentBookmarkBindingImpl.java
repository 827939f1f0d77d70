/*
 * Concrete binding for fragment_bookmark. A static table gives each view that has an id a slot in
 * an array, the array is filled from the inflated tree and passed to the abstract parent's
 * constructor, and the remaining methods manage a single dirty-flag word. No variables or
 * expressions are bound, so executeBindings only clears the flags. invalidateAll marks the binding
 * dirty and asks for a rebind, and hasPendingBindings reports whether executeBindings has run
 * since then. All reads and writes of mDirtyFlags happen under this object's lock.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding {

    /**
     * Null because the layout contains no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // view, so ids start at 1, and the highest slot, 33, sets the array size of 34 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toRwen, 1);
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.lable, 3);
        sViewsWithIds.put(R.id.host, 4);
        sViewsWithIds.put(R.id.port, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.iv_show_pswd, 8);
        sViewsWithIds.put(R.id.color_depth, 9);
        sViewsWithIds.put(R.id.tv_color_depth, 10);
        sViewsWithIds.put(R.id.screen_resolution, 11);
        sViewsWithIds.put(R.id.tv_screen_resolution, 12);
        sViewsWithIds.put(R.id.split_screen_resolution_level, 13);
        sViewsWithIds.put(R.id.rl_screen_resolution_level, 14);
        sViewsWithIds.put(R.id.screen_resolution_level, 15);
        sViewsWithIds.put(R.id.tv_screen_resolution_level, 16);
        sViewsWithIds.put(R.id.ssh_advanced, 17);
        sViewsWithIds.put(R.id.security_item, 18);
        sViewsWithIds.put(R.id.security_title, 19);
        sViewsWithIds.put(R.id.security_text, 20);
        sViewsWithIds.put(R.id.redirect_sound_item, 21);
        sViewsWithIds.put(R.id.redirect_sound_title, 22);
        sViewsWithIds.put(R.id.redirect_sound_text, 23);
        sViewsWithIds.put(R.id.redirect_microphone_item, 24);
        sViewsWithIds.put(R.id.redirect_sdcard_item, 25);
        sViewsWithIds.put(R.id.remotefx_item, 26);
        sViewsWithIds.put(R.id.wallpaper_item, 27);
        sViewsWithIds.put(R.id.font_smoothing_item, 28);
        sViewsWithIds.put(R.id.desktop_composition_item, 29);
        sViewsWithIds.put(R.id.full_window_drag, 30);
        sViewsWithIds.put(R.id.menu_animation, 31);
        sViewsWithIds.put(R.id.theming_item, 32);
        sViewsWithIds.put(R.id.connect, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds into its slot, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in the parent's parameter
        // order rather than slot order. For example, colorDepth, the first parameter, comes from
        // slot 9, which the table above assigns to R.id.color_depth. The 0 passed as the local
        // field count means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[29]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[28]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[3]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[31]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[7]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[5]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[24]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[6]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[27]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table and so is kept
        // only in this field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag now that mapping has finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view can return this instance.
        setRootTag(root);
        // Replaces the all-bits-set initial value of mDirtyFlags with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * With no variables there is only one bit, 0x1, to mark as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because invalidateAll
     * leaves the flag at 0x1 and only executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No binding variables exist for this layout, so the id and value are ignored and true is
     * returned for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change because the local field count passed to the parent was 0, so
     * no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, this only resets the dirty flags to 0, which makes
     * hasPendingBindings return false until the next invalidateAll.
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
