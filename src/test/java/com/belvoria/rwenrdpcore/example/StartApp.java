/*
 * Starts the program the way Android would, with Robolectric as the device: the backend and BMC
 * stand-ins first, then the launcher screen SplashActivity, then every screen it opens (on a first
 * run the guide and its privacy dialog, then home), printing what each screen shows.
 * Run it with: mvn -B -q test -Dtest=StartApp   (it is an example, not a test)
 */
package com.belvoria.rwenrdpcore.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.rwen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Bmc;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Bmc.start();

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        waitFor(1500);
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            waitFor(500);
            print(screen);
            View go = screen.findViewById(R.id.go);
            if (go != null) {
                ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
                go.performClick();
                Dialog privacy = ShadowDialog.getLatestDialog();
                System.out.println("== dialog");
                printTexts(privacy.getWindow().getDecorView());
                System.out.println("-> 同意并继续");
                clickText(privacy.getWindow().getDecorView(), "同意并继续");
                waitFor(200);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
