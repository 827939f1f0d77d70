/*
 * Sells one fixed product, a lifetime upgrade, through the same chain as the yearly purchase: form
 * checks in clickPay, order creation in makeOrder, an Alipay payment from the order dialog, then
 * code retrieval in paySuccess. Each network step continues in its callback, and the fields name,
 * mobile, orderid, notifyUrl and money carry state from one step to the next. There is no duration
 * choice: the price comes straight from PayHelper, and the order request always sends type 2.
 * Success stores the code, clears a preference flag and returns home; every failure after payment
 * shows the same non-cancelable notice.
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

public class Pay18up98Activity extends AppCompatActivity {

    private ActivityPayBinding binding;
    private ActivityPaySdytBinding bindingSdyt;
    private EditText nameEd, phoneEd;
    /**
     * First holds the price string from PayHelper, and after order creation holds the server's
     * amount, which is what is shown in the order dialog and what is paid.
     */
    private String money;
    private String name, mobile;
    private String orderid, notifyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either layout may be inflated; both must provide the same view ids, because every view
        // is then looked up with findViewById rather than through a binding.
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
        ((TextView) findViewById(R.id.tv_activationTime_head)).setText(R.string.order_product_grade);
        ((TextView) findViewById(R.id.tv_activationTime)).setText(R.string.vip_year_up_lifetime);
        setPrice();
    }

    /**
     * Uses the price string as it comes, with no parsing or arithmetic, so it is displayed exactly
     * as PayHelper returns it, e.g. "98" shows as "98元".
     */
    private void setPrice() {
        TextView priceEd = findViewById(R.id.price_ed);
        TextView priceBottomView = findViewById(R.id.price_bottom);
        money = PayHelper.INSTANCE.getYearUpLifeTimePrice();
        priceEd.setText(money + "元");
        priceBottomView.setText(money);
    }

    /**
     * Checks the trimmed name for emptiness, but the untrimmed phone for an exact length of 11, so
     * a 12-character entry or one with surrounding spaces is refused before any request.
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
        // These fields are filled only once the input is valid, because the callbacks in makeOrder
        // and paySuccess read them later.
        name = nameEd.getText().toString().trim();
        mobile = phoneEd.getText().toString();
        makeOrder();
    }

    private void makeOrder() {
        // Shown before the request; both callback paths dismiss it, so it covers the whole round
        // trip.
        WaitDialog.show(this, "请稍候...");
        NetHelper.INSTANCE.getUpGradeOrder(name, mobile,
                mobile,
                DeviceUtils.getUniqueId(this),
                DeviceUtils.getSaveCode(this),
                2, /*type == 2 是终身*/
                new NetHelper.MyCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        JSONObject jsonObject;
                        try {
                            // The reply's first Root element carries either an Error text, which
                            // is shown as a refusal, or the order data.
                            jsonObject = response.getJSONArray("Root").getJSONObject(0);
                            if (!jsonObject.has("Error")) {
                                orderid = jsonObject.getString("Orderid");
                                notifyUrl = jsonObject.getString("Notify_Url");
                                money = jsonObject.getString("money_");
                                // A server amount such as ".99" has no leading zero and is
                                // rewritten to "0.99" before display and payment.
                                if (money.startsWith(".")) {
                                    money = "0" + money;
                                }
                                makeOrderDialogShow();
                            } else {
                                Toasty.error(Pay18up98Activity.this, "生成订单失败:" + jsonObject.getString("Error")).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toasty.error(Pay18up98Activity.this, "生成订单失败，请重试").show();
                        } finally {
                            // Runs on every outcome of onSuccess, so the wait dialog never stays
                            // open after a reply.
                            WaitDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(int code, String response) {
                        WaitDialog.dismiss();
                        Toasty.error(Pay18up98Activity.this, "生成订单失败，请检查网络后重试").show();
                    }
                });

    }

    private void makeOrderDialogShow() {
        // This local shadows the name field and holds the product label from the layout; it, not
        // the buyer's name, is passed to AliPay.pay.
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
                    // Payment uses the orderid, money and notifyUrl returned by the server; only a
                    // successful payment continues, to paySuccess.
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
        // Requests the authorization code for the paid order by mobile and orderid.
        NetHelper.INSTANCE.getCode(mobile, orderid, 500L, new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String code = response.getJSONArray("Root").getJSONObject(0).getString("authorization_code");
                    //获取到期时间
                    String enddate = response.getJSONArray("Root").getJSONObject(0).getString("enddate");

                    // If chackCodeAndSave does not accept the code and end date, the preference
                    // flag below is not cleared and the error dialog is shown instead.
                    if (!DeviceUtils.chackCodeAndSave(Pay18up98Activity.this, code, enddate)) {
                        makeErrorDialog();
                        return;
                    }
                    // IS_CHACK in the CHACK_PAY preferences becomes false only after a code has
                    // been saved.
                    SPUtils.getInstance(Pay18up98Activity.this, "CHACK_PAY").put("IS_CHACK", false);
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
     * The dialog cannot be cancelled and must be closed with its button; it is the single outcome
     * for every failure after payment.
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
        // Unlike the yearly flow, this tip has no duration in its text and lasts 2000 ms; when it
        // is dismissed, the user is sent home and this activity finishes.
        TipDialog.show(this, "激活成功！请稍后...", TipDialog.TYPE.SUCCESS)
                .setCancelable(false)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        GoUtils.toHome(Pay18up98Activity.this);
                        finish();
                    }
                }).setTipTime(2000);
    }


    public void chooseTime(View view) {
        // The menu has a single entry, so picking it only rewrites the label with the same text;
        // the price and the order type stay fixed.
        BottomMenu.show(this, new String[]{getResources().getString(R.string.vip_year_up_lifetime)}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        ((TextView) findViewById(R.id.tv_activationTime)).setText(text);
                    }
                })
                .setTitle(R.string.order_product_grade);
    }


    public void goback(View view) {
        finish();
    }
}
