/*
 * IPMI hosts: the editor saves a host into the home screen's IPMI list, its more dialog deletes
 * it, and the details screens read and switch the power of the BMC stand-in, stop polling when
 * closed, or show the failure panel when the password is wrong, whose revise button opens the
 * editor on that host and whose retry reaches the BMC again.
 */
package com.belvoria.rwenrdpcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvoria.rwenrdpcore.activity.IpmiDetails1Activity;
import com.belvoria.rwenrdpcore.activity.IpmiDetailsActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.IpmiEditorActivity;
import com.belvoria.rwenrdpcore.bean.IpmiBean;
import com.belvoria.rwenrdpcore.data.IpmiBeanDao;
import com.belvoria.rwenrdpcore.data.IpmiDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;
import stubserver.Bmc;

@RunWith(RobolectricTestRunner.class)
public class IpmiTest {

    /**
     * Every screen built through details() is kept here so that close() can tear it down. A test
     * that destroys one itself removes it first, so it is not destroyed twice.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Empties the IPMI table through the shared database instance so that every test starts with
     * no saved hosts, then starts BackendServer and Bmc.
     */
    @Before
    public void clear() {
        for (IpmiBean bean : dao().getAll()) {
            dao().delete(bean);
        }
        BackendServer.start();
        Bmc.start();
    }

    /**
     * Pausing, stopping and destroying each remaining screen ends its work before the next test
     * begins.
     */
    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void savedHostIsListedAndOpensDetails() {
        // The first connect, with only a label typed, fails the check, shows the fill-in toast and
        // saves nothing. Once address, username and password are typed, connect saves the host and
        // finishes the editor.
        IpmiEditorActivity editor = Robolectric.buildActivity(IpmiEditorActivity.class).setup().get();
        type(editor, R.id.lable, "机房A");
        editor.findViewById(R.id.connect).performClick();
        assertEquals("请填写完整的地址、用户名和密码", ShadowToast.getTextOfLatestToast());
        assertTrue(dao().getAll().isEmpty());
        type(editor, R.id.address, "10.0.0.5");
        type(editor, R.id.username, "root");
        type(editor, R.id.password, "pw");
        editor.findViewById(R.id.connect).performClick();
        assertTrue(editor.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The saved host is listed as label and address on two lines. Its info button starts
        // IpmiDetailsActivity with the saved row's id under IPMI_ID.
        RecyclerView list = ipmiList(home);
        assertTrue(TestSupport.texts(list).contains("机房A\n10.0.0.5"));
        list.getChildAt(0).findViewById(R.id.info).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(IpmiDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(dao().getAll().get(0).getId(), details.getLongExtra(IpmiDetailsActivity.IPMI_ID, 0));
    }

    @Test
    public void deleteFromMoreDialogRemovesHost() {
        save("机房B", "10.0.0.6", "pw");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = ipmiList(home);
        // Position 1 of the more dialog is the delete item. performItemClick with a null view
        // picks it by position alone, and the idle lets the deletion reach both the dao and the
        // list.
        list.getChildAt(0).findViewById(R.id.more).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 1, 1);
        TestSupport.idle(100);
        assertTrue(dao().getAll().isEmpty());
        assertFalse(TestSupport.texts(list).contains("机房B\n10.0.0.6"));
    }

    @Test
    public void detailsReadAndSwitchPower() {
        // Bmc keeps its power state between screens, and this test does not fix its starting
        // state. So it powers down first when needed, and from 已关机 either way it powers up.
        long id = save("BMC", "127.0.0.1", Bmc.PASSWORD);
        ActivityController<IpmiDetailsActivity> first = details(IpmiDetailsActivity.class, id);
        TextView status = first.get().findViewById(R.id.tv_power_status);
        assertTrue(TestSupport.waitUntil(() -> status.getVisibility() == View.VISIBLE));
        assertEquals("BMC\n127.0.0.1", ((TextView) first.get().findViewById(R.id.tv_info)).getText().toString());
        if ("已开机".contentEquals(status.getText())) {
            press(first.get(), R.id.btn_power_down, status, "已关机");
        }
        assertEquals("已关机", status.getText().toString());
        press(first.get(), R.id.btn_power_up, status, "已开机");
        // The screen is removed from screens because it is destroyed here. After the idle the main
        // looper must have no task scheduled, which shows the closed screen left no polling
        // behind.
        screens.remove(first);
        first.pause().stop().destroy();
        TestSupport.idle(100);
        assertEquals(Duration.ZERO, shadowMainLooper().getNextScheduledTaskTime());

        // A new screen on the same id must read 已开机, the state the first screen set through Bmc,
        // and then powers down again.
        ActivityController<IpmiDetailsActivity> second = details(IpmiDetailsActivity.class, id);
        TextView again = second.get().findViewById(R.id.tv_power_status);
        assertTrue(TestSupport.waitUntil(() -> again.getVisibility() == View.VISIBLE));
        assertEquals("已开机", again.getText().toString());
        press(second.get(), R.id.btn_power_down, again, "已关机");
    }

    @Test
    public void wrongPasswordShowsFailurePanelRetryAndReviseInEditor() {
        // With a wrong password the Bmc refuses, so the failure panel appears and the power status
        // stays hidden.
        long id = save("BMC", "127.0.0.1", "wrong");
        ActivityController<IpmiDetailsActivity> controller = details(IpmiDetailsActivity.class, id);
        Activity screen = controller.get();
        View failed = screen.findViewById(R.id.cl_connect_failt_container);
        assertTrue(TestSupport.waitUntil(() -> failed.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_power_status).getVisibility());
        // Retry hides the failure panel and shows the connecting panel at once, before the new
        // attempt fails again and brings the panel back.
        screen.findViewById(R.id.btn_retry).performClick();
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_try_connect_container).getVisibility());
        assertTrue(TestSupport.waitUntil(() -> failed.getVisibility() == View.VISIBLE));

