/*
 * Tests of the settings screen's app password, the about and web screens, the clipboard-paste
 * dialog of the library and the native-library guard.
 */
package com.belvoria.rwenrdpcore;

import static com.belvoria.rwenrdpcore.TestSupport.clickText;
import static com.belvoria.rwenrdpcore.TestSupport.next;
import static com.belvoria.rwenrdpcore.TestSupport.texts;
import static com.belvoria.rwenrdpcore.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.TextView;

import com.belvoria.rwenrdpcore.activity.AboutActivity;
import com.belvoria.rwenrdpcore.activity.SettingActivity;
import com.belvoria.rwenrdpcore.activity.WebActivity;
import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;
import com.belvoria.rwenrdpcore.activity.rwen.SplashActivity;
import com.belvoria.rwenrdpcore.helper.FirstOpenHelper;
import com.belvoria.rwenrdpcore.zutils.NativeLibGuard;
import com.belvoria.rwenrdpcore.zutils.SplashADUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/**
 * Each test starts its own screens; only the password test starts BackendServer.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Looks up the latest dialog on every call, so once a new dialog appears it returns that one.
     */
    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void passwordSetInSettingsIsRequiredAtLaunch() {
        BackendServer.start();
        // Marks the app as already opened, so the launches below are not first runs.
        FirstOpenHelper.setFirstOpenApp(app, false);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View enabled = settings.findViewById(R.id.passwd_enabled);
        // The password switch starts off, and clicking it opens the 'set app password' dialog.
        assertFalse(((Checkable) enabled).isChecked());
        enabled.performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialogView()).contains("设置应用密码"));
        clickText(dialogView(), "确定");
        // Read without waiting, because the 'password can't be empty' check runs inside the click
        // itself; the dialog stays open.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isShowing());
        LaunchFlowTest.findEdit(dialogView()).setText("abc1");
        clickText(dialogView(), "确定");
        // With 'abc1' entered, the dialog closes and the switch turns on.
        assertFalse(set.isShowing());
        assertTrue(((Checkable) enabled).isChecked());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The set dialog stays the latest until the splash shows its own, so this compares dialogs
        // by identity.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != set));
        // The splash asks 'please enter the app password' and starts nothing until it is given.
        assertTrue(texts(dialogView()).contains("请输入应用密码"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        LaunchFlowTest.findEdit(dialogView()).setText("abc1");
        clickText(dialogView(), "确定");
        // The right password leads on to HomeActivity.
        assertTrue(next(splash) instanceof HomeActivity);

        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        enabled = settings.findViewById(R.id.passwd_enabled);
        // A new settings screen shows the switch on, so the password outlived the first screen.
        assertTrue(((Checkable) enabled).isChecked());
        enabled.performClick();
        // Clicking the switch again turns it off straight away.
        assertFalse(((Checkable) enabled).isChecked());
        // Waits until SplashADUtils reports the ad screen as due. The next splash then goes
        // through that screen, whose time view opens HomeActivity.
        assertTrue(waitUntil(() -> SplashADUtils.isShow(app)));
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity ad = next(LaunchFlowTest.started(splash));
        ad.findViewById(R.id.time).performClick();
        assertTrue(next(ad) instanceof HomeActivity);
    }

    @Test
    public void aboutShowsThePackageVersionName() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // Robolectric reports the version name 1.0.0 here; the screen prefixes it with 版本
        // ('version') and a space.
        assertEquals("1.0.0", version);
        assertEquals("版本 " + version, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void webActivityLoadsTheGivenUrlAndTakesItsTitle() {
        String url = "https://sys.app-service.example/help/rdp.html";
        // The page address is passed in the 'url' extra.
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", url);
        Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The test plays the WebView's part by sending a title to the screen's chrome client; the
        // title bar must then show it.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "远程桌面连接指南");
        assertTrue(texts(web.findViewById(R.id.title_bar)).contains("远程桌面连接指南"));
    }

    @Test
    public void pasteDialogHandsOverAtMost150CharactersAndNothingWhenEmpty() {
        // A bare Activity hosts the library's dialog.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder text = new StringBuilder();
        // 200 letters cycling from a to z: i % 26 is 0 again at i = 26, so 'a' starts over there.
        for (int i = 0; i < 200; i++) {
            text.append((char) ('a' + i % 26));
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("t", text));
        List<String> pasted = new ArrayList<>();
        com.belvoria.extendlib.dialog.DialogMaker.INSTANCE.showPasteTextTipDialog(host, s -> pasted.add(s));
        String first150 = text.substring(0, 150);
        // The dialog shows a header stating the 150-character limit, a newline, and only the first
        // 150 letters.
        assertTrue(texts(dialogView()).contains("剪切板内容(最多150个字符):\n" + first150));
        clickText(dialogView(), "粘贴");
        // Pasting hands those 150 letters to the callback exactly once.
        assertEquals(List.of(first150), pasted);

        // An empty clip shows 'clipboard content is empty'. Pasting then only toasts, and the
        // callback list keeps its single entry.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", ""));
        com.belvoria.extendlib.dialog.DialogMaker.INSTANCE.showPasteTextTipDialog(host, s -> pasted.add(s));
        assertTrue(texts(dialogView()).contains("剪切板内容为空"));
        clickText(dialogView(), "粘贴");
        assertEquals("当前剪切板内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pasted.size());
    }

    @Test
    public void hardenMakesSoFilesReadOnlyAndExecutableOnly() throws Exception {
        File lib = new File(app.getFilesDir(), "libfoo.so");
        File nested = new File(app.getFilesDir(), "libs/arm64/libbar.so");
        File other = new File(app.getFilesDir(), "notes.txt");
        // The nested file checks that harden also goes into subfolders of the files directory.
        nested.getParentFile().mkdirs();
        for (File f : new File[]{lib, nested, other}) {
            Files.write(f.toPath(), new byte[]{1});
            // All three files start as rw-rw-r--. Setting POSIX permissions throws
            // UnsupportedOperationException on a file system without POSIX attributes.
            Files.setPosixFilePermissions(f.toPath(), PosixFilePermissions.fromString("rw-rw-r--"));
        }
        NativeLibGuard.harden(app);
        // Both .so files end as r-xr-xr-x, with write removed and execute added for everyone,
        // while notes.txt keeps rw-rw-r--.
        assertEquals("r-xr-xr-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(lib.toPath())));
        assertEquals("r-xr-xr-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(nested.toPath())));
        assertEquals("rw-rw-r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(other.toPath())));
    }
}
