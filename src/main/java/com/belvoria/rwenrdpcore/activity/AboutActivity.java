/*
 * About screen: app name, the version name of the installed package, company and copyright.
 */
package com.belvoria.rwenrdpcore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvoria.extendlib.other.EApp;
import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseBindngActivity<ActivityAboutBinding> {

    public static void go(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public int layoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws under a transparent status bar and pushes the title bar down by the bar height;
        // calling it again would add the offset twice.
        StatusBarUtil.setTransparentForImageView(this, binding.titleBar);
        binding.titleBar.setTitle("关于");
        binding.tvAppName.setText(R.string.app_name);
        // EApp.getApp() is set by App.onCreate before any activity starts; when the version name
        // is unavailable, this shows just "版本 ".
        binding.tvVersion.setText("版本 " + EApp.getApp().getVersionName());
    }
}
