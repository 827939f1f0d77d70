/*
 * Launch screen that starts the banner-ad download and, after 1.4 seconds, routes to the splash
 * ad, the first-run guide or home; only then it fetches the splash ad for the next launch.
 * HomeActivity later reads what the download stored through BannerADUtils.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.ADActivity;
import com.belvoria.rwenrdpcore.helper.FirstOpenHelper;
import com.belvoria.rwenrdpcore.helper.TryToHomeHelper;
import com.belvoria.rwenrdpcore.zutils.BannerADUtils;
import com.belvoria.rwenrdpcore.zutils.SplashADUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页面，
 * 用来显示启动图片 和 启动广告
 *
 * 有启动广告的时候跳转到广告页面。
 *
 */

public class SplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this,false);
        setContentView(R.layout.activity_splash);
        cacheBannerAd();
        delayed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing once the next screen covers this one keeps Back from returning to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving before the 1.4 seconds are up finishes the splash; it then routes nowhere.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*延迟1.4秒*/
    private void delayed(){
        // The splash ad comes first. Only when it is not shown does the first-open flag choose
        // between GuideActivity and TryToHomeHelper.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(SplashADUtils.isShow(SplashActivity.this)){
                    ADActivity.go(SplashActivity.this);
                }else{
                    if(FirstOpenHelper.isFirstOpenApp(SplashActivity.this)){
                        GuideActivity.go(SplashActivity.this);
                    }else{
                        TryToHomeHelper.tryToHome(SplashActivity.this);
                    }
                }
                cacheSplashAd();
            }
        },1400);
    }

    /*缓存启动广告，下次启动时显示*/
    private void cacheSplashAd(){
        NetHelper.INSTANCE.getOpenScreenAD(new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    SplashADUtils.saveADData(SplashActivity.this,jsonObject.getJSONArray("Root").getJSONObject(0));
                } catch (JSONException e) {
                    SplashADUtils.putADShow(SplashActivity.this,false);
                }
            }

            @Override
            public void onError(int code,String msg) {
            }
        });
    }

    private void cacheBannerAd(){
        NetHelper.INSTANCE.getBannerAD(new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // On success the Root array is stored and the show flag is set to true. A
                    // parse error sets the flag to false, while onError leaves any previously
                    // stored values unchanged.
                    JSONArray jsonArray = jsonObject.getJSONArray("Root");
                    BannerADUtils.saveADData(SplashActivity.this,jsonArray);
                    BannerADUtils.putADShowTotal(SplashActivity.this,true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    BannerADUtils.putADShowTotal(SplashActivity.this,false);
                }
            }

            @Override
            public void onError(int code,String msg) {
            }
        });
    }
}
