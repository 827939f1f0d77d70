/*
 * Tests of the feedback screen: a fault report with a category, chosen in a dialog that outlived
 * its screen, reaches the backend stand-in and the success view replaces the form; the submit
 * button follows the form rules; a failed send shows its toast.
 */
package com.belvoria.rwenrdpcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoria.rwenrdpcore.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.BackendServer;

/**
 * Each test builds its own FeedbackActivity. Only the first test starts the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * This opens the category dialog and clicks the entry by its text. It fails if no view shows
     * that text.
     */
    private static void chooseClass(FeedbackActivity screen, String name) {
        screen.findViewById(R.id.tv_choose_class).performClick();
        TestSupport.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.clickText(dialog.getWindow().getDecorView(), name));
        TestSupport.idle(100);
    }

    private static void type(FeedbackActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void faultReportIsSentAndSuccessShown() {
        // The backend must be up for the send to succeed and for feedbacks() to hold the report.
        BackendServer.start();
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        // The category dialog is opened and then the activity is recreated. The dialog that
        // survives is clicked, and the choice must reach the new screen.
        controller.get().findViewById(R.id.tv_choose_class).performClick();
        TestSupport.idle(100);
        FeedbackActivity screen = controller.recreate().get();
        TestSupport.idle(100);
        assertTrue(TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卡顿"));
        View submit = screen.findViewById(R.id.submit);
        // The nanoTime suffix makes the content unique, so this report can be picked out among any
        // others the server holds.
        String content = "连接后黑屏 " + System.nanoTime();

        assertEquals("卡顿", ((TextView) screen.findViewById(R.id.tv_choose_class)).getText().toString());
        type(screen, R.id.et_input, content);
        type(screen, R.id.et_contact, "13800000000");
        assertTrue(submit.isEnabled());
        submit.performClick();

        // Sending does not finish within the click, so the success view is polled for.
        assertTrue(TestSupport.waitUntil(() -> screen.findViewById(R.id.success_view).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.findViewById(R.id.input_view).getVisibility());
        // orElseThrow fails the test if no received report has this exact content.
        Map<String, String> sent = BackendServer.feedbacks().stream()
                .filter(f -> content.equals(f.get("content"))).findFirst().orElseThrow();
        // These are the codes the test expects on the wire: type 1 for this fault report and
        // class_ 3 for the "卡顿" category. lxfs carries the contact.
        assertEquals("1", sent.get("type"));
        assertEquals("3", sent.get("class_"));
        assertEquals("13800000000", sent.get("lxfs"));
    }

    @Test
    public void submitFollowsTheFormRules() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View submit = screen.findViewById(R.id.submit);
        // A fault report is the default kind. With text and contact but no category, submit stays
        // off.
        type(screen, R.id.et_contact, "user@example.com");
        type(screen, R.id.et_input, "x");
        assertFalse("fault without a category", submit.isEnabled());

        chooseClass(screen, "闪退");
        assertTrue(submit.isEnabled());
        // 351 characters disables submit and the counter shows 351. 350 enables it again, so the
        // limit is 350, inclusive.
        type(screen, R.id.et_input, "x".repeat(351));
        assertFalse("351 characters", submit.isEnabled());
        assertEquals("351", ((TextView) screen.findViewById(R.id.tv_text_length)).getText().toString());
        type(screen, R.id.et_input, "x".repeat(350));
        assertTrue(submit.isEnabled());
        // Text or contact made only of spaces counts as empty.
        type(screen, R.id.et_input, "   ");
        assertFalse("blank text", submit.isEnabled());
        type(screen, R.id.et_input, "x");
        type(screen, R.id.et_contact, " ");
        assertFalse("blank contact", submit.isEnabled());
        type(screen, R.id.et_contact, "user@example.com");

        // Switching to a suggestion hides the category row and needs no category.
        screen.findViewById(R.id.tv_suggest).performClick();
        assertTrue(submit.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.class_row).getVisibility());
        // Switching back to fault clears the category chosen before, so submit turns off again.
        screen.findViewById(R.id.tv_fault_feedback).performClick();
        assertFalse("category cleared by the switch", submit.isEnabled());

        chooseClass(screen, "其他");
        // With no active network, the send fails with a toast and the form stays visible.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit.performClick();
        assertTrue(TestSupport.waitUntil(() -> "网络不通畅，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.input_view).getVisibility());
    }
}
