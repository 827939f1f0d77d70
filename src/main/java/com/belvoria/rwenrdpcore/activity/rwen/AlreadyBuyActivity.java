/*
 * Shows the "already bought" screen through AlreadyBuyBaseActivity, using its own layout, a
 * transparent status bar and a title. Callers should start it through go, which opens
 * AlreadyBuySdytActivity instead when App.packagetype is 2 and this class otherwise, matching the
 * layout split used elsewhere for that package type.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.baseSecond.AlreadyBuyBaseActivity;
import com.belvoria.rwenrdpcore.activity.sdyuntu.AlreadyBuySdytActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityAlreadyBuyBinding;

public class AlreadyBuyActivity extends AlreadyBuyBaseActivity<ActivityAlreadyBuyBinding> {

    public static void go(Context mContext) {
        Class target = App.packagetype == 2 ? AlreadyBuySdytActivity.class : AlreadyBuyActivity.class;
        mContext.startActivity(new Intent(mContext, target));
    }

    @Override
    public int layoutID() {
        return R.layout.activity_already_buy;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, binding.titleBar);
        binding.titleBar.setTitle("已经买过");
    }

}