        // Revise finishes the details screen and opens the editor on the same host, whose password
        // field still holds the saved value. Typing the right password and connecting stores it
        // under the same id, so a new details screen on that id reaches the power status.
        screen.findViewById(R.id.btn_revise).performClick();
        assertTrue(screen.isFinishing());
        screens.remove(controller);
        controller.pause().stop().destroy();
        IpmiEditorActivity editor = TestSupport.next(screen);
        assertEquals("wrong", ((EditText) editor.findViewById(R.id.password)).getText().toString());
        type(editor, R.id.password, Bmc.PASSWORD);
        editor.findViewById(R.id.connect).performClick();
        TextView status = details(IpmiDetailsActivity.class, id).get().findViewById(R.id.tv_power_status);
        assertTrue(TestSupport.waitUntil(() -> status.getVisibility() == View.VISIBLE));
    }

    @Test
    public void otherDetailsScreenShowsPowerState() {
        long id = save("BMC", "127.0.0.1", Bmc.PASSWORD);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // go starts IpmiDetails1Activity from any activity. The screen is then built directly with
        // the same IPMI_ID extra that IpmiDetailsActivity reads.
        IpmiDetails1Activity.Companion.go(from, id);
        assertEquals(IpmiDetails1Activity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        ActivityController<IpmiDetails1Activity> controller = details(IpmiDetails1Activity.class, id);
        TextView status = controller.get().findViewById(R.id.tv_power_status);
        assertTrue(TestSupport.waitUntil(() -> status.getVisibility() == View.VISIBLE));
        // Either state is accepted because this test does not set the Bmc's power first.
        assertTrue(status.getText().toString().matches("已开机|已关机"));
    }

    @Test
    public void otherDetailsScreenClosesWithoutAConnectorAndRetriesOnItsPort() throws Exception {
        long id = save("BMC", "127.0.0.1", "wrong");
        // UDP port 4401 is held while the first screen connects, and that screen is destroyed
        // inside the block. So it fails and closes while the port is taken, and the socket is
        // closed when the block ends.
        try (DatagramSocket taken = new DatagramSocket(4401)) {
            ActivityController<IpmiDetails1Activity> blocked = details(IpmiDetails1Activity.class, id);
            View failed = blocked.get().findViewById(R.id.cl_connect_failt_container);
            assertTrue(TestSupport.waitUntil(() -> failed.getVisibility() == View.VISIBLE));
            screens.remove(blocked);
            blocked.pause().stop().destroy();
        }
        // The second screen opens after the port is free and still fails on the wrong password.
        // Its toast is kept and the toasts are cleared, and a retry must bring back the panel with
        // the same toast text.
        Activity screen = details(IpmiDetails1Activity.class, id).get();
        View failed = screen.findViewById(R.id.cl_connect_failt_container);
        assertTrue(TestSupport.waitUntil(() -> failed.getVisibility() == View.VISIBLE));
        String refused = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        TestSupport.idle(100);
        screen.findViewById(R.id.btn_retry).performClick();
        assertTrue(TestSupport.waitUntil(() -> failed.getVisibility() == View.VISIBLE && ShadowToast.getTextOfLatestToast() != null));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
    }

    private static IpmiBeanDao dao() {
        return IpmiDataBase.Companion.getDBInstace().getIpmiDao();
    }

    /**
     * Saves a host with Bmc.USER as username and returns the id the dao assigns, which details()
     * then passes on.
     */
    private static long save(String lable, String address, String password) {
        IpmiBean bean = new IpmiBean();
        bean.setLable(lable);
        bean.setAddress(address);
        bean.setUsername(Bmc.USER);
        bean.setPassword(password);
        return dao().insert(bean);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Clicking the IPMI label switches the home screen to its second list, which must then be
     * visible. The idle lets its rows be laid out before they are read.
     */
    private static RecyclerView ipmiList(HomeActivity home) {
        home.findViewById(R.id.tv_lable_ipmi).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerview2);
        assertEquals(View.VISIBLE, list.getVisibility());
        TestSupport.idle(100);
        return list;
    }

    /**
     * Builds a screen of the given type with the host id under IPMI_ID, runs it through setup to
     * the resumed state and records it for close().
     */
    private <T extends Activity> ActivityController<T> details(Class<T> type, long id) {
        Intent intent = new Intent().putExtra(IpmiDetailsActivity.IPMI_ID, id);
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /**
     * The latest dialog right after the click is the wait dialog that the press opened. It must be
     * showing while the status changes, and it must be dismissed once the status reads the
     * expected state and the idle has passed.
     */
    private static void press(Activity screen, int button, TextView status, String state) {
        screen.findViewById(button).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertTrue(TestSupport.waitUntil(() -> state.contentEquals(status.getText())));
        TestSupport.idle(100);
        assertFalse(wait.isShowing());
    }
}
