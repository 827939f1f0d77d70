/*
 * Starts the program the way Android would, with Robolectric as the device: the backend and BMC
 * stand-ins first, then the launcher screen SplashActivity, then every screen it opens (on a first
 * run the guide and its privacy dialog, then home), printing what each screen shows.
 * Run it with: mvn -B -q test -Dtest=StartApp   (it is an example, not a test)
 */
package com.belvoria.rwenrdpcore.example;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.TestSupport;
import com.belvoria.rwenrdpcore.activity.rwen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;
import stubserver.Bmc;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        BackendServer.start();
        Bmc.start();

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        TestSupport.idle(1500);
        while ((screen = TestSupport.next(screen)) != null) {
            TestSupport.idle(500);
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            View go = screen.findViewById(R.id.go);
            if (go != null) {
                ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
                go.performClick();
                View privacy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                print("dialog", privacy);
                System.out.println("-> 同意并继续");
                TestSupport.clickText(privacy, "同意并继续");
                TestSupport.idle(200);
            }
        }
    }

    private static void print(String title, View view) {
        System.out.println("== " + title);
        for (String text : TestSupport.texts(view)) {
            System.out.println("   " + text);
        }
    }
}
