/*
 * Tests of the network layer: NetHelper requests to the backend stand-in, their delayed delivery
 * on the main thread, form fields kept out of the log, the three error kinds, the decoding of
 * escaped replies and the ad images that the launch screen downloads into the cache the ad
 * helpers read.
 */
package com.belvoria.rwenrdpcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.extendlib.utils.UnicodeUtils;
import com.belvoria.rwenrdpcore.activity.rwen.SplashActivity;
import com.belvoria.rwenrdpcore.zutils.BannerADUtils;
import com.belvoria.rwenrdpcore.zutils.SplashADUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NetHelperTest {

    /**
     * Backend endpoint that the requests below call, each with an action query parameter.
     */
    private static final String SERVICE = "https://sys.app-service.example/service/app_xhccl_json_2021.asp";

    private final Application app = RuntimeEnvironment.getApplication();

    /** What a request handed back, and on which thread. */
    private static class Reply implements NetHelper.MyCallback {
        /**
         * The fields are volatile because the callback and the polling test may run on different
         * threads.
         */
        volatile JSONObject json;
        volatile Integer errorType;
        volatile String errorStr;
        volatile Thread thread;
        volatile long at;

        /**
         * errorType is written last, after errorStr, the thread and the time, because arrived()
         * tests it. A reader that sees it set also sees the rest.
         */
        @Override
        public void onError(int errorType, String errorStr) {
            this.errorStr = errorStr;
            done();
            this.errorType = errorType;
        }

        /**
         * json is likewise written after done(), so the thread and time are set once arrived() is
         * true.
         */
        @Override
        public void onSuccess(JSONObject jsonObject) {
            done();
            json = jsonObject;
        }

        private void done() {
            thread = Thread.currentThread();
            at = System.currentTimeMillis();
        }

        boolean arrived() {
            return json != null || errorType != null;
        }
    }

    /**
     * Fails the test if no reply arrives within waitUntil's limit. Otherwise it returns the reply
     * for chaining.
     */
    private static Reply await(Reply reply) {
        assertTrue(TestSupport.waitUntil(reply::arrived));
        return reply;
    }

    @Before
    public void setUp() {
        BackendServer.start();
    }

    @Test
    public void replyReachesMainThreadNoSoonerThanLeastTime() throws Exception {
        Reply reply = new Reply();
        long start = System.currentTimeMillis();
        // The last argument asks for delivery no sooner than 1500 ms after the request. The reply
        // must come on the main looper's thread and at least that long after start, with the first
        // Root row holding year 98 and hundred 198.
        NetHelper.INSTANCE.netRequestStart(reply, SERVICE + "?action=Get_RDP_Money", null, 1500);
        await(reply);

        assertNull(reply.errorType);
        assertSame(Looper.getMainLooper().getThread(), reply.thread);
        assertTrue("arrived after " + (reply.at - start) + " ms", reply.at - start >= 1500);
        JSONObject price = reply.json.getJSONArray("Root").getJSONObject(0);
        assertEquals("98", price.getString("year"));
        assertEquals("198", price.getString("hundred"));
    }

    @Test
    public void formFieldsStayOutOfTheLog() {
        Reply reply = new Reply();
        // The phone number is sent as a form field and must not appear in any message that
        // ShadowLog captured.
        NetHelper.INSTANCE.getVerificationCode("13912345678", reply);
        assertNull(await(reply).errorType);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("13912345678"));
        }
    }

    @Test
    public void failuresArriveAsTheirErrorKinds() {
        // A missing page gives NET_RESPONSE_ERROR with a message that starts with the prefix and
        // contains status 404.
        Reply missing = new Reply();
        NetHelper.INSTANCE.netRequestStart(missing, "https://sys.app-service.example/service/none.asp?action=Get_RDP_Money", null);
        assertEquals(NetHelper.INSTANCE.getNET_RESPONSE_ERROR(), (int) await(missing).errorType);
        assertTrue(missing.errorStr, missing.errorStr.startsWith("网络请求出现了问题：") && missing.errorStr.contains("404"));

        // The banner image action does not answer with JSON, which gives NET_JSON_Exception and
        // 响应解析错误.
        Reply image = new Reply();
        HashMap<String, String> form = new HashMap<>();
        form.put("id", "1");
        form.put("num", "1");
        NetHelper.INSTANCE.netRequestStart(image, SERVICE + "?action=Get_RDP_Banner_Img", form);
        assertEquals(NetHelper.INSTANCE.getNET_JSON_Exception(), (int) await(image).errorType);
        assertEquals("响应解析错误", image.errorStr);

        // A disconnected active network and, below, no active network at all both give
        // NET_NOT_WORK.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Reply disconnected = new Reply();
        NetHelper.INSTANCE.getPrice(disconnected);
        assertEquals(NetHelper.INSTANCE.getNET_NOT_WORK(), (int) await(disconnected).errorType);
        assertEquals("网络不通畅，请检查网络后重试", disconnected.errorStr);

        shadowOf(cm).setActiveNetworkInfo(null);
        Reply none = new Reply();
        NetHelper.INSTANCE.getBannerAD(none);
        assertEquals(NetHelper.INSTANCE.getNET_NOT_WORK(), (int) await(none).errorType);
    }

    @Test
    public void escapesAreDecoded() {
        // Escapes in both upper and lower case hex are decoded. An escape with only two hex digits
        // is left as it is, and null gives the empty string.
        assertEquals("{\"Error\":\"订单未支付\"}",
                UnicodeUtils.unicodeDecode("{\"Error\":\"\\u8BA2\\u5355\\u672a\\u652f\\u4ed8\"}"));
        assertEquals("a\\u12 b", UnicodeUtils.unicodeDecode("a\\u12 b"));
        assertEquals("", UnicodeUtils.unicodeDecode(null));
    }

    @Test
    public void launchCachesTheAdImagesWhereTheHelpersReadThem() {
        // Before the launch nothing is cached: there is no banner at index 0 and no splash ad to
        // show.
        assertNull(BannerADUtils.getADImgBitmapByIndex(app, 0));
        assertFalse(SplashADUtils.isShow(app));

        // Building the splash starts the downloads. The test waits until banner 1 and the splash
        // ad are both cached, then checks banner 0 as well, two banners of 320 by 120 and a 360 by
        // 640 splash image.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(TestSupport.waitUntil(() -> BannerADUtils.isShowByIndex(app, 1) && SplashADUtils.isShow(app)));

        assertTrue(BannerADUtils.isShowByIndex(app, 0));
        Bitmap banner = BannerADUtils.getADImgBitmapByIndex(app, 1);
        assertEquals(320, banner.getWidth());
        assertEquals(120, banner.getHeight());
        assertEquals(2, BannerADUtils.getADCount(app));
        assertEquals("https://sys.app-service.example/help/rdp.html", BannerADUtils.getADUrl(app, 0));
        Bitmap splash = SplashADUtils.getADImgBitmap(app);
        assertEquals(360, splash.getWidth());
        assertEquals(640, splash.getHeight());
    }
}
