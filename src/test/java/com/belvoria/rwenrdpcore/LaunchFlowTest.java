/*
 * Tests of the launch flow: splash, first-run guide and privacy consent, the splash ad, the app
 * password asked before home, and a later launch going straight home.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.TestSupport.clickText;
import static com.belvoria.rwenrdpcore.TestSupport.idle;
import static com.belvoria.rwenrdpcore.TestSupport.next;
import static com.belvoria.rwenrdpcore.TestSupport.texts;
import static com.belvoria.rwenrdpcore.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvoria.rwenrdpcore.activity.ADActivity;
import com.belvoria.rwenrdpcore.activity.WebActivity;
import com.belvoria.rwenrdpcore.activity.rwen.GuideActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.SplashActivity;
import com.belvoria.rwenrdpcore.helper.FirstOpenHelper;
import com.belvoria.rwenrdpcore.zutils.PasswdHelper;
import com.belvoria.rwenrdpcore.zutils.SplashADUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        BackendServer.start();
    }

    /**
     * Runs a SplashActivity through setup, waits until it has queued an activity start and returns
     * the started activity.
     */
    private static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(started(splash));
    }

    /**
     * Polls until from has queued a start. peek leaves the intent in place so that next() can
     * still take it, and returning from lets calls chain as next(started(x)).
     */
    static Activity started(Activity from) {
        assertTrue(waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        return from;
    }

    /**
     * Root view of the latest dialog, in which texts and buttons are searched.
     */
    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void firstRunGoesThroughGuideAndConsentToHome() {
        // A first launch lands on the guide, whose pager has two pages. Moving to page 1 turns the
        // second dot blue.
        Activity guide = launch();
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        ImageView dot1 = guide.findViewById(R.id.iv_circular1);
        assertEquals(R.drawable.ic_circular_blue, shadowOf(dot1.getDrawable()).getCreatedFromResId());

        // The go button opens the privacy summary, whose to_all link starts WebActivity. Leaving
        // with 退出 finishes the guide and keeps the first-open flag set.
        guide.findViewById(R.id.go).performClick();
        assertTrue(texts(dialogView()).contains("用户隐私政策概要"));
        ShadowDialog.getLatestDialog().findViewById(R.id.to_all).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clickText(dialogView(), "退出"));
        assertTrue(guide.isFinishing());
        assertTrue(FirstOpenHelper.isFirstOpenApp(app));

        // A new guide is built because the first one has finished. Agreeing clears the first-open
        // flag and goes on to HomeActivity.
        guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(1);
        guide.findViewById(R.id.go).performClick();
        assertTrue(clickText(dialogView(), "同意并继续"));
        assertFalse(FirstOpenHelper.isFirstOpenApp(app));
        assertTrue(guide.isFinishing());
        assertTrue(next(guide) instanceof HomeActivity);
    }

    @Test
    public void laterLaunchGoesStraightHomeAndCachesTheSplashAd() {
        // Clearing the first-open flag skips the guide, and no splash ad is marked to show yet.
        FirstOpenHelper.setFirstOpenApp(app, false);
        assertFalse(SplashADUtils.isShow(app));
        // A splash destroyed at once must start nothing even after 2000 ms, so its pending launch
        // step ends with the screen.
        Activity left = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        idle(2000);
        assertNull(shadowOf(left).getNextStartedActivity());
        // This launch goes home while the splash caches its ad. Once isShow turns true, the next
        // launch shows ADActivity first.
        assertTrue(launch() instanceof HomeActivity);
        assertTrue(waitUntil(() -> SplashADUtils.isShow(app)));
        assertTrue(launch() instanceof ADActivity);
    }

    @Test
    public void cachedSplashAdIsShownAndContinuesTheLaunch() throws Exception {
        // Writes a 36 by 64 blue JPEG as 1.jpg in the cache's ad folder and marks a splash ad to
        // show, so the splash has a cached ad to display.
        File dir = new File(app.getCacheDir(), "ad");
        dir.mkdirs();
        Bitmap img = Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888);
        img.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "1.jpg"))) {
            img.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        SplashADUtils.putADData(app, "1", "新版上线", "https://sys.app-service.example/news.html", "splash_1");
        SplashADUtils.putADShow(app, true);

        Activity ad = launch();
        assertTrue(ad instanceof ADActivity);
        assertNotNull(((ImageView) ad.findViewById(R.id.ad_img)).getDrawable());
        TextView time = ad.findViewById(R.id.time);
        // The skip text counts down from 3. Clicking it finishes the ad and continues the launch,
        // here to the guide because the first-open flag is still set.
        assertEquals("跳过 3", time.getText().toString());
        time.performClick();
        assertTrue(next(ad) instanceof GuideActivity);
        assertTrue(ad.isFinishing());

        // With the flag cleared, an ad screen that is left alone starts HomeActivity on its own,
        // which started() waits for.
        FirstOpenHelper.setFirstOpenApp(app, false);
        ad = Robolectric.buildActivity(ADActivity.class).setup().get();
        assertTrue(next(started(ad)) instanceof HomeActivity);
    }

    @Test
    public void appPasswordIsAskedBeforeHome() {
        FirstOpenHelper.setFirstOpenApp(app, false);
        // The password is stored in the pa22 preferences, but its plain text must not appear in
        // any stored value.
        PasswdHelper.INSTANCE.put(app, "s3cret");
        assertFalse(app.getSharedPreferences("pa22", Context.MODE_PRIVATE).getAll().toString().contains("s3cret"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With a password set, the splash shows a prompt and starts nothing until it is answered.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("请输入应用密码"));
        EditText passwd = findEdit(prompt.getWindow().getDecorView());
        // A wrong password toasts 密码错误 and keeps the prompt open with no start. The right one
        // closes the prompt and goes home.
        passwd.setText("wrong");
        clickText(prompt.getWindow().getDecorView(), "确定");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        passwd.setText("s3cret");
        clickText(prompt.getWindow().getDecorView(), "确定");
        assertFalse(prompt.isShowing());
        assertTrue(next(splash) instanceof HomeActivity);
    }

    /**
     * Depth-first search that returns the first EditText under view, the view itself included, or
     * null when there is none.
     */
    static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
