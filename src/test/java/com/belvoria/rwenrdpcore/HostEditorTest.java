/*
 * Tests of the host editor: adding an RDP host from home and finding it in the list, editing it
 * from the row's menu (the editor is then locked to Windows), the settings rows of the Windows and
 * Linux pages kept with the host, and the upgrade prompt a free user gets on the Linux and Mac
 * pages.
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
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belvoria.rwenrdpcore.activity.pay.PayActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HostEditorActivity;
import com.belvoria.rwenrdpcore.fragment.BookmarkFragment;
import com.belvoria.rwenrdpcore.fragment.HostEditorFragment2;
import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ConnectionReference;
import com.freerdp.freerdpcore.domain.ManualBookmark;

import org.connectbot.bean.HostBean;
import org.connectbot.service.TerminalManager;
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

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/**
 * The tests drive the editor through its own forms and check what the RDP gateway and the SSH
 * HostDatabase hold afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class HostEditorTest {

    @Before
    public void setUp() {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The editor binds to TerminalManager. Registering a created service's binder for that
        // component lets the bind succeed under Robolectric.
        Intent bind = new Intent(app, TerminalManager.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(TerminalManager.class, bind).create().get().onBind(bind));
    }

    @Test
    public void addsAndEditsRdpHostShownOnHome() {
        ActivityController<HomeActivity> homeCtl = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeCtl.get();
        // The add button on home opens the editor for a new host.
        home.findViewById(R.id.btn_add).performClick();
        HostEditorActivity editor = next(home);
        idle(100);
        View form = bookmarkForm(editor);
        // An empty host is rejected with a toast before anything is saved.
        fill(form, "办公室", "", "3389", "admin");
        form.findViewById(R.id.connect).performClick();
        assertEquals("请输入主机地址", ShadowToast.getTextOfLatestToast());
        // Port 70000 is outside 1-65535 and is rejected too. After both failures the gateway is
        // still empty.
        fill(form, "办公室", "10.0.0.5", "70000", "admin");
        form.findViewById(R.id.connect).performClick();
        assertEquals("请输入正确的端口号(1-65535)", ShadowToast.getTextOfLatestToast());
        assertTrue(GlobalApp.getManualBookmarkGateway().findAll().isEmpty());
        fill(form, "办公室", "10.0.0.5", "3389", "admin");
        form.findViewById(R.id.connect).performClick();
        // A valid save finishes the editor.
        assertTrue(editor.isFinishing());
        // The pause and resume make home reload its list from the stores.
        homeCtl.pause().resume();
        idle(100);
        View list = home.findViewById(R.id.recyclerview);
        assertTrue(texts(list).contains("办公室\n10.0.0.5"));
        // The saved bookmark is kept so its id and create time can be compared after the edit.
        BookmarkBase saved = GlobalApp.getManualBookmarkGateway().findAll().get(0);

        ((ViewGroup) list).getChildAt(0).findViewById(R.id.more).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item of the row's menu opens the editor for this host.
        menu.getListView().performItemClick(null, 0, 0);
        editor = next(home);
        idle(100);
        form = bookmarkForm(editor);
        assertEquals("办公室", ((TextView) form.findViewById(R.id.lable)).getText().toString());
        // For a saved Windows host, the Linux button only shows a toast. The Mac button shows one
        // more, and the pager stays on page 0.
        editor.findViewById(R.id.linuxBtn).performClick();
        assertEquals("您当前保存的是一台Windows主机，无法切换成其他主机", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        editor.findViewById(R.id.macBtn).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(0, ((ViewPager) editor.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(editor.findViewById(R.id.windowsBtn).isSelected());
        fill(form, "机房", "10.0.0.6", "3390", "root");
        // The editor is saved through the app bar's "保存" text, not through the form's connect
        // button.
        clickText(editor.findViewById(R.id.appbar), "保存");
        assertTrue(editor.isFinishing());

        List<BookmarkBase> all = GlobalApp.getManualBookmarkGateway().findAll();
        // There is still one bookmark, with the same id and create time, so editing updates it in
        // place instead of adding a copy.
        assertEquals(1, all.size());
        ManualBookmark edited = all.get(0).get();
        assertEquals(saved.getId(), edited.getId());
        assertEquals("10.0.0.6", edited.getHostname());
        assertEquals(3390, edited.getPort());
        assertEquals("root", edited.getUsername());
        assertEquals(saved.getCreatetime(), edited.getCreatetime());
        homeCtl.pause().resume();
        idle(100);
        // The list shows the new label and host.
        assertTrue(texts(list).contains("机房\n10.0.0.6"));
    }

    @Test
    public void freeUserOnLinuxOrMacPageIsSentBackToWindows() {
        // Without extras the editor is for a new host, and the user here is on the free tier.
        HostEditorActivity editor = Robolectric.buildActivity(HostEditorActivity.class).setup().get();
        idle(100);
        ViewPager pager = editor.findViewById(R.id.viewPager);
        // Moving the pager to page 1 (Linux) at once brings up the upgrade prompt.
        pager.setCurrentItem(1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("连接Linux/Mac主机仅铂金版用户可用"));
        // Cancelling sends the pager back to the Windows page and closes the prompt.
        clickText(prompt.getWindow().getDecorView(), "取消");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(editor.findViewById(R.id.windowsBtn).isSelected());
        assertFalse(prompt.isShowing());

        editor.findViewById(R.id.macBtn).performClick();
        prompt = ShadowDialog.getLatestDialog();
        // "去升级" starts PayActivity, and the editor still stays on page 0.
        clickText(prompt.getWindow().getDecorView(), "去升级");
        assertEquals(0, pager.getCurrentItem());
        assertEquals(PayActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rdpSettingsComeBackWhenEdited() {
        HostEditorActivity editor = Robolectric.buildActivity(HostEditorActivity.class).setup().get();
        idle(100);
        View form = bookmarkForm(editor);
        fill(form, "办公室", "10.0.0.5", "3389", "admin");
        // Two picker rows are set and two checkable rows are toggled once each.
        pick(form, R.id.color_depth, "16位增强色");
        pick(form, R.id.security_item, "NLA");
        form.findViewById(R.id.remotefx_item).performClick();
        form.findViewById(R.id.theming_item).performClick();
        form.findViewById(R.id.connect).performClick();

        long id = GlobalApp.getManualBookmarkGateway().findAll().get(0).getId();
        // The bookmark is reopened by id through a manual bookmark reference, so the form is
        // filled from what was stored.
        Intent edit = HostEditorActivity.createIntentForExistingRDP(RuntimeEnvironment.getApplication(),
                ConnectionReference.getManualBookmarkReference(id));
        editor = Robolectric.buildActivity(HostEditorActivity.class, edit).setup().get();
        idle(100);
        form = bookmarkForm(editor);
        assertEquals("16位增强色", ((TextView) form.findViewById(R.id.tv_color_depth)).getText().toString());
        assertEquals("NLA", ((TextView) form.findViewById(R.id.security_text)).getText().toString());
        // The sound row was never touched and shows its default. Wallpaper was never toggled and
        // stays unchecked.
        assertEquals("不播放", ((TextView) form.findViewById(R.id.redirect_sound_text)).getText().toString());
        assertTrue(((Checkable) form.findViewById(R.id.remotefx_item)).isChecked());
        assertTrue(((Checkable) form.findViewById(R.id.theming_item)).isChecked());
        assertFalse(((Checkable) form.findViewById(R.id.wallpaper_item)).isChecked());
    }

    @Test
    public void sshSettingsComeBackWhenEdited() {
        HostBean host = HomeTest.saveSsh("web", "192.168.1.5", 1000);
        View form = sshPage(host);
        ((TextView) form.findViewById(R.id.font_size_text)).setText("14");
        // Typing 14 into the font size text moves the seek bar to 14, so the two stay in step.
        assertEquals(14, ((SeekBar) form.findViewById(R.id.font_size_bar)).getProgress());
        ((TextView) form.findViewById(R.id.post_login_automation_field)).setText("uptime");
        pick(form, R.id.delkey_item, "Delete");
        form.findViewById(R.id.compression_item).performClick();
        // After one click the start shell row is unchecked, and the reload below keeps it
        // unchecked.
        form.findViewById(R.id.start_shell_item).performClick();
        form.findViewById(R.id.connect).performClick();

        // The host is read back from the database by id, so the page shows stored values and not
        // the object edited above.
        form = sshPage(HostDatabase.get(RuntimeEnvironment.getApplication()).findHostById(host.getId()));
        assertEquals("14", ((TextView) form.findViewById(R.id.font_size_text)).getText().toString());
        assertEquals(14, ((SeekBar) form.findViewById(R.id.font_size_bar)).getProgress());
        assertEquals("uptime", ((TextView) form.findViewById(R.id.post_login_automation_field)).getText().toString());
        assertEquals("Delete", ((TextView) form.findViewById(R.id.delkey_text)).getText().toString());
        assertTrue(((Checkable) form.findViewById(R.id.compression_item)).isChecked());
        assertFalse(((Checkable) form.findViewById(R.id.start_shell_item)).isChecked());
        // The stay connected row was never clicked and stays unchecked.
        assertFalse(((Checkable) form.findViewById(R.id.stay_connected_item)).isChecked());
    }

    // The Linux page as the editor makes it for this host, on a screen of its own: a free user
    // reaches it in the editor only after upgrading.
    private static View sshPage(HostBean host) {
        // A bare AppCompatActivity hosts the page, so no editor pager or tier check is involved.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Empty lists are passed for the other two arguments.
        HostEditorFragment2 page = HostEditorFragment2.newInstance(host, new ArrayList<>(), new ArrayList<>());
        // commitNow adds the page at once, so requireView() has a view to return.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView();
    }

    // Opens the picker row's choice dialog and picks the item.
    private static void pick(View form, int row, String item) {
        // Items are matched by equals against the string. If nothing matches, nothing is clicked.
        // The loop does not stop after a click.
        form.findViewById(row).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
    }

    private static View bookmarkForm(HostEditorActivity editor) {
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookmarkFragment) {
                return f.requireView();
            }
        }
        // The editor must hold a BookmarkFragment among its fragments, or the test fails here.
        throw new AssertionError("no bookmark page");
    }

    /**
     * The password is always "pw", so the save is never blocked by an empty password.
     */
    private static void fill(View form, String label, String host, String port, String user) {
        ((TextView) form.findViewById(R.id.lable)).setText(label);
        ((TextView) form.findViewById(R.id.host)).setText(host);
        ((TextView) form.findViewById(R.id.port)).setText(port);
        ((TextView) form.findViewById(R.id.username)).setText(user);
        ((TextView) form.findViewById(R.id.password)).setText("pw");
    }
}
