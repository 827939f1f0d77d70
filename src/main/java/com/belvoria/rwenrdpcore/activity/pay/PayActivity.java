/*
 * Collects a buyer's name and phone, creates an order on the server for either the yearly or the
 * lifetime tier, hands that order to AliPay.pay, and after a successful payment fetches and saves
 * an activation code before returning to the home screen. The static targetType decides which
 * price setPrice shows and which tier getOrder requests; go, chooseTime or a resumed order can set
 * it. There are two paths to pay(): clickPay, then makeOrder, then the confirmation dialog in
 * makeOrderDialogShow; or continuePay, when the launching intent carries CONTINUE_PAY and saved
 * order fields. The order fields carry data between these callbacks, so they must be filled before
 * pay runs.
 */
package com.belvoria.rwenrdpcore.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.belvoria.extendlib.dialog.RwenDialog;
import com.belvoria.extendlib.utils.AliPay;
import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.extendlib.utils.PayHelper;
import com.belvoria.extendlib.utils.SPUtils;
import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.databinding.ActivityPayBinding;
import com.belvoria.rwenrdpcore.databinding.ActivityPaySdytBinding;
import com.belvoria.rwenrdpcore.widget.TitleBar;
import com.belvoria.rwenrdpcore.zutils.GoUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends AppCompatActivity {

    /**
     * Looked up by id after whichever layout onCreate inflates, so both layouts must contain
     * R.id.name and R.id.phone or clickPay will fail on a null view.
     */
    private EditText nameEd, phoneEd;

    private static final String TAG = "PayActivity";

    /**
     * Static, so it is set by go before the activity exists and keeps its value across instances;
     * setPrice treats every value other than 1 as the lifetime tier.
     */
    private static int targetType;


    /**
     * Order state: continuePay fills it from intent extras, or clickPay supplies name and mobile
     * and the makeOrder response supplies orderid, notifyUrl and money; pay and paySuccess read
     * it.
     */
    private String orderid, mobile, name, money, notifyUrl;


    //targetType==1年费
    //targetType==2百年
    public static void go(Context context, boolean ishundredYear) {
        // A true flag becomes 2 and false becomes 1; this is set before startActivity so that
        // setPrice in onCreate sees it.
        targetType = ishundredYear ? 2 : 1;
        context.startActivity(new Intent(context, PayActivity.class));
    }

    private ActivityPayBinding binding;

    private ActivityPaySdytBinding bindingSdyt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only one of binding and bindingSdyt is assigned and the other stays null; everything
        // after this uses findViewById, so it works with either layout.
        if (App.packagetype != 2)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        else
            bindingSdyt = DataBindingUtil.setContentView(this, R.layout.activity_pay_sdyt);
        nameEd = findViewById(R.id.name);
        phoneEd = findViewById(R.id.phone);


        TitleBar titleBar = findViewById(R.id.title_bar);
        StatusBarUtil.setTransparentForImageView(this, titleBar);
        titleBar.setTitle("提交订单");

        findViewById(R.id.payway).setOnClickListener(v -> Toasty.info(this, "目前仅支持支付宝付款", Toast.LENGTH_SHORT).show());

        ((TextView) findViewById(R.id.tv_activationTime_head)).setText(R.string.order_product_grade);


        // Runs before setPrice so that a resumed order whose money equals the lifetime price can
        // switch targetType to 2 first, and the shown price then matches the order.
        continuePay();//继续支付

        setPrice();

    }

    private void setPrice() {
        TextView priceEd = findViewById(R.id.price_ed);
        TextView priceBottom = findViewById(R.id.price_bottom);
        TextView tvTime = findViewById(R.id.tv_activationTime);

        // priceEd gets the amount with a 元 suffix, while priceBottom gets the bare amount string
        // from PayHelper.
        if (targetType == 1) {
            priceEd.setText(PayHelper.INSTANCE.getYearPrice() + "元");
            priceBottom.setText(PayHelper.INSTANCE.getYearPrice());
            tvTime.setText(R.string.vip_year);
        } else {
            priceEd.setText(PayHelper.INSTANCE.getLifetimePrice() + "元");
            priceBottom.setText(PayHelper.INSTANCE.getLifetimePrice());
            tvTime.setText(R.string.vip_lifetime);
        }

    }

    private void continuePay() {
        Intent intent = getIntent();
        // A normal launch has no extra, which defaults to false, so the screen simply waits for
        // input.
        boolean isContinue = intent.getBooleanExtra("CONTINUE_PAY", false);
        if (isContinue) {
            //如果是继续支付，获取订单信息，跳转支付宝

            orderid = intent.getStringExtra("CONTINUE_PAY_ORDERID");
            mobile = intent.getStringExtra("CONTINUE_PAY_MOBILE");
            name = intent.getStringExtra("CONTINUE_PAY_NAME");
            money = intent.getStringExtra("CONTINUE_PAY_MONEY");
            notifyUrl = intent.getStringExtra("CHACK_NOTIFYURL");

            ((EditText) findViewById(R.id.phone)).setText(mobile);
            ((EditText) findViewById(R.id.name)).setText(name);

            // Only an amount equal to getLifetimePrice() changes the tier; a missing, empty or
            // other amount leaves targetType as go or an earlier screen left it.
            if (money != null && !"".equals(money)) {
                if (money.equals(PayHelper.INSTANCE.getLifetimePrice())) {
                    targetType = 2;
                }
            }

            // Payment starts at once, with no submit tap or confirmation dialog; the name and
            // phone are put into the fields only for display.
            pay();
        }
    }

    /**
     * Checks run in this order: trimmed name non-empty, phone non-empty, phone exactly 11
     * characters. The phone is not trimmed, so spaces count toward the 11.
     */
    public void clickPay(View view) {//点击提交按钮

        if ("".equals(nameEd.getText().toString().trim())) {
            Toasty.info(this, "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(phoneEd.getText().toString())) {
            Toasty.info(this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phoneEd.getText().toString().length() != 11) {
            Toasty.info(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        name = nameEd.getText().toString().trim();
        mobile = phoneEd.getText().toString();

        makeOrder();
    }

    private void makeOrder() {

        // Every outcome closes this dialog: success and JSON errors through the finally block, and
        // network failure in onError.
        WaitDialog.show(this, "请稍候...");

        //生成订单
        NetHelper.INSTANCE.getOrder(name, mobile, mobile, DeviceUtils.getUniqueId(this), targetType, new NetHelper.MyCallback() {


            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // The response holds a Root array whose first object is the order; if that
                    // object has an Error key, order creation failed and the key's value is shown.
                    JSONObject jsonObject1 = jsonObject.getJSONArray("Root").getJSONObject(0);
                    //生成订单是否有error字段，有说明生成错误/
                    if (!jsonObject1.has("Error")) {
                        orderid = jsonObject1.getString("Orderid");
                        notifyUrl = jsonObject1.getString("Notify_Url");

                        money = jsonObject1.getString("money_");

                        // Adds a leading zero for display and payment, so a server value ".5"
                        // becomes "0.5".
                        if (money.startsWith(".")) {
                            money = "0" + money;
                        }

                        makeOrderDialogShow();
                    } else {
                        Toasty.error(PayActivity.this, "生成订单失败:" + jsonObject1.getString("Error")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.error(PayActivity.this, "生成订单失败，请重试").show();
                    Log.d(TAG, "获取订单失败：" + e);
                } finally {
                    WaitDialog.dismiss();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                WaitDialog.dismiss();
                Toasty.error(PayActivity.this, "生成订单失败，请检查网络后重试").show();
            }
        });


    }

    private void makeOrderDialogShow() {
        // Records the order as unpaid before the user chooses; the cancel button removes that
        // record through setClearUnpaid.
        PayHelper.INSTANCE.setUnpaid(orderid, mobile, name, money, notifyUrl);

        new RwenDialog(this).setTitle("订单").setMessage("您的订单已生成:\n" +
                "订单编号:" + orderid +
                "\n付款方式:支付宝支付\n付款金额:" + money + "元")
                .setBtn1text("支付").setBtn2text("取消")
                .setBtn1OnClick(() -> {
                    pay();
                    return true;
                })
                .setBtn2OnClick(() -> {
                    PayHelper.INSTANCE.setClearUnpaid();
                    return true;
                })
                .show();

    }

    private void makeErrorDialog() {
        // The dialog cannot be cancelled, so only the OK button closes it.
        MessageDialog.show(this, "通知", "出现了不可预料的错误，请重启软件查看是否激活成功。如已付款但未激活成功，可联系客服处理", "确定")
                .setCancelable(false)
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });

    }


    /**
     * 跳转支付宝支付
     */
    public void pay() {
        // The product name comes from the product_name TextView in the current layout, and the
        // order fields set earlier are passed along; only doSuccess goes on to activation.
        AliPay.pay(this, ((TextView) findViewById(R.id.product_name)).getText().toString(), orderid, money, notifyUrl, new AliPay.AliPayCallBack() {
            @Override
            public void doSuccess(String resultStatus) {
                paySuccess();
            }

            @Override
            public void doFailure(String resultStatus) {

            }

        });
    }


    private void paySuccess() {

        //支付成功，查询激活码并自动激活
        NetHelper.INSTANCE.getCode(mobile, orderid, 500L, new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

                try {

                    String code = jsonObject.getJSONArray("Root").getJSONObject(0).getString("authorization_code");
                    String enddate = jsonObject.getJSONArray("Root").getJSONObject(0).getString("enddate");
                    //激活查询确认

                    boolean chackpass = DeviceUtils.chackCodeAndSave(PayActivity.this, code, enddate);
                    if (!chackpass) {
                        //激活验证不通过
                        makeErrorDialog();
                        return;
                    }

                    // Reached only after chackCodeAndSave accepts the code; it then sets IS_CHACK
                    // in the CHACK_PAY store to false before the success tip.
                    SPUtils.getInstance(PayActivity.this, "CHACK_PAY").put("IS_CHACK", false);
                    makeCompleteActivationShow();

                } catch (Exception e) {
                    e.printStackTrace();
                    makeErrorDialog();
                }


            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                makeErrorDialog();
            }
        });

    }

    private void makeCompleteActivationShow() {

        // Shows a tip that cannot be cancelled for 2000 ms; its dismiss listener then navigates
        // home.
        TipDialog.show(this, "激活成功！请稍后...", TipDialog.TYPE.SUCCESS)
                .setCancelable(false)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        GoUtils.toHome(PayActivity.this);
                    }
                })
                .setTipTime(2000);
    }


    public void chooseTime(View view) {
        // Menu order matches targetType: index 0 (yearly) sets 1 and any other index sets 2, then
        // setPrice redraws the prices.
        BottomMenu.show(this, new String[]{getResources().getString(R.string.vip_year), getResources().getString(R.string.vip_lifetime)}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    targetType = 1;
                } else {
                    targetType = 2;
                }
                setPrice();
            }

        }).setTitle(R.string.order_product_grade);
    }

    public void goback(View view) {
        finish();
    }
}
