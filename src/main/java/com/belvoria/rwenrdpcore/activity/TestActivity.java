/*
 * Developer screen, reachable from the home menu only when App.isDev: shows this device's machine
 * code and licence type.
 */
package com.belvoria.rwenrdpcore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.widget.TitleBar;

/**
 * Shows the machine code and user type, both read once in onCreate; they are not refreshed while
 * the screen stays open.
 */
public class TestActivity extends AppCompatActivity {

    public static void go(Context context) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lines below cast views from activity_test, so that layout must supply title_bar as a
        // TitleBar and tv_info as a TextView.
        setContentView(R.layout.activity_test);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("开发者");
        ((TextView) findViewById(R.id.tv_info)).setText("机器码：" + DeviceUtils.getUniqueId(this)
                + "\n用户类型：" + DeviceUtils.getUserType(this));
    }
}
