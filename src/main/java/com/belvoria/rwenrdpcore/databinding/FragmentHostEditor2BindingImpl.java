/*
 * Concrete binding for fragment_host_editor2 with no variables and no expressions. The public
 * constructor calls mapBindings to collect the root and the forty id-mapped views of the SSH/VNC
 * editor page into an array, then hands them to the typed parent fields. A single dirty-flag word,
 * guarded by this object's monitor, tracks whether a rebind is pending; executeBindings only
 * clears it, because there is nothing to write into the views.
 */
package com.belvoria.rwenrdpcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvoria.rwenrdpcore.R;

public class FragmentHostEditor2BindingImpl extends FragmentHostEditor2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids start at 1, from toRwen to connect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toRwen, 1);
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.protocol_item, 3);
        sViewsWithIds.put(R.id.agreement, 4);
        sViewsWithIds.put(R.id.protocol_text, 5);
        sViewsWithIds.put(R.id.lable_field_container, 6);
        sViewsWithIds.put(R.id.lable_field, 7);
        sViewsWithIds.put(R.id.hostname_field_container, 8);
        sViewsWithIds.put(R.id.hostname_edit_text, 9);
        sViewsWithIds.put(R.id.port_field_container, 10);
        sViewsWithIds.put(R.id.port_edit_text, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.username_field_container, 13);
        sViewsWithIds.put(R.id.username_edit_text, 14);
        sViewsWithIds.put(R.id.password_edit_text, 15);
        sViewsWithIds.put(R.id.iv_show_pswd, 16);
        sViewsWithIds.put(R.id.ssh_advanced, 17);
        sViewsWithIds.put(R.id.pubkey_item, 18);
        sViewsWithIds.put(R.id.pubkey_title, 19);
        sViewsWithIds.put(R.id.pubkey_text, 20);
        sViewsWithIds.put(R.id.delkey_item, 21);
        sViewsWithIds.put(R.id.delkey_title, 22);
        sViewsWithIds.put(R.id.delkey_text, 23);
        sViewsWithIds.put(R.id.encoding_item, 24);
        sViewsWithIds.put(R.id.encoding_title, 25);
        sViewsWithIds.put(R.id.encoding_text, 26);
        sViewsWithIds.put(R.id.font_size_title, 27);
        sViewsWithIds.put(R.id.font_size_bar, 28);
        sViewsWithIds.put(R.id.font_size_text, 29);
        sViewsWithIds.put(R.id.postlogin_item, 30);
        sViewsWithIds.put(R.id.postlogin_title, 31);
        sViewsWithIds.put(R.id.postlogin_summary, 32);
        sViewsWithIds.put(R.id.post_login_automation_field, 33);
        sViewsWithIds.put(R.id.use_ssh_auth_item, 34);
        sViewsWithIds.put(R.id.ssh_auth_confirmation_item, 35);
        sViewsWithIds.put(R.id.compression_item, 36);
        sViewsWithIds.put(R.id.start_shell_item, 37);
        sViewsWithIds.put(R.id.stay_connected_item, 38);
        sViewsWithIds.put(R.id.close_on_disconnect_item, 39);
        sViewsWithIds.put(R.id.connect, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHostEditor2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: the root at 0 plus the 40 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHostEditor2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order; the first one, agreement,
        // comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[39]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[36]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[15]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[35]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[37]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[38]
            , (android.widget.TextView) bindings[1]
            , (com.belvoria.rwenrdpcore.widget.CheckableMenuItem2) bindings[34]
            , (com.belvoria.rwenrdpcore.widget.ClearEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking the binding up from that view later
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the binding dirty; requestRebind then schedules
                // executeBindings.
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
        // The layout declares no variables, so every id is accepted, nothing is stored, and the
        // method reports true.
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
            // There is nothing to write into the views; clearing the flag makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
