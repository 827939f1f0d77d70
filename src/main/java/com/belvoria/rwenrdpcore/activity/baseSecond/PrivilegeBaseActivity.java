/*
 * Shows the stored one-year and lifetime prices and routes the privilege screen's buttons. Both
 * pay buttons open PayActivity and differ only in its boolean flag, while the lookup button is
 * blocked for users who already hold type 2.
 */
package com.belvoria.rwenrdpcore.activity.baseSecond;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.SPUtils;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.activity.rwen.AlreadyBuyActivity;
import com.belvoria.rwenrdpcore.zutils.GoUtils;

import es.dmoral.toasty.Toasty;

public abstract class PrivilegeBaseActivity<T extends ViewDataBinding> extends BaseBindngActivity<T> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TextView) findViewById(R.id.oneyear)).setText(SPUtils.getInstance(this, "pri").getString("prii1", "") + "元");
        ((TextView) findViewById(R.id.hundredyear)).setText(SPUtils.getInstance(this, "pri").getString("prii100", "") + "元");

    }


    public void toAlreadyBuy(View v) {
        // 已是终身钛金版时只做提示，不再进入查询页
        if (DeviceUtils.getUserType(this) == 2) {
            Toasty.info(this, "您当前已是终身钛金版，可享受全部特权", Toast.LENGTH_LONG).show();
        } else {
            AlreadyBuyActivity.go(this);
        }
    }

    //一年期
    public void payOneYear(View view) {
        // false selects the one-year plan; payHundred passes true for the lifetime one.
        PayActivity.go(this, false);
    }

    //终身版
    public void payHundred(View view) {
        PayActivity.go(this, true);
    }

    public void toFreeUp(View view) {
        GoUtils.toChooseBuy(this);
    }

    public void toContact(View view) {
        GoUtils.toCall(this);
    }
}
