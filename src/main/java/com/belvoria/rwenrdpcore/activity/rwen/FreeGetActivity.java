/*
 * Free-upgrade screen that shows the device's unique id for the user to copy, with buttons to
 * outside pages, an activation dialog and a contact action. onCreate puts the id into tvCode,
 * getCode copies whatever tvCode holds, and the initClickEvent override wires the two link buttons
 * to GoUtils navigation.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityFreegetBinding;
import com.belvoria.rwenrdpcore.dialog.DialogMaker;
import com.belvoria.rwenrdpcore.zutils.GoUtils;

import es.dmoral.toasty.Toasty;

public class FreeGetActivity extends BaseBindngActivity<ActivityFreegetBinding> {

    @Override
    public int layoutID() {
        return R.layout.activity_freeget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, binding.titleBar);
        binding.titleBar.setTitle("免费升级");

        String uniqueId = DeviceUtils.getUniqueId(this);
        // When the id is null, tvCode keeps its layout text, and getCode's empty check then
        // decides whether anything is copied.
        if (uniqueId != null) {
            binding.tvCode.setText(uniqueId);
        }

    }

    @Override
    public void initClickEvent() {

        binding.huawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoUtils.toRelationHuawei(FreeGetActivity.this);
            }
        });


        binding.renwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoUtils.toRwenIndex(FreeGetActivity.this);
            }
        });


    }

    public void getCode(View view) {
        // An empty code shows a toast asking the user to leave and retry; otherwise the text goes
        // to the clipboard through ClipboardManager.setText.
        if (!binding.tvCode.getText().toString().equals("")) {
            ClipboardManager mClipboardManager = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
            mClipboardManager.setText(binding.tvCode.getText().toString());
            Toasty.success(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
        } else {
            Toasty.success(this, "识别码未获取成功，请退出重试", Toast.LENGTH_SHORT).show();
        }
    }

    public void toActivation(View view) {
        // DialogMaker.showActivation opens the activation dialog for this activity.
        DialogMaker.showActivation(this);
    }

    public void toContact(View view) {
        GoUtils.toCall(this);
    }


}
