/*
 * First-run guide. It shows two full-screen pages in a ViewPager, with two dot indicators that
 * follow the selected page. The button on the second page opens the privacy-policy dialog, and
 * that dialog's callback clears the first-open flag before handing off to TryToHomeHelper.
 * Clearing the flag is what lets later launches from SplashActivity skip this screen.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity;
import com.belvoria.rwenrdpcore.adpter.GuidePagerAdapter;
import com.belvoria.rwenrdpcore.databinding.ActivityGuideBinding;
import com.belvoria.rwenrdpcore.dialog.DialogMaker;
import com.belvoria.rwenrdpcore.helper.FirstOpenHelper;
import com.belvoria.rwenrdpcore.helper.TryToHomeHelper;

public class GuideActivity extends BaseBindngActivity<ActivityGuideBinding> {

    public static void go(Context context){
        Intent intent = new Intent(context,GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar twice, through the window flags and through BarUtils, and hides the
        // navigation bar through BarUtils. All of this happens before the pages are built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this,false);
        BarUtils.setNavBarVisibility(this,false);
        setupViewPager();
    }

    /**
     * Holds the two inflated page views given to GuidePagerAdapter. The array index matches the
     * page position, so view1 is the page that carries the go button.
     */
    View[] viewGroups;

    private void setupViewPager(){

        ViewPager viewPager = findViewById(R.id.viewPager);
        View view0 = LayoutInflater.from(this).inflate(R.layout.view_guide_0,null);
        View view1 = LayoutInflater.from(this).inflate(R.layout.view_guide_1,null);
        viewGroups = new View[]{view0,view1};
        viewPager.setAdapter(new GuidePagerAdapter(viewGroups,this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both dots are reset to grey first, so only the selected position ends blue. A
                // position other than 0 or 1 would leave both grey.
                binding.ivCircular0.setImageResource(R.drawable.ic_circular_grey);
                binding.ivCircular1.setImageResource(R.drawable.ic_circular_grey);
                switch (position){
                    case 0:binding.ivCircular0.setImageResource(R.drawable.ic_circular_blue);
                        break;
                    case 1:binding.ivCircular1.setImageResource(R.drawable.ic_circular_blue);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        view1.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go() runs only inside the dialog callback, not on the button click itself.
                DialogMaker.showPrivacyPolicy(GuideActivity.this, () -> {
                    go();
                    return true;
                });
            }
        });
    }

    private void go(){
        // The flag is saved before navigating, so it is already stored when the next screen
        // starts.
        FirstOpenHelper.setFirstOpenApp(this,false);
        TryToHomeHelper.tryToHome(this);
    }
}
