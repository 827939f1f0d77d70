/*
 * Collects a buyer name and an 11-character phone number, prices a chosen number of years, and
 * takes the purchase through server order creation, an Alipay payment and retrieval of an
 * authorization code. Control runs clickPay, then makeOrder, makeOrderDialogShow, AliPay.pay and
 * paySuccess, with each network step continuing in its callback. The fields years, name, mobile,
 * orderid, notifyUrl and money carry state between these steps, so each step relies on the earlier
 * one having filled them. On success the code is saved, a preference flag is cleared and the user
 * is sent home; any failure after payment ends in one non-cancelable notice dialog.
 */
package com.belvoria.rwenrdpcore.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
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

public class Pay18up18Activity extends AppCompatActivity {

    private ActivityPayBinding binding;
    private ActivityPaySdytBinding bindingSdyt;
    private EditText nameEd, phoneEd;
    /**
     * Number of years being bought, from 1 to 4; it starts at 1 to match the "1年" label set in
     * onCreate, and it feeds the displayed price, the order request and the success message.
     */
    private int years = 1;
    /**
     * Holds the locally computed per-year price until an order is created; the server's amount
     * then replaces it, and that amount is what the order dialog shows and what is paid.
     */
    private String money;
    private String name, mobile;
    private String orderid, notifyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App.packagetype selects one of two layouts; both must define the same view ids, because
        // every view is then looked up with findViewById rather than through either binding.
        if (App.packagetype != 2) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        } else {
            bindingSdyt = DataBindingUtil.setContentView(this, R.layout.activity_pay_sdyt);
        }
        nameEd = findViewById(R.id.name);
        phoneEd = findViewById(R.id.phone);
        TitleBar titleBar = findViewById(R.id.title_bar);
        StatusBarUtil.setTransparentForImageView(this, titleBar);
        titleBar.setTitle("提交订单");
        findViewById(R.id.payway).setOnClickListener(v -> Toasty.info(this, "目前仅支持支付宝付款", Toast.LENGTH_SHORT).show());
        ((TextView) (findViewById(R.id.tv_activationTime_head))).setText(R.string.order_product_renewal_time);
        ((TextView) (findViewById(R.id.tv_activationTime))).setText("1年");
        setPrice();
    }

    /**
     * Recomputes both price labels as the per-year price times years, cast to int, which drops any
     * fraction: a price of "98.5" shows 98 for one year and 197 for two. A price string that is
     * not a number makes Float.parseFloat throw, and nothing here catches it.
     */
    private void setPrice() {
        TextView priceEd = findViewById(R.id.price_ed);
        TextView priceBottomView = findViewById(R.id.price_bottom);
        // Overwrites money with the per-year value, so calling setPrice again after an order was
        // made also discards that order's server amount.
        money = PayHelper.INSTANCE.getYearPrice();
        float moneyf = Float.parseFloat(money);
        priceEd.setText(String.valueOf((int) (moneyf * years)) + "元");
        priceBottomView.setText((int) (moneyf * years) + "");
    }

    /**
     * Validates the form before any network call: the name is checked after trimming, but the
     * phone is checked untrimmed and must be exactly 11 characters, so a 10-digit entry or an
     * 11-digit one with a trailing space is rejected.
     */
    public void clickPay(View view) {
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
        // Values are copied into fields only after all checks pass, because makeOrder and
        // paySuccess read them later from asynchronous callbacks.
        name = nameEd.getText().toString().trim();
        mobile = phoneEd.getText().toString();
        makeOrder();
    }

    private void makeOrder() {
        // The wait dialog is shown before the request and dismissed in both callbacks, so it stays
        // up for the whole round trip.
        com.kongzue.dialog.v3.WaitDialog.show(this, "请稍候...");
        // Sends the name, the mobile number twice, the two DeviceUtils identifiers and years; the
        // reply arrives in the MyCallback below.
        NetHelper.INSTANCE.getRechargeOrder(name, mobile,
                mobile,
                DeviceUtils.getUniqueId(this),
                DeviceUtils.getSaveCode(this),
                years,
                new NetHelper.MyCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        JSONObject jsonObject;
                        try {
                            // The server wraps its result in the first element of a Root array; an
                            // Error key in that element means the order was refused, and its text
                            // is shown to the user.
                            jsonObject = response.getJSONArray("Root").getJSONObject(0);
                            if (!jsonObject.has("Error")) {
                                orderid = jsonObject.getString("Orderid");
                                notifyUrl = jsonObject.getString("Notify_Url");
                                money = jsonObject.getString("money_");
                                // An amount below one may come back without a leading zero, e.g.
                                // ".5", which becomes "0.5" before it is shown and passed to
                                // AliPay.
                                if (money.startsWith(".")) {
                                    money = "0" + money;
                                }
                                makeOrderDialogShow();
                            } else {
                                Toasty.error(Pay18up18Activity.this, "生成订单失败:" + jsonObject.getString("Error")).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toasty.error(Pay18up18Activity.this, "生成订单失败，请重试").show();
                        } finally {
                            // The finally block dismisses the wait dialog on success, on a server
                            // error and on a parse failure alike.
                            com.kongzue.dialog.v3.WaitDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(int code, String response) {
                        com.kongzue.dialog.v3.WaitDialog.dismiss();
                        Toasty.error(Pay18up18Activity.this, "生成订单失败，请检查网络后重试").show();
                    }
                });

    }

    private void makeOrderDialogShow() {
        // This local name shadows the buyer-name field; it is the product label from the layout,
        // and it is what AliPay.pay receives instead of the buyer's name.
        String name = ((TextView) findViewById(R.id.product_name)).getText().toString();
        new RwenDialog(this)
                .setTitle("订单")
                .setMessage("您的订单已生成:\n" +
                        "订单编号:" + orderid + "\n" +
                        "付款方式:支付宝支付\n" +
                        "付款金额:" + money + "元")
                .setBtn1text("支付")
                .setBtn2text("取消")
                .setBtn1OnClick(() -> {
                    // Pays with the server-issued orderid, money and notifyUrl; only doSuccess
                    // moves the flow on, to paySuccess.
                    AliPay.pay(this, name, orderid, money,
                            notifyUrl,
                            new AliPay.AliPayCallBack() {
                                @Override
                                public void doSuccess(String s) {
                                    paySuccess();
                                }

                                @Override
                                public void doFailure(String s) {
                                }
                            });
                    return true;
                }).show();
    }

    private void paySuccess() {
        // Asks the server for the authorization code of the paid order, identified by mobile and
        // orderid.
        NetHelper.INSTANCE.getCode(mobile, orderid, 500L, new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    //获取激活码
                    String code = response.getJSONArray("Root").getJSONObject(0).getString("authorization_code");
                    //获取到期时间
                    String enddate = response.getJSONArray("Root").getJSONObject(0).getString("enddate");
                    // chackCodeAndSave decides whether the returned code and end date are accepted
                    // and stored; if they are not, the preference below stays unchanged and the
                    // error dialog is shown.
                    if (!DeviceUtils.chackCodeAndSave(Pay18up18Activity.this, code, enddate)) {
                        makeErrorDialog();
                        return;
                    }
                    // IS_CHACK in the CHACK_PAY preferences is set to false only after the code
                    // has been saved.
                    SPUtils.getInstance(Pay18up18Activity.this, "CHACK_PAY").put("IS_CHACK", false);
                    makeCompleteActivationShow();
                } catch (Exception e) {
                    e.printStackTrace();
                    makeErrorDialog();
                }


            }

            @Override
            public void onError(int code, String response) {
                makeErrorDialog();
            }
        });
    }

    /**
     * The dialog is non-cancelable, so it can only be closed with its button; every failure after
     * payment ends here.
     */
    private void makeErrorDialog() {
        MessageDialog.show(this, "通知", "出现了不可预料的错误，请重启软件查看是否激活成功。如已付款但未激活成功，可联系客服处理", "确定").setCancelable(false)
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    private void makeCompleteActivationShow() {
        // The tip is shown for 3000 ms and cannot be cancelled; its dismiss listener then opens
        // the home screen and finishes this activity, so the user leaves only when the tip ends.
        TipDialog.show(this, "您已经成功续费" + years + "年！请稍后...", TipDialog.TYPE.SUCCESS)
                .setCancelable(false)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        GoUtils.toHome(Pay18up18Activity.this);
                        finish();
                    }
                }).setTipTime(3000);
    }


    /**
     * Menu index 0 to 3 maps to years 1 to 4: picking "3年" gives index 2 and years 3, after which
     * setPrice recomputes both labels.
     */
    public void chooseTime(View view) {
        BottomMenu.show(this, new String[]{"1年", "2年", "3年", "4年"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        ((TextView) findViewById(R.id.tv_activationTime)).setText(text);
                        years = index + 1;
                        setPrice();
                    }
                })
                .setTitle(R.string.order_product_renewal_time);
    }


    public void goback(View view) {
        finish();
    }
}
