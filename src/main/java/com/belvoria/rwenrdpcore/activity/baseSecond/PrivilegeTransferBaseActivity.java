/*
 * Moves an existing activation from an old device to this one in three steps that must run in
 * order. getCode checks an 11-digit phone number, starts a 60-second countdown on its button and
 * stores the GUID the server returns. submit sends the 6-digit code with that GUID and lists the
 * account's activated devices. startTransfer, after confirmation, sends the code, the GUID, the
 * chosen old device ID and this device's ID, then saves the returned authorization. The fields
 * guid, old, alreadyVIP and timer carry state between these calls.
 */
package com.belvoria.rwenrdpcore.activity.baseSecond;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.belvoria.extendlib.dialog.RwenDialog;
import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.zutils.GoUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PrivilegeTransferBaseActivity<T extends ViewDataBinding> extends BaseBindngActivity<T> {
    private EditText etPhone;
    private EditText etCode;
    private TextView btnGetCode;
    /**
     * Non-null from getCode until a failed code request or query nulls it; both error paths check
     * for null before using it.
     */
    private CountDownTimer timer;
    private TextView codeInfo;
    /**
     * Set only when the verification-code response has no Error; until then it stays null and is
     * still passed to later requests, which send it as an empty value.
     */
    private String guid;

    /**
     * Set only by tapping a device row; startTransfer refuses to continue while it is null or
     * empty.
     */
    private String old;// 旧设备的ID
    /**
     * Starts false and is only ever set to true, inside createDeviceView.
     */
    private boolean alreadyVIP;//待激活的设备是否已是专业版

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etPhone = findViewById(R.id.ed_phone);
        etCode = findViewById(R.id.ed_code);
        btnGetCode = findViewById(R.id.tv_get_code);
        codeInfo = findViewById(R.id.tv_info_code);
        // The info line and the device chooser stay hidden until a code response or a device list
        // arrives.
        codeInfo.setVisibility(View.INVISIBLE);
        findViewById(R.id.choose_device).setVisibility(View.GONE);

    }

    public void getCode(View view) {
        // Only the trimmed length is checked, so any 11 characters pass.
        if (etPhone.getText().toString().trim().length() != 11) {
            Toasty.info(this, "请输入正确的手机号").show();
            return;
        }
        // Disabling the button before the request stops repeated taps from starting overlapping
        // timers; onFinish re-enables it after 60 s.
        btnGetCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59500 ms left shows as 59s.
                btnGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                btnGetCode.setEnabled(true);
                btnGetCode.setText(R.string.vip_transfer_get_verification_code);
            }
        }.start();

        NetHelper.INSTANCE.getVerificationCode(etPhone.getText().toString().trim(), new NetHelper.MyCallback() {
            // 返回的 code 为验证码的 GUID
            @Override
            public void onSuccess(JSONObject jo) {
                // Root[0] carrying an Error key means the server refused; its text is shown in the
                // error color and the countdown keeps running. Otherwise the confirmation is shown
                // and the GUID is kept for submit and startTransfer.
                try {
                    JSONObject jo_ = jo.getJSONArray("Root").getJSONObject(0);
                    if (jo_.has("Error")) {// 失败
                        String error = jo.getJSONArray("Root").getJSONObject(0).getString("Error");

                        codeInfo.setTextColor(getResources().getColor(R.color.error));

                        codeInfo.setText(error);
                        codeInfo.setVisibility(View.VISIBLE);

                    } else {// 成功
                        codeInfo.setTextColor(getResources().getColor(R.color.accent));
                        codeInfo.setText(R.string.vip_transfer_already_sent_verification_code);
                        codeInfo.setVisibility(View.VISIBLE);
                        guid = jo.getJSONArray("Root").getJSONObject(0).getString("code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.error(PrivilegeTransferBaseActivity.this, "获取验证码失败，请稍后重试").show();
                }


            }

            @Override
            public void onError(int what, String msg) {
                Toasty.error(PrivilegeTransferBaseActivity.this, "获取验证码失败，请检查网络后重试").show();
                // cancel alone never calls onFinish, so it is invoked by hand to re-enable the
                // button and restore its label at once. Nulling the field lets the other error
                // path tell that there is no timer; a failed query may have nulled it already.
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                    timer = null;
                }
            }
        });

    }

    public void submit(View view) {
        if (etPhone.getText().toString().trim().length() != 11) {
            Toasty.info(this, "请输入正确的手机号").show();
            return;
        }
        if (etCode.getText().toString().trim().length() != 6) {
            Toasty.info(this, "请输入6位验证码").show();
            return;
        }
        // Inputs are checked locally first; the query reuses guid from the last successful getCode
        // call.
        WaitDialog.show(this, "正在查询...");
        // 去查询可以转移的旧设备
        NetHelper.INSTANCE.getAuthorizationDevices(etCode.getText().toString().trim(), guid, new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject jo) {
                try {
                    JSONArray ja = jo.getJSONArray("Root");
                    // Blocks the callback's thread for 1500 ms before closing the wait dialog; an
                    // interrupt ends in the catch like a parse error.
                    Thread.sleep(1500);
                    WaitDialog.dismiss();
                    String errorInfo = null;
                    // An empty Root gives the no-devices message, and a single element holding
                    // Error gives the server's text. Example: [{"Error":"x"}] shows x and stops,
                    // while one element with machinecode, timeend, type_ and id goes on to
                    // createDeviceView.
                    if (ja.length() < 1) {
                        errorInfo = "此手机号未激活任何设备";

                    }
                    if (ja.length() == 1 && ja.getJSONObject(0).has("Error")) {
                        errorInfo = ja.length() < 1 ? "" : ja.getJSONObject(0).getString("Error");// 提示失败信息

                    }
                    if (errorInfo != null) {// 有错误信息，必须提示
                        Toasty.info(PrivilegeTransferBaseActivity.this, errorInfo, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // 可正常显示设备信息
                    createDeviceView(ja);
                    // The count shown is the number of Root elements, one row each.
                    Toasty.info(PrivilegeTransferBaseActivity.this, "查询到" + ja.length() + "部已激活的设备", Toast.LENGTH_LONG).show();

                } catch (JSONException | InterruptedException e) {
                    e.printStackTrace();
                    WaitDialog.dismiss();
                    Toasty.error(PrivilegeTransferBaseActivity.this, "查询失败，请稍后重试").show();
                }
            }

            @Override
            public void onError(int what, String msg) {
                WaitDialog.dismiss();
                Toasty.error(PrivilegeTransferBaseActivity.this, "查询失败，请检查网络后重试").show();
                // 未点过获取验证码或倒计时已被取消时没有 timer
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                    timer = null;
                }
            }
        });
    }

    /**
     * Clears the container first so a repeated query replaces rows instead of stacking them. Each
     * element must hold machinecode, timeend, type_ and id, or the JSONException reaches submit's
     * catch. Each row gets a single-choice click and a long-press copy of the machine code. At the
     * end the verification section is hidden and the chooser is shown.
     */
    private void createDeviceView(JSONArray ja) throws JSONException {
        LinearLayout linearLayout = findViewById(R.id.devices_container);
        linearLayout.removeAllViews();
        for (int i = 0; i < ja.length(); i++) {
            String machinecode = ja.getJSONObject(i).getString("machinecode");
            String timeend = ja.getJSONObject(i).getString("timeend");
            String type = ja.getJSONObject(i).getString("type_");
            String ID = ja.getJSONObject(i).getString("id");
            View child = LayoutInflater.from(this).inflate(R.layout.item_already_activated_device, linearLayout, false);
            TextView tvtime = child.findViewById(R.id.time);
            TextView tvmc = child.findViewById(R.id.machine_code);
            ImageView choose = child.findViewById(R.id.img_select);
            // A type_ containing the lifetime label replaces the end date with that label.
            if (type.contains("终身版")) {
                timeend = "终身版";
            }
            tvtime.setText(timeend);
            tvmc.setText(machinecode);
            //特殊处理
            if (App.packagetype == 2) {
                choose.setImageResource(R.drawable.selector_choose_round_sdyt);
                tvtime.setTextColor(getResources().getColor(R.color.accent_second_sdyt));

            }
            child.setOnClickListener(v -> {
                // Clearing every row before marking this one keeps exactly one selected; tapping
                // row 2 after row 0 unselects row 0 and sets old to row 2's id.
                for (int j = 0; j < linearLayout.getChildCount(); j++) {//取消全部选择
                    ImageView imageView = linearLayout.getChildAt(j).findViewById(R.id.img_select);
                    if (imageView != null) {
                        imageView.setSelected(false);
                    }
                }
                old = ID;
                choose.setSelected(true);
            });
            // Returning true consumes the long press, so the row's click listener does not also
            // fire and change the selection.
            child.setOnLongClickListener(v -> {
                copy(machinecode);
                return true;
            });
            //本设备已在列表中，说明已是专业版，不能执行转移
            if (machinecode.equals(DeviceUtils.getUniqueId(this))) {
                alreadyVIP = true;
            }

            linearLayout.addView(child);
        }
        findViewById(R.id.verification).setVisibility(View.GONE);
        findViewById(R.id.choose_device).setVisibility(View.VISIBLE);
    }

    /**
     * The alreadyVIP check runs before the selection check, so a device found in the list is
     * blocked even with a row chosen. The transfer request is sent only from the dialog's first
     * button.
     */
    public void startTransfer(View v) {
        if (alreadyVIP) {//本设备已是专业版，不能执行转移
            Toasty.info(this, "当前使用的设备已是专业版，无法执行转移操作").show();
            return;
        }

        if (!(old == null || old.isEmpty())) {// 提交验证码、GUID、旧设备ID与本机识别码
            RwenDialog dialog = new RwenDialog(this);
            dialog.setTitle("提示")
                    .setMessage("此操作将注销旧设备的专业版，从而激活本设备，请确定是否继续\n(转移后三天内不可再次转移)")
                    .setBtn1OnClick(() -> {
                        // The verification code is re-read from etCode here, so any edit made
                        // after submit is what gets sent, together with guid, the chosen old ID
                        // and this device's ID.
                        NetHelper.INSTANCE.privilegeTransfer(etCode.getText().toString().trim(), guid, old, DeviceUtils.getUniqueId(this), new NetHelper.MyCallback() {
                            @Override
                            public void onSuccess(JSONObject jo) {
                                try {
                                    // chackCodeAndSave validates and stores the code, and then a
                                    // non-cancellable 1500 ms tip leads home. The suffix (01)
                                    // marks a rejected code and (02) an unreadable response.
                                    String code = jo.getJSONArray("Root").getJSONObject(0).getString("authorization_code");// 得到授权码
                                    String time = jo.getJSONArray("Root").getJSONObject(0).getString("enddate");// 得到截止时间
                                    boolean isSuccess = DeviceUtils.chackCodeAndSave(PrivilegeTransferBaseActivity.this, code, time);
                                    if (isSuccess) {// 校验通过，返回home
                                        TipDialog
                                                .show(PrivilegeTransferBaseActivity.this, "激活成功", TipDialog.TYPE.SUCCESS)
                                                .setCancelable(false)
                                                .setOnDismissListener(new OnDismissListener() {
                                                    @Override
                                                    public void onDismiss() {
                                                        GoUtils.toHome(PrivilegeTransferBaseActivity.this);
                                                    }
                                                })
                                                .setTipTime(1500);
                                    } else {// 校验失败，不能使用
                                        Toast.makeText(PrivilegeTransferBaseActivity.this, "激活失败，请联系客服或重试(01)", Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(PrivilegeTransferBaseActivity.this, "激活失败，请联系客服或重试(02)", Toast.LENGTH_LONG).show();
                                    Log.d("noahtest_pt", "特权转移执行返回结果错误" + e.toString());
                                }

                            }

                            @Override
                            public void onError(int what, String msg) {
                                Toast.makeText(PrivilegeTransferBaseActivity.this, "激活失败，请检查网络后重试", Toast.LENGTH_LONG).show();
                            }
                        });
                        return true;
                    })
                    .show();
        } else {// 需提示请先选择一个选项
            Toasty.info(this, "请勾选您要转移的设备来源").show();
        }

    }

    /**
     * Used by the long press on a device row; null or empty input copies nothing and only shows
     * the failure text.
     */
    public void copy(String srt) {
        if (!(srt == null || srt.equals(""))) {
            ClipboardManager clipOut = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            clipOut.setText(srt);
            Toasty.success(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
        } else {
            Toasty.success(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

}
