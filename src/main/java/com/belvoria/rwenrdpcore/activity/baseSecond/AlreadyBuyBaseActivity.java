/*
 * Shows this device's unique ID and, as soon as the screen is created, asks the server whether
 * that ID has an authorization on record. The first record returned is checked and stored through
 * DeviceUtils.chackCodeAndSave. On success a tip is shown and the user is sent home when it
 * closes; otherwise an error toast explains the failure. The public View-taking methods serve as
 * button handlers for activating by hand, contacting support and copying the ID. Subclasses supply
 * the binding type, and their layout must contain tv_code.
 */
package com.belvoria.rwenrdpcore.activity.baseSecond;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.dialog.DialogMaker;
import com.belvoria.rwenrdpcore.zutils.GoUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

/**
 * 二级目录：我已购买
 */

public abstract class AlreadyBuyBaseActivity<T extends ViewDataBinding> extends BaseBindngActivity<T> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup of tv_code needs the layout that super.onCreate sets up; when the ID is null
        // the view keeps whatever text the layout gave it.
        String code = DeviceUtils.getUniqueId(this);
        if (code != null) {
            TextView textView = findViewById(R.id.tv_code);
            textView.setText(code);

        }
        queryPurchaseRecords();
    }

    /**
     * A wait dialog opens before the request, and every failure path closes it. Only the first
     * element of the Root array is read; a missing array, an empty one or a missing key throws and
     * is reported as no purchase record.
     */
    private void queryPurchaseRecords() {
        WaitDialog.show(this, "正在查询本机的激活记录...");
        NetHelper.INSTANCE.getAuthorizationCode(DeviceUtils.getUniqueId(this), new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject jo) {
                try {
                    String endDate = jo.getJSONArray("Root").getJSONObject(0).getString("enddate");// 结束时间
                    String code = jo.getJSONArray("Root").getJSONObject(0).getString("authorization_code");// 授权码
                    String type = jo.getJSONArray("Root").getJSONObject(0).getString("type_");
                    // When the stored user type is 1 and the record's type_ is "1", nothing is
                    // saved and the user only gets an info toast.
                    if ((DeviceUtils .getUserType(AlreadyBuyBaseActivity.this)==1)&&(type.equals("1"))){
                        WaitDialog.dismiss();
                        Toasty.info(AlreadyBuyBaseActivity.this,"您并未购买过终身钛金版", Toast.LENGTH_LONG,true).show();
                        return;
                    }

                    boolean isSuccess = DeviceUtils.chackCodeAndSave(AlreadyBuyBaseActivity.this, code, endDate);
                    if (isSuccess) {// 校验通过，返回home
                        // The tip cannot be cancelled and lasts 2000 ms, so navigation home
                        // happens only from its dismiss listener once it times out.
                        TipDialog
                                .show(AlreadyBuyBaseActivity.this, "激活成功！请稍后...", TipDialog.TYPE.SUCCESS)
                                .setCancelable(false)
                                .setOnDismissListener(new OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        GoUtils.toHome(AlreadyBuyBaseActivity.this);
                                    }
                                })
                                .setTipTime(2000);
                    } else {
                        // 校验失败，不能使用
                        WaitDialog.dismiss();
                        Toasty.error(AlreadyBuyBaseActivity.this,"激活失败",Toast.LENGTH_SHORT,true).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WaitDialog.dismiss();
                    Toasty.error(AlreadyBuyBaseActivity.this, "未查询到购买记录", Toast.LENGTH_LONG,true).show();
                }
            }

            @Override
            public void onError(int what, String msg) {
                WaitDialog.dismiss();
                Toasty.error(AlreadyBuyBaseActivity.this, "查询失败，请检查网络", Toast.LENGTH_SHORT,true).show();
            }
        });
    }

    public void toActivation(View view) {
        DialogMaker.showActivation(this);
    }

    public void toContact(View view) {
        GoUtils.toCall(this);
    }

    /**
     * Copies the text already shown in tv_code rather than fetching the ID again, so it only
     * succeeds if onCreate managed to fill that view.
     */
    public void getCode(View view) {
        if (!((TextView) findViewById(R.id.tv_code)).getText().toString().equals("")) {
            ClipboardManager clipOut = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            clipOut.setText(((TextView) findViewById(R.id.tv_code)).getText().toString());
            Toasty.success(this, "已复制到剪切板", Toast.LENGTH_SHORT, true).show();
        } else {
            Toast.makeText(this, "识别码未获取成功，请退出重试", Toast.LENGTH_SHORT).show();
            Toasty.error(this, "识别码未获取成功，请退出重试\"", Toast.LENGTH_SHORT, true).show();
        }
    }
}
