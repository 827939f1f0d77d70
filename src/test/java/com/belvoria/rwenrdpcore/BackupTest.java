/*
 * Tests of backup and restore from the home menu: hosts of all three kinds come back after the
 * stores are cleared, nothing is written or restored when there is nothing, and a second backup
 * (after the overwrite question) with no SSH host still restores the VNC line after the empty one.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.TestSupport.clickText;
import static com.belvoria.rwenrdpcore.TestSupport.idle;
import static com.belvoria.rwenrdpcore.TestSupport.texts;
import static com.belvoria.rwenrdpcore.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoria.extendlib.utils.FileHelper;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.adpter.MergeHostAdapter;
import com.belvoria.rwenrdpcore.bean.MergeHostBean;
import com.belvoria.rwenrdpcore.zutils.MergeHostHelper;
import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.domain.ManualBookmark;
import com.iiordanov.bVNC.ConnectionBean;

import org.connectbot.bean.HostBean;
import org.connectbot.util.HostDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

/**
 * Each test checks the app's own RDP, SSH and VNC stores and the single backup file that the
 * backup and restore dialogs on the home screen work on.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    private Application app;
    /**
     * This is the one file path the tests expect the app to write. The tests check whether it
     * exists and read its lines.
     */
    private File backup;

    @Before
    public void setUp() {
        // The backend is started before any screen is built, in every test.
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so the backup and restore actions do not
        // wait on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The path is the backups directory plus BACKUPS_FILE_PREFIX alone, with nothing after it.
        backup = new File(FileHelper.getBackupsDirectory() + "/" + MergeHostHelper.BACKUPS_FILE_PREFIX);
        // A file left by an earlier test would make "无备份" false, or would bring up the overwrite
        // question, so it is deleted first.
        backup.delete();
    }

    @Test
    public void restoresHostsOfAllKindsAfterStoresAreCleared() {
        // There is one host of each kind, with create times 1000, 2000 and 3000. Each has a
        // non-default port and username, so the round trip checks more than label and host.
        addRdp();
        HostBean ssh = new HostBean();
        ssh.setLabel("web");
        ssh.setNickname("web");
        ssh.setHostname("10.0.0.7");
        ssh.setPort(2222);
        ssh.setUsername("root");
        ssh.setCreatetime(2000);
        HostDatabase.get(app).saveHost(ssh);
        addVnc();
        // setup() takes the screen through create, start and resume, so its list is filled from
        // the three stores.
        ActivityController<HomeActivity> homeCtl = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeCtl.get();
        List<String> before = rows(home);
        // Three rows means one row from each store.
        assertEquals(3, before.size());

        Dialog dialog = menu(home, R.id.backups);
        // The dialog says there is no backup because setUp deleted the file.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("无备份"));
        clickText(dialog.getWindow().getDecorView(), "开始备份");
        idle(100);
        // The toast count matches the three hosts saved above.
        assertEquals("已成功备份3条数据", ShadowToast.getTextOfLatestToast());
        assertTrue(backup.exists());
        // The dialog closes on success. When there is nothing to back up, the second test shows it
        // stays open.
        assertFalse(dialog.isShowing());

        // Clearing the stores and then pausing and resuming makes the screen reload an empty list.
        // That way, only the restore below can bring the rows back.
        MergeHostHelper.clearAllMergeHostBeans(app);
        homeCtl.pause().resume();
        assertTrue(rows(home).isEmpty());
        restore(home, 3);
        // Each row carries the port, username, create time and, for VNC, the Mac flag. Equality
        // therefore shows all of them came back from the file.
        assertEquals(before, rows(home));
        // A row shows the label, then the host on a second line.
        assertTrue(texts(home.findViewById(R.id.recyclerview)).contains("web\n10.0.0.7"));
    }

    @Test
    public void nothingIsWrittenOrRestoredWithoutHostsOrFile() {
        // Nothing is saved in any store for this test.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = menu(home, R.id.backups);
        clickText(dialog.getWindow().getDecorView(), "开始备份");
        idle(100);
        // With no hosts, the backup is refused with a toast. The dialog stays open and no file is
        // written.
        assertEquals("你当前未添加任何主机", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(backup.exists());

        // setUp deleted the file, so restore has nothing to read and the list stays empty.
        dialog = menu(home, R.id.recovery);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("无备份"));
        clickText(dialog.getWindow().getDecorView(), "开始还原");
        idle(100);
        assertEquals("未在您的设备中发现备份文件", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(home).isEmpty());
    }

    @Test
    public void overwrittenBackupWithEmptySshSectionRestoresVnc() throws Exception {
        // The first backup holds only the RDP host. It creates the file, so the next backup must
        // ask before overwriting it.
        addRdp();
        ActivityController<HomeActivity> homeCtl = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeCtl.get();
        Dialog dialog = menu(home, R.id.backups);
        clickText(dialog.getWindow().getDecorView(), "开始备份");
        idle(100);
        // The VNC host is added after the first backup. A resume reloads the list so that before
        // holds both rows.
        addVnc();
        homeCtl.pause().resume();
        List<String> before = rows(home);
        dialog = menu(home, R.id.backups);
        clickText(dialog.getWindow().getDecorView(), "开始备份");
        // Because the file exists, clicking start opens a confirmation dialog instead of backing
        // up at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(String.join("", texts(confirm.getWindow().getDecorView())).contains("此次备份将覆盖上一次备份"));
        clickText(confirm.getWindow().getDecorView(), "确定");
        // The toast is polled for, since the backup after confirming is not finished by the click
        // alone.
        assertTrue(waitUntil(() -> "已成功备份2条数据".equals(ShadowToast.getTextOfLatestToast())));
        // Line index 1 of the file is the SSH section. With no SSH host it is empty, and the
        // restore below must still find the VNC host after it.
        assertEquals("", Files.readAllLines(backup.toPath()).get(1));

        MergeHostHelper.clearAllMergeHostBeans(app);
        homeCtl.pause().resume();
        assertTrue(rows(home).isEmpty());
        // Two rows are expected: the RDP host and the VNC host.
        restore(home, 2);
        assertEquals(before, rows(home));
    }

    /**
     * Port 3390 and create time 1000 are what the row signature later compares.
     */
    private static void addRdp() {
        ManualBookmark rdp = new ManualBookmark();
        rdp.setLabel("办公室");
        rdp.setHostname("10.0.0.5");
        rdp.setPort(3390);
        rdp.setUsername("admin");
        rdp.setCreatetime(1000);
        GlobalApp.getManualBookmarkGateway().insert(rdp);
    }

    /**
     * The Mac flag is set so the restore is shown to keep it. Create time 3000 makes this host the
     * newest.
     */
    private void addVnc() {
        ConnectionBean vnc = new ConnectionBean(app);
        vnc.setNickname("mac");
        vnc.setAddress("10.0.0.8");
        vnc.setPort(5901);
        vnc.setUserName("me");
        vnc.setIsMac(true);
        vnc.setCreatetime(3000);
        vnc.saveAndWriteRecent(false, app);
    }

    /**
     * This clicks the menu icon, then the item in the latest popup, and returns the latest dialog.
     * It assumes the item opens a dialog.
     */
    private Dialog menu(HomeActivity home, int item) {
        home.findViewById(R.id.menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The restore toast carries the number of hosts restored. The idle after it lets the list
     * refresh settle before rows are read.
     */
    private void restore(HomeActivity home, int count) {
        Dialog dialog = menu(home, R.id.recovery);
        clickText(dialog.getWindow().getDecorView(), "开始还原");
        assertTrue(waitUntil(() -> ("已成功恢复" + count + "条数据").equals(ShadowToast.getTextOfLatestToast())));
        idle(100);
    }

    /**
     * The signature is built from the adapter's data, not from views, so rows off screen count
     * too. Any type that is neither RDP nor SSH is read as VNC.
     */
    private static List<String> rows(HomeActivity home) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        for (MergeHostBean b : ((MergeHostAdapter) list.getAdapter()).getData()) {
            Object[] more;
            if (b.getType() == MergeHostBean.TYPE_RDP) {
                ManualBookmark m = b.getBookmarkBase().get();
                more = new Object[]{m.getPort(), m.getUsername()};
            } else if (b.getType() == MergeHostBean.TYPE_SSH) {
                more = new Object[]{b.getHostBean().getPort(), b.getHostBean().getUsername()};
            } else {
                ConnectionBean c = b.getConnectionBean();
                more = new Object[]{c.getPort(), c.getUserName(), c.getIsMac()};
            }
            // The format is "<type> <label> <host> <createtime> [port, user, ...]", and the lists
            // are compared in adapter order.
            rows.add(b.getType() + " " + b.getLabel() + " " + b.getHost() + " " + b.getCreatetime() + " " + Arrays.toString(more));
        }
        return rows;
    }
}
