/*
 * Privilege-transfer screen built on PrivilegeTransferBaseActivity. It supplies the layout, a
 * transparent title bar, and a title taken from the vip_transfer string resource.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.baseSecond.PrivilegeTransferBaseActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.PrivilegeTransferSdytActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityPrivilegeTransferBinding;

public class PrivilegeTransferActivity extends PrivilegeTransferBaseActivity<ActivityPrivilegeTransferBinding> {

    public static void go(Context context){
        // When App.packagetype is 2 this starts PrivilegeTransferSdytActivity instead, the same
        // choice PrivilegeActivity.go makes.
        context.startActivity(new Intent(context, App.packagetype == 2 ? PrivilegeTransferSdytActivity.class : PrivilegeTransferActivity.class));
    }

    @Override
    public int layoutID() {
        return R.layout.activity_privilege_transfer;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used only after super.onCreate, and the title comes from resources rather
        // than a fixed string.
        StatusBarUtil.setTransparentForImageView(this, binding.titleBar);
        binding.titleBar.setTitle(getResources().getString(R.string.vip_transfer));
    }

}
