/*
 * Tests of the privilege transfer screen: the SMS code request with its countdown, the device
 * query that the licence server refuses or the network fails, the input checks made before any
 * request, the server's error line, and the transfer asking for a device first.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.TestSupport.idle;
import static com.belvoria.rwenrdpcore.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoria.rwenrdpcore.activity.rwen.PrivilegeTransferActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/**
 * Each test gets a new PrivilegeTransferActivity from setUp, so button state, countdown and the
 * status line never carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeTransferTest {

    private PrivilegeTransferActivity a;
    /**
     * The get-code button. A click checks the phone field; when the number passes, the button is
     * disabled and later shows the countdown as its text.
     */
    private TextView getCode;
    /**
     * The status line under the code field. It stays INVISIBLE until a reply arrives, then shows
     * either the sent notice in accent colour or the server's message in error colour.
     */
    private TextView info;

    @Before
    public void setUp() {
        // The backend is started before setup(), so it is already running when the screen is
        // created.
        BackendServer.start();
        // Pins ANDROID_ID to a fixed value, so anything that reads it sees the same id in every
        // run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        a = Robolectric.buildActivity(PrivilegeTransferActivity.class).setup().get();
        getCode = a.findViewById(R.id.tv_get_code);
        info = a.findViewById(R.id.tv_info_code);
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Toasts come from replies handled on the main looper, so this polls for up to ten seconds
     * instead of reading the latest toast once.
     */
    private static boolean toast(String text) {
        return waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void getCodeThenSubmitIsRefusedWithoutDevices() {
        type(R.id.ed_phone, "13800138000");
        getCode.performClick();
        // Checked right after the click, before any waiting: the button is disabled at once, not
        // when the reply comes.
        assertFalse(getCode.isEnabled());
        assertTrue(waitUntil(() -> info.getVisibility() == View.VISIBLE));
        assertEquals(a.getString(R.string.vip_transfer_already_sent_verification_code), info.getText().toString());
        assertEquals(a.getColor(R.color.accent), info.getCurrentTextColor());
        // The countdown text is one or two digits followed by s, e.g. 59s or 9s; a bare 60 would
        // not match.
        assertTrue(getCode.getText().toString().matches("[0-9]{1,2}s"));
        type(R.id.ed_code, "123456");
        a.findViewById(R.id.tv_submit).performClick();
        // The toast reads 'this phone number has not activated any device'. With no device list,
        // the chooser stays GONE.
        assertTrue(toast("此手机号未激活任何设备"));
        assertEquals(View.GONE, a.findViewById(R.id.choose_device).getVisibility());
    }

    @Test
    public void failedQueryWithoutACodeRequestClosesTheWaitDialog() {
        // With no active network info the query cannot go out, so the screen must toast 'query
        // failed, check the network and retry'.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type(R.id.ed_phone, "13800138000");
        type(R.id.ed_code, "123456");
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(toast("查询失败，请检查网络后重试"));
        // Submitting showed a wait dialog, which must be closed after the failure. Had no dialog
        // been shown, getLatestDialog would be null and this line would throw.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shortPhoneAndShortCodeAreRefusedBeforeAnyRequest() {
        // Ten digits, where the passing case uses eleven. The toast 'please enter a correct phone
        // number' appears and the button stays enabled.
        type(R.id.ed_phone, "1380013800");
        getCode.performClick();
        assertTrue(toast("请输入正确的手机号"));
        assertTrue(getCode.isEnabled());
        type(R.id.ed_phone, "13800138000");
        // Five digits, so the toast asks for a 6-digit code.
        type(R.id.ed_code, "12345");
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(toast("请输入6位验证码"));
        // Half a second on the looper lets any posted work run, so the checks below would catch a
        // late dialog or status line.
        idle(500);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, info.getVisibility());
    }

    @Test
    public void serverErrorIsShownInTheErrorColour() {
        // Eleven characters ending in a letter. The request goes out, and the server's reply
        // 'phone number format is wrong' lands in the status line in error colour while the button
        // stays disabled.
        type(R.id.ed_phone, "1380013800x");
        getCode.performClick();
        assertTrue(waitUntil(() -> info.getVisibility() == View.VISIBLE));
        assertEquals("手机号格式不正确", info.getText().toString());
        assertEquals(a.getColor(R.color.error), info.getCurrentTextColor());
        assertFalse(getCode.isEnabled());
    }

    @Test
    public void startTransferWithoutAChosenDeviceAsksForOne() {
        // No device is ticked, so the screen only toasts 'please tick the device to transfer from'
        // and opens no dialog.
        a.findViewById(R.id.tv_start_transfer).performClick();
        assertTrue(toast("请勾选您要转移的设备来源"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
