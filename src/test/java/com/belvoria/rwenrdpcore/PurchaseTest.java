/*
 * Upgrade and purchase screens as a free user: prices and routes, tabs and pages, the order form and
 * its unpaid order, the refused lookup and activation, renewal pricing, the licence check and the
 * launch's offer to resume an unpaid order.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.TestSupport.clickText;
import static com.belvoria.rwenrdpcore.TestSupport.idle;
import static com.belvoria.rwenrdpcore.TestSupport.next;
import static com.belvoria.rwenrdpcore.TestSupport.texts;
import static com.belvoria.rwenrdpcore.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.PayHelper;
import com.belvoria.rwenrdpcore.activity.WebActivity;
import com.belvoria.rwenrdpcore.activity.pay.Pay18up18Activity;
import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.activity.rwen.AlreadyBuyActivity;
import com.belvoria.rwenrdpcore.activity.rwen.ChooseBuyActivity;
import com.belvoria.rwenrdpcore.activity.rwen.FreeGetActivity;
import com.belvoria.rwenrdpcore.activity.rwen.GuideActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.PrivilegeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer;

/**
 * Each test builds its screens afresh. State that outlives a screen lives in PayHelper.INSTANCE,
 * the backend's order list and the static ChooseBuyActivity.pageFreeGetShow, which tearDown
 * resets.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private Application app;

    @Before
    public void setUp() {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Sets the two prices the tests expect to see as 98元 and 198元; the renewal test also
        // builds on 98.
        PayHelper.INSTANCE.setPrice("98", "198");
    }

    @After
    public void tearDown() {
        // pageFreeGetShow is static, so without this reset a value left by one test would reach
        // the next.
        ChooseBuyActivity.pageFreeGetShow = false;
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reading the started intent consumes it, so calling this and then next() on the same activity
     * reads two different starts.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Decor view of the latest dialog; it throws if no dialog has been shown yet.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static boolean toast(String text) {
        return waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void privilegeShowsPricesAndOpensItsScreens() {
        PrivilegeActivity a = start(PrivilegeActivity.class);
        View root = a.getWindow().getDecorView();
        // The prices set in setUp reach the screen with the 元 suffix added.
        assertTrue(texts(root).containsAll(List.of("98元", "198元")));
        clickText(root, "购买");
        // 'Buy' opens a screen whose price field reads 98元; payHundred opens one that reads 198元.
        assertEquals("98元", text(next(a), R.id.price_ed));
        a.payHundred(null);
        assertEquals("198元", text(next(a), R.id.price_ed));
        // The labels mean free upgrade to pro, already bought and contact support. The last one
        // starts a dial intent rather than one of the app's screens.
        clickText(root, "免费升级专业版");
        assertEquals(ChooseBuyActivity.class.getName(), started(a));
        clickText(root, "我已购买过");
        assertEquals(AlreadyBuyActivity.class.getName(), started(a));
        clickText(root, "联系客服");
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void chooseBuyTabsAndPagesStayInStep() {
        ChooseBuyActivity a = start(ChooseBuyActivity.class);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The pager opens on page 1, not page 0.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(pager).containsAll(List.of("98", "198", "年度专业版")));
        // Tapping the free-upgrade label moves the pager to page 0 and hides that label's
        // background view; going back to page 1 shows it again.
        a.findViewById(R.id.label_freeup).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.label_bk_freeup).getVisibility());
        // On page 0, 'claim free upgrade' opens FreeGetActivity and 'go and link' opens
        // WebActivity.
        clickText(pager, "领取免费升级");
        assertEquals(FreeGetActivity.class.getName(), started(a));
        clickText(pager, "去关联");
        assertEquals(WebActivity.class.getName(), started(a));
        pager.setCurrentItem(1);
        // Leaving page 0 leaves pageFreeGetShow false.
        assertFalse(ChooseBuyActivity.pageFreeGetShow);
        assertEquals(View.VISIBLE, a.findViewById(R.id.label_bk_freeup).getVisibility());
        // The right tab followed by buyGet gives 98元, and the left tab followed by buyGet gives
        // 198元, so the chosen tab decides the price.
        a.findViewById(R.id.ll_btn_right).performClick();
        a.findViewById(R.id.buyGet).performClick();
        assertEquals("98元", text(next(a), R.id.price_ed));
        a.findViewById(R.id.ll_btn_left).performClick();
        a.findViewById(R.id.buyGet).performClick();
        assertEquals("198元", text(next(a), R.id.price_ed));
    }

    @Test
    public void payCreatesAnOrderThatStaysUnpaid() {
        PrivilegeActivity p = start(PrivilegeActivity.class);
        p.payOneYear(null);
        PayActivity a = next(p);
        View root = a.getWindow().getDecorView();
        a.chooseTime(null);
        // Item 1 of the duration list sets the price to 198元.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("198元", text(a, R.id.price_ed));
        // Number of orders the backend has received so far; the order made below is read at this
        // index.
        int before = BackendServer.orders().size();
        // Each row is name, phone and expected toast: an empty name, then a padded name with no
        // phone, then a ten-digit phone. The toasts ask for a name, a phone and a correct phone.
        String[][] form = {{"", "", "请填写姓名"}, {" 张三 ", "", "请填写手机号"}, {" 张三 ", "1380013800", "请正确填写手机号"}};
        for (String[] f : form) {
            ((EditText) a.findViewById(R.id.name)).setText(f[0]);
            ((EditText) a.findViewById(R.id.phone)).setText(f[1]);
            clickText(root, "提交订单");
            assertTrue(toast(f[2]));
        }
        // None of the three refused forms reached the backend.
        assertEquals(before, BackendServer.orders().size());

        ((EditText) a.findViewById(R.id.phone)).setText("13800138000");
        clickText(root, "提交订单");
        // An accepted order marks PayHelper as unpaid once the reply is handled.
        assertTrue(waitUntil(PayHelper.INSTANCE::isUnpaid));
        Map<String, String> order = BackendServer.orders().get(before);
        // The name was sent trimmed (' 张三 ' became 张三), together with the device's unique id, type
        // 2 and amount 198.
        assertEquals(List.of("张三", "13800138000", DeviceUtils.getUniqueId(a), "2", "198"), List.of(order.get("truename"),
                order.get("mobile"), order.get("machinecode"), order.get("type_"), order.get("money_")));
        // The order id is saved as the unpaid order in PayHelper's storage.
        assertEquals(order.get("Orderid"), PayHelper.INSTANCE.getSP2().getString(PayHelper.UNPAID_ORDERID));
        // texts() returns a list whose toString joins every text, so this finds the amount line
        // wherever it sits.
        assertTrue(texts(dialog()).toString().contains("付款金额:198元"));
        // Pressing pay in the order dialog gives no upgrade: after a second the user type is still
        // 0, no screen has started and the order is still unpaid.
        clickText(dialog(), "支付");
        idle(1000);
        assertEquals(0, DeviceUtils.getUserType(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(PayHelper.INSTANCE.isUnpaid());

        // A second submission makes a new order whose id replaces the saved one; cancelling its
        // dialog then clears the unpaid mark.
        clickText(root, "提交订单");
        assertTrue(waitUntil(() -> !order.get("Orderid").equals(PayHelper.INSTANCE.getSP2().getString(PayHelper.UNPAID_ORDERID))));
        clickText(dialog(), "取消");
        assertFalse(PayHelper.INSTANCE.isUnpaid());
    }

    @Test
    public void lookupAndActivationAreRefused() {
        String id = DeviceUtils.getUniqueId(app);
        // FreeGetActivity and AlreadyBuyActivity both show the device's unique id as the code.
        assertEquals(id, text(start(FreeGetActivity.class), R.id.tv_code));
        AlreadyBuyActivity a = start(AlreadyBuyActivity.class);
        View root = a.getWindow().getDecorView();
        assertEquals(id, text(a, R.id.tv_code));
        // The purchase lookup finds nothing and toasts 'no purchase record found'.
        assertTrue(toast("未查询到购买记录"));
        clickText(root, "复制识别码");
        // The copy button puts that same id on the clipboard.
        assertEquals(id, ((ClipboardManager) a.getSystemService(Activity.CLIPBOARD_SERVICE)).getText().toString());

        clickText(root, "输入激活码");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // An empty code is refused with 'authorisation code not filled in', and the dialog stays
        // open for another try.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(toast("授权码没有填写"));
        assertTrue(d.isShowing());
        ((EditText) shadowOf(d).getView()).setText("MEUCIQCwrongcode");
        // A refused code gives the toast with the 0x0j suffix and stores nothing: user type stays
        // 0 and the saved code stays empty.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(toast("激活码有误(0x0j)"));
        assertEquals(0, DeviceUtils.getUserType(a));
        assertEquals("", DeviceUtils.getSaveCode(a));
    }

    @Test
    public void renewalPriceIsYearPriceTimesYears() {
        Pay18up18Activity a = start(Pay18up18Activity.class);
        assertEquals("98元", text(a, R.id.price_ed));
        a.chooseTime(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(List.of("3年", "294元", "294"), List.of(text(a, R.id.tv_activationTime),
                text(a, R.id.price_ed), text(a, R.id.price_bottom)));
    }

    @Test
    public void chackCodeAndSaveRefusesCodesNotFromTheLicenceServer() throws Exception {
        // A P-256 key generated right here signs '<unique id>|2099-12-31' with SHA256withECDSA.
        // The signature is well formed, but its key is not the licence server's.
        KeyPairGenerator keys = KeyPairGenerator.getInstance("EC");
        keys.initialize(256);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.generateKeyPair().getPrivate());
        signer.update((DeviceUtils.getUniqueId(app) + "|2099-12-31").getBytes("UTF-8"));
        String foreign = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        // Both the foreign signature and an empty code are refused, and neither leaves a saved
        // code or a raised user type.
        assertFalse(DeviceUtils.chackCodeAndSave(app, foreign, "2099-12-31"));
        assertFalse(DeviceUtils.chackCodeAndSave(app, "", "2099-12-31"));
        assertEquals("", DeviceUtils.getSaveCode(app));
        assertEquals(0, DeviceUtils.getUserType(app));
    }

    @Test
    public void launchOffersToResumeAnUnpaidOrder() {
        // Stores an unpaid order: id, phone, name, amount and a URL.
        PayHelper.INSTANCE.setUnpaid("RDP0001", "13800138000", "张三", "198", "https://n.example/");
        GuideActivity g = start(GuideActivity.class);
        // The intent that go() starts is read and dropped, so later reads of g's starts see only
        // what the launch flow opens.
        PayActivity.go(g, false);
        shadowOf(g).getNextStartedActivity();
        g.findViewById(R.id.go).performClick();
        // Agreeing in the privacy dialog leads to the question 'you have an unfinished order,
        // continue paying?'.
        clickText(dialog(), "同意并继续");
        assertTrue(texts(dialog()).contains("您有一笔未完成支付的订单，是否继续支付？"));
        // 'Continue paying' starts PayActivity, and HomeActivity is started as well.
        clickText(dialog(), "继续支付");
        PayActivity pay = next(g);
        assertEquals(HomeActivity.class.getName(), started(g));
        // The pay screen is filled from the stored order: name, phone and 198元.
        assertEquals(List.of("张三", "13800138000", "198元"),
                List.of(text(pay, R.id.name), text(pay, R.id.phone), text(pay, R.id.price_ed)));
        // Half a second later the user type is still 0, so resuming shows the order but does not
        // pay it.
        idle(500);
        assertEquals(0, DeviceUtils.getUserType(pay));
    }
}
