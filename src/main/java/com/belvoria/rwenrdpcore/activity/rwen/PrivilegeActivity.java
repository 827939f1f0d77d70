/*
 * Upgrade screen built on PrivilegeBaseActivity. It sets the layout, makes the title bar
 * transparent over the image behind it, and sets the title text.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.baseSecond.PrivilegeBaseActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.PrivilegeSdytActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityPrivilegeBinding;

public class PrivilegeActivity extends PrivilegeBaseActivity<ActivityPrivilegeBinding> {

    public static void go(Context context){
        // Callers should use go, because when App.packagetype is 2 it starts PrivilegeSdytActivity
        // instead of this class.
        Intent intent = new Intent(context, App.packagetype == 2 ? PrivilegeSdytActivity.class : PrivilegeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_privilege;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read only after super.onCreate.
        StatusBarUtil.setTransparentForImageView(this,binding.titleBar);
        binding.titleBar.setTitle("升级专业版");
    }

}
