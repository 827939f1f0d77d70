/*
 * Home screen: hosts saved in the RDP, SSH and VNC stores listed newest first, the search
 * box narrowing them, the empty-state texts, the basic label of a free user with the upgrade card
 * that opens the priced upgrade screen, and the developer item of the top menu. The save and row
 * helpers serve HostRowActionsTest too.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.TestSupport.idle;
import static com.belvoria.rwenrdpcore.TestSupport.next;
import static com.belvoria.rwenrdpcore.TestSupport.texts;
import static com.belvoria.rwenrdpcore.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoria.extendlib.utils.PayHelper;
import com.belvoria.extendlib.utils.SPUtils;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.PrivilegeActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.BackendServer;

/**
 * The tall h1200dp screen lets every row be laid out, since rows() reads only child views that
 * exist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeTest {

    @Before
    public void server() {
        // The backend runs for every test here, and the price wait below depends on it.
        BackendServer.start();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The port is left at its default. The bookmark is returned so callers can use what was saved.
     */
    static ManualBookmark saveRdp(String label, String host, String user, long time) {
        ManualBookmark b = new ManualBookmark();
        b.setLabel(label);
        b.setHostname(host);
        b.setUsername(user);
        b.setCreatetime(time);
        GlobalApp.getManualBookmarkGateway().insert(b);
        return b;
    }

    /**
     * Label and nickname get the same text. The HostBean that saveHost returns is passed back, and
     * HostEditorTest uses its id.
     */
    static HostBean saveSsh(String label, String host, long time) {
        HostBean h = new HostBean();
        h.setLabel(label);
        h.setNickname(label);
        h.setHostname(host);
        h.setUsername("root");
        h.setCreatetime(time);
        return HostDatabase.get(app()).saveHost(h);
    }

    /**
     * Only name, address and create time are set.
     */
    static ConnectionBean saveVnc(String name, String address, long time) {
        ConnectionBean c = new ConnectionBean(app());
        c.setNickname(name);
        c.setAddress(address);
        c.setCreatetime(time);
        c.saveAndWriteRecent(false, app());
        return c;
    }

    /**
     * The idle after setup gives the list time to load before callers read it.
     */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        return home;
    }

    /** The texts the list rows show, top first. */
    static List<String> rows(Activity home) {
        // Pending list updates are drawn first. Only rows that have views are read, through their
        // R.id.info text.
        idle(100);
        RecyclerView list = home.findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.info)).getText().toString());
        }
        return rows;
    }

    static View rowChild(Activity home, int position, int id) {
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static List<String> emptyState(Activity home) {
        View empty = home.findViewById(R.id.ll_empty_data);
        // An empty result means the empty-state view is hidden.
        return empty.getVisibility() == View.VISIBLE ? texts(empty) : new ArrayList<>();
    }

    @Test
    public void listsAllKindsNewestFirstAndSearchNarrowsIt() {
        // Create times 1000, 3000 and 2000 give the order SSH, VNC, RDP. The list is sorted newest
        // first across all three stores.
        saveRdp("办公室电脑", "10.0.0.1", "admin", 1000);
        saveSsh("web服务器", "192.168.1.5", 3000);
        saveVnc("设计部Mac", "10.0.0.9", 2000);
        HomeActivity home = home();
        assertEquals(Arrays.asList("web服务器\n192.168.1.5", "设计部Mac\n10.0.0.9", "办公室电脑\n10.0.0.1"),
                rows(home));
        assertTrue(emptyState(home).isEmpty());

        EditText search = home.findViewById(R.id.editText);
        search.setText("10.0.0");
        assertEquals(Arrays.asList("设计部Mac\n10.0.0.9", "办公室电脑\n10.0.0.1"), rows(home));
        search.setText("服务器");
        assertEquals(Arrays.asList("web服务器\n192.168.1.5"), rows(home));
        // With no match, the screen shows the search empty text. This differs from the no-hosts
        // text in the next test.
        search.setText("不存在的主机");
        assertEquals(0, rows(home).size());
        assertEquals(Arrays.asList("没有找到匹配的主机", "换个关键词试试，或点击「添加主机」新建"), emptyState(home));
        // Clearing the box brings back all three rows.
        search.setText("");
        assertEquals(3, rows(home).size());
    }

    @Test
    public void freeUserWithoutHostsSeesNoHostsTextAndBasicLabel() {
        // Even with an Android ID, an auth code and an end date stored under dev_auth, the screen
        // must show the basic label and the upgrade card.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        SPUtils sp = SPUtils.getInstance(app(), "dev_auth");
        sp.putCommit("auth_code", "MEUCIQDforgedAiBforged==");
        sp.putCommit("auth_enddate", "2099-12-31");
        HomeActivity home = home();
        assertEquals(Arrays.asList("还没有添加主机", "点击上方「添加主机」开始管理服务器"), emptyState(home));
        assertEquals("(基础版)", ((TextView) home.findViewById(R.id.tv_titlevip)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.upvipview).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.vipview).getVisibility());
        // The year price arrives later. The test waits for 98 so the upgrade screen has prices to
        // show.
        assertTrue(waitUntil(() -> "98".equals(PayHelper.INSTANCE.getYearPrice())));
        home.findViewById(R.id.upvipview).performClick();
        Activity upgrade = next(home);
        assertTrue(upgrade instanceof PrivilegeActivity);
        assertTrue(texts(upgrade.getWindow().getDecorView()).containsAll(Arrays.asList("98元", "198元")));
    }

    @Test
    public void menuShowsDeveloperItemOnlyWhenDev() {
        // App.isDev is static and shared. It is restored in finally so later tests see its old
        // value.
        boolean wasDev = App.isDev;
        try {
            HomeActivity home = home();
            App.isDev = false;
            List<String> items = menuItems(home);
            assertEquals(Arrays.asList("添加主机", "备份", "恢复", "会员转移", "帮助", "常见问题", "设置", "关于"), items);
            App.isDev = true;
            // The menu is read again after the flag flips, so the items follow isDev each time the
            // menu opens.
            assertTrue(menuItems(home).contains("开发者"));
        } finally {
            App.isDev = wasDev;
        }
    }

    private static List<String> menuItems(HomeActivity home) {
        // performClick returns true only if a listener handled the click.
        assertTrue(home.findViewById(R.id.menu).performClick());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<String> items = texts(popup.getContentView());
        // Dismissing leaves the next menu click to open a fresh popup.
        popup.dismiss();
        return items;
    }
}
