/*
 * Host row actions on the home list: a tap on an RDP row opens the RDP session screen on
 * that bookmark, a free user's SSH row gets the upgrade prompt instead of a session, and the more
 * dialog deletes a host from the list and its store or opens the host editor on it.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.HomeTest.app;
import static com.belvoria.rwenrdpcore.HomeTest.home;
import static com.belvoria.rwenrdpcore.HomeTest.rowChild;
import static com.belvoria.rwenrdpcore.HomeTest.rows;
import static com.belvoria.rwenrdpcore.HomeTest.saveRdp;
import static com.belvoria.rwenrdpcore.HomeTest.saveSsh;
import static com.belvoria.rwenrdpcore.HomeTest.saveVnc;
import static com.belvoria.rwenrdpcore.TestSupport.clickText;
import static com.belvoria.rwenrdpcore.TestSupport.idle;
import static com.belvoria.rwenrdpcore.TestSupport.next;
import static com.belvoria.rwenrdpcore.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HostEditorActivity;
import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.presentation.SessionActivity;
import com.iiordanov.bVNC.ConnectionBean;

import org.connectbot.service.TerminalManager;
import org.connectbot.util.HostDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HostRowActionsTest {

    /**
     * Starts BackendServer and registers a TerminalManager built through Robolectric, so that a
     * bindService call for that component is answered with this service's binder instead of
     * getting no connection.
     */
    @Before
    public void server() {
        BackendServer.start();
        Intent bind = new Intent(app(), TerminalManager.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(TerminalManager.class, bind).create().get().onBind(bind));
    }

    /** Taps the more button of the row and picks the item of the options dialog. */
    private static void more(Activity home, int position, String item) {
        rowChild(home, position, R.id.more).performClick();
        // Lets the click's queued work run so that the options dialog exists before it is looked
        // up as the latest dialog.
        idle(100);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every list child whose texts contain the item is clicked, so an item that matches no
            // child leads to no click at all.
            if (texts(items.getChildAt(i)).contains(item)) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        // Lets the chosen action finish before the caller reads the rows or the stores.
        idle(100);
    }

    @Test
    public void tappingRdpRowOpensSessionOnThatBookmark() {
        // The last argument sets the row order, highest first: with 1000 and 2000 the bookmark
        // saved with 2000 (机房) is row 0 and 办公室 is row 1, as the two clicks below expect.
        saveRdp("办公室", "10.0.0.1", "admin", 1000);
        saveRdp("机房", "10.0.0.2", "ops", 2000);
        HomeActivity home = home();
        // Both the info area and the image of a row open SessionActivity, and the session screen
        // names the bookmark as user@host:3389.
        rowChild(home, 1, R.id.info).performClick();
        Activity session = next(home);
        assertTrue(session instanceof SessionActivity);
        assertTrue(texts(session.getWindow().getDecorView()).contains("RDP admin@10.0.0.1:3389"));
        rowChild(home, 0, R.id.img).performClick();
        assertTrue(texts(next(home).getWindow().getDecorView()).contains("RDP ops@10.0.0.2:3389"));
    }

    @Test
    public void freeUserSshRowShowsUpgradePromptAndNoSession() {
        saveSsh("web服务器", "192.168.1.5", 1000);
        HomeActivity home = home();
        rowChild(home, 0, R.id.info).performClick();
        // A free user's SSH row starts no activity and shows the upgrade dialog instead; only its
        // 去升级 button starts PayActivity.
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("连接Linux/Mac主机仅铂金版用户可用"));
        assertTrue(clickText(prompt.getWindow().getDecorView(), "去升级"));
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void deleteRemovesHostsFromListAndStores() {
        // Ordered by the last argument, the rows are web服务器 (3000), 设计部Mac (2000) and 办公室 (1000).
        // Deleting row 1 removes the VNC host, then row 0 removes the SSH host, then the RDP one,
        // and each step checks both the list and the store that held that host.
        saveRdp("办公室", "10.0.0.1", "admin", 1000);
        saveSsh("web服务器", "192.168.1.5", 3000);
        ConnectionBean vnc = saveVnc("设计部Mac", "10.0.0.9", 2000);
        HomeActivity home = home();
        more(home, 1, "删除");
        assertEquals(Arrays.asList("web服务器\n192.168.1.5", "办公室\n10.0.0.1"), rows(home));
        assertNull(ConnectionBean.findById(app(), vnc.getId()));
        more(home, 0, "删除");
        assertEquals(Arrays.asList("办公室\n10.0.0.1"), rows(home));
        assertTrue(HostDatabase.get(app()).getHosts(false).isEmpty());
        more(home, 0, "删除");
        assertEquals(0, rows(home).size());
        assertTrue(GlobalApp.getManualBookmarkGateway().findAll().isEmpty());
    }

    @Test
    public void editOpensEditorOnThatEntry() {
        saveRdp("办公室", "10.0.0.1", "admin", 1000);
        saveSsh("web服务器", "192.168.1.5", 3000);
        saveVnc("设计部Mac", "10.0.0.9", 2000);
        HomeActivity home = home();
        // Each row's label and address are read before its editor opens, and the editor's texts
        // must then hold both, which shows it opened on that row's host and not another.
        for (int row = 0; row < 3; row++) {
            String[] shown = rows(home).get(row).split("\n");
            more(home, row, "编辑");
            Activity editor = next(home);
            assertTrue(editor instanceof HostEditorActivity);
            // Gives the editor time to fill its fields before its texts are read.
            idle(200);
            assertTrue(texts(editor.getWindow().getDecorView()).containsAll(Arrays.asList(shown)));
        }
    }
}
