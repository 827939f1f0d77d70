/*
 * Full-screen splash advert. It shows the cached ad image with a three-second countdown; the
 * countdown text skips it, and tapping the image opens the ad's page. Afterwards it continues the
 * launch exactly as the splash screen would have: the guide on a first run, else home.
 */
package com.belvoria.rwenrdpcore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.BarUtils;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.activity.rwen.GuideActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityAdBinding;
import com.belvoria.rwenrdpcore.helper.FirstOpenHelper;
import com.belvoria.rwenrdpcore.helper.TryToHomeHelper;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.belvoria.rwenrdpcore.zutils.SplashADUtils;

public class ADActivity extends BaseBindngActivity<ActivityAdBinding> {

    public static void go(Context context) {
        context.startActivity(new Intent(context, ADActivity.class));
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds still to show; the text counts 3, 2, 1, and next() runs on the tick after 1, about
     * three seconds after onCreate.
     */
    private int seconds = 3;
    /**
     * Set by the first next() call, so the countdown end, the skip tap and the image tap start the
     * following screen only once.
     */
    private boolean done;

    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run shows 3 and leaves 2, one second later 2 and leaves 1, then 1
            // and leaves 0; the fourth run sees 0 and calls next().
            if (seconds <= 0) {
                next();
                return;
            }
            binding.time.setText("跳过 " + seconds);
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int layoutID() {
        return R.layout.activity_ad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarVisibility(this, false);
        binding.adImg.setImageBitmap(SplashADUtils.getADImgBitmap(this));
        binding.tvAppName.setText(R.string.app_name);
        binding.time.setOnClickListener(v -> next());
        binding.adImg.setOnClickListener(v -> {
            // The URL is read before next(), then the following screen is started before the web
            // page, so the page opens on top of it.
            String url = SplashADUtils.getADUrl(this);
            next();
            GoUtils.toWeb(this, url);
        });
        // The first tick runs at once, so "跳过 3" shows immediately instead of after a second.
        countdown.run();
    }

    private void next() {
        if (done) {
            return;
        }
        done = true;
        // Cancels the pending tick so the countdown cannot fire again after a skip.
        handler.removeCallbacks(countdown);
        if (FirstOpenHelper.isFirstOpenApp(this)) {
            GuideActivity.go(this);
            finish();
        } else {
            TryToHomeHelper.tryToHome(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so the runnable never touches the binding after the activity is
        // destroyed.
        handler.removeCallbacks(countdown);
        super.onDestroy();
    }
}
