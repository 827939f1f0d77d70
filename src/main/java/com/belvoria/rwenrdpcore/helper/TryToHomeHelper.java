/*
 * The one step out of the launch flow. When an app password is set and enabled it is asked for
 * first; then, if an order was left unpaid, the user is offered to continue paying it; then the
 * home screen opens and the launching screen finishes.
 */
package com.belvoria.rwenrdpcore.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.belvoria.extendlib.dialog.RwenDialog;
import com.belvoria.extendlib.utils.PayHelper;
import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.belvoria.rwenrdpcore.zutils.PasswdHelper;

import es.dmoral.toasty.Toasty;

/**
 * Control passes along three static steps, with no state of their own. tryToHome either asks for
 * the password or goes straight on. toHomeOrContinuePay reads PayHelper for an unpaid order and
 * may build a PayActivity intent. toHome then opens the home screen, starts that intent if there
 * is one, and finishes the caller. Both dialogs are set non-cancelable, so leaving them goes
 * through a button.
 */
public class TryToHomeHelper {

    public static void tryToHome(Activity activity) {
        // Both checks must hold: a password that is enabled but blank skips the dialog.
        if (PasswdHelper.INSTANCE.isEnabled(activity) && !PasswdHelper.INSTANCE.isBlank(activity)) {
            EditText passwd = new EditText(activity);
            passwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwd.setHint("请输入密码");
            new RwenDialog(activity)
                    .additionalView(passwd)
                    .setCancelableI(false)
                    .setTitle("请输入应用密码")
                    .setBtn1text("确定")
                    .setBtn2text("退出")
                    .setBtn1OnClick(() -> {
                        // On a wrong password the callback returns false after the error toast,
                        // and toHomeOrContinuePay is not reached.
                        if (!PasswdHelper.INSTANCE.chack(activity, passwd.getText().toString())) {
                            Toasty.error(activity, "密码错误").show();
                            return false;
                        }
                        toHomeOrContinuePay(activity);
                        return true;
                    })
                    .setBtn2OnClick(() -> {
                        // Quitting here finishes the launching screen without opening home.
                        activity.finish();
                        return true;
                    })
                    .show();
        } else {
            toHomeOrContinuePay(activity);
        }
    }

    private static void toHomeOrContinuePay(Activity activity) {
        if (!PayHelper.INSTANCE.isUnpaid()) {
            toHome(activity, null);
            return;
        }
        new RwenDialog(activity)
                .setCancelableI(false)
                .setTitle("提示")
                .setMessage("您有一笔未完成支付的订单，是否继续支付？")
                .setBtn1text("继续支付")
                .setBtn2text("取消")
                .setBtn1OnClick(() -> {
                    Intent pay = new Intent(activity, PayActivity.class);
                    pay.putExtra("CONTINUE_PAY", true);
                    // The stored order fields become extras so PayActivity can continue that
                    // order; the notify value reuses its preference key as the extra name.
                    pay.putExtra("CONTINUE_PAY_ORDERID", PayHelper.INSTANCE.getSP2().getString(PayHelper.UNPAID_ORDERID));
                    pay.putExtra("CONTINUE_PAY_MOBILE", PayHelper.INSTANCE.getSP2().getString(PayHelper.UNPAID_MOBILE));
                    pay.putExtra("CONTINUE_PAY_NAME", PayHelper.INSTANCE.getSP2().getString(PayHelper.UNPAID_NAME));
                    pay.putExtra("CONTINUE_PAY_MONEY", PayHelper.INSTANCE.getSP2().getString(PayHelper.UNPAID_MONEY));
                    pay.putExtra(PayHelper.UNPAID_NOTIFYURL, PayHelper.INSTANCE.getSP2().getString(PayHelper.UNPAID_NOTIFYURL));
                    toHome(activity, pay);
                    return true;
                })
                .setBtn2OnClick(() -> {
                    toHome(activity, null);
                    return true;
                })
                .show();
    }

    private static void toHome(Activity activity, Intent next) {
        // Home is started before the payment intent, and the caller finishes only after both have
        // been launched.
        GoUtils.toHome(activity);
        if (next != null) {
            activity.startActivity(next);
        }
        activity.finish();
    }
}
