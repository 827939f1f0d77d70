/*
 * Tests of the host editor: adding an RDP host from home and finding it in the list, editing it
 * from the row's menu (the editor is then locked to Windows), and the upgrade prompt a free user
 * gets on the Linux and Mac pages.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.TestSupport.clickText;
import static com.belvoria.rwenrdpcore.TestSupport.idle;
import static com.belvoria.rwenrdpcore.TestSupport.next;
import static com.belvoria.rwenrdpcore.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HostEditorActivity;
import com.belvoria.rwenrdpcore.fragment.BookmarkFragment;
import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ManualBookmark;

import org.connectbot.service.TerminalManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HostEditorTest {

    @Before
    public void setUp() {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, TerminalManager.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(TerminalManager.class, bind).create().get().onBind(bind));
    }

    @Test
    public void addsAndEditsRdpHostShownOnHome() {
        ActivityController<HomeActivity> homeCtl = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeCtl.get();
        home.findViewById(R.id.btn_add).performClick();
        HostEditorActivity editor = next(home);
        idle(100);
        View form = bookmarkForm(editor);
        fill(form, "办公室", "", "3389", "admin");
        form.findViewById(R.id.connect).performClick();
        assertEquals("请输入主机地址", ShadowToast.getTextOfLatestToast());
        fill(form, "办公室", "10.0.0.5", "70000", "admin");
        form.findViewById(R.id.connect).performClick();
        assertEquals("请输入正确的端口号(1-65535)", ShadowToast.getTextOfLatestToast());
        assertTrue(GlobalApp.getManualBookmarkGateway().findAll().isEmpty());
        fill(form, "办公室", "10.0.0.5", "3389", "admin");
        form.findViewById(R.id.connect).performClick();
        assertTrue(editor.isFinishing());
        homeCtl.pause().resume();
        idle(100);
        View list = home.findViewById(R.id.recyclerview);
        assertTrue(texts(list).contains("办公室\n10.0.0.5"));
        BookmarkBase saved = GlobalApp.getManualBookmarkGateway().findAll().get(0);

        ((ViewGroup) list).getChildAt(0).findViewById(R.id.more).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        editor = next(home);
        idle(100);
        form = bookmarkForm(editor);
        assertEquals("办公室", ((TextView) form.findViewById(R.id.lable)).getText().toString());
        editor.findViewById(R.id.linuxBtn).performClick();
        assertEquals("您当前保存的是一台Windows主机，无法切换成其他主机", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        editor.findViewById(R.id.macBtn).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(0, ((ViewPager) editor.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(editor.findViewById(R.id.windowsBtn).isSelected());
        fill(form, "机房", "10.0.0.6", "3390", "root");
        clickText(editor.findViewById(R.id.appbar), "保存");
        assertTrue(editor.isFinishing());

        List<BookmarkBase> all = GlobalApp.getManualBookmarkGateway().findAll();
        assertEquals(1, all.size());
        ManualBookmark edited = all.get(0).get();
        assertEquals(saved.getId(), edited.getId());
        assertEquals("10.0.0.6", edited.getHostname());
        assertEquals(3390, edited.getPort());
        assertEquals("root", edited.getUsername());
        assertEquals(saved.getCreatetime(), edited.getCreatetime());
        homeCtl.pause().resume();
        idle(100);
        assertTrue(texts(list).contains("机房\n10.0.0.6"));
    }

    @Test
    public void freeUserOnLinuxOrMacPageIsSentBackToWindows() {
        HostEditorActivity editor = Robolectric.buildActivity(HostEditorActivity.class).setup().get();
        idle(100);
        ViewPager pager = editor.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("连接Linux/Mac主机仅铂金版用户可用"));
        clickText(prompt.getWindow().getDecorView(), "取消");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(editor.findViewById(R.id.windowsBtn).isSelected());
        assertFalse(prompt.isShowing());

        editor.findViewById(R.id.macBtn).performClick();
        prompt = ShadowDialog.getLatestDialog();
        clickText(prompt.getWindow().getDecorView(), "去升级");
        assertEquals(0, pager.getCurrentItem());
        assertEquals(PayActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    private static View bookmarkForm(HostEditorActivity editor) {
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookmarkFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no bookmark page");
    }

    private static void fill(View form, String label, String host, String port, String user) {
        ((TextView) form.findViewById(R.id.lable)).setText(label);
        ((TextView) form.findViewById(R.id.host)).setText(host);
        ((TextView) form.findViewById(R.id.port)).setText(port);
        ((TextView) form.findViewById(R.id.username)).setText(user);
        ((TextView) form.findViewById(R.id.password)).setText("pw");
    }
}
