/*
 * Hosts an editor screen whose ViewPager holds three pages: a bookmark form, a host editor and a
 * Mac host editor. onCreate reads the intent extras to decide which kind of record is being
 * edited. It builds the three fragments, giving the two host editors the merged public key
 * choices, and wires the pager. The int field type tracks the active kind. Page swipes and the
 * choose buttons update it, and save sends the save to the matching fragment. onStart binds
 * TerminalManager to look up a bridge and loads the charset map, computing it once in the
 * background.
 */
package com.belvoria.rwenrdpcore.activity.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvoria.extendlib.dialog.RwenDialog;
import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.rwenrdpcore.fragment.BookmarkFragment;
import com.belvoria.rwenrdpcore.fragment.HostEditorFragment2;
import com.belvoria.rwenrdpcore.zutils.GoUtils;

import es.dmoral.toasty.Toasty;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.connectbot.R;
import org.connectbot.bean.HostBean;
import org.connectbot.service.TerminalBridge;
import org.connectbot.service.TerminalManager;
import org.connectbot.util.HostDatabase;
import org.connectbot.util.PubkeyDatabase;

/**
 * Subclasses supply the layout and header drawing. The class listens to its own pager so that
 * swiping changes the active kind.
 */
public abstract class BaseHostEditorActivity<T extends ViewDataBinding> extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    public static final String PARAM_CONNECTION_REFERENCE = "conRef";
    public static final String SSH_ID = "SSH_ID";
    public static final String VNC_ID = "VNC_ID";
    public static final String ISMAC = "ISMAC";
    /**
     * Page order is fixed in onCreate: bookmarkFragment is page 0, hostEditorFragment page 1 and
     * macEditorFragment page 2.
     */
    HostEditorFragment2 hostEditorFragment;
    HostEditorFragment2 macEditorFragment;
    BookmarkFragment bookmarkFragment;
    FragmentAdapter fragmentAdapter;
    protected ViewPager viewPager;
    /**
     * The values are 1 for the bookmark page, 2 for the host page and 4 for the Mac page. A value
     * of 3 is set only in onCreate, when VNC_ID is present without ISMAC.
     */
    protected int type = 1;
    /**
     * At most one of these flags is set in onCreate. They lock the screen to the kind that was
     * opened for editing.
     */
    protected boolean editBookmark;
    protected boolean editHostbean;
    protected boolean editMac;
    protected T binding;

    private ServiceConnection mTerminalConnection;
    private TerminalBridge mBridge;
    private HostBean mHost;
    private HostDatabase mHostDb;
    private PubkeyDatabase mPubkeyDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the subclass through setBindingContent, so binding has the
        // subclass's generated type.
        binding = DataBindingUtil.setContentView(this, setBindingContent());
        setStatusBar();
        mHostDb = HostDatabase.get(this);
        mPubkeyDb = PubkeyDatabase.get(this);

        // mHost is loaded only for the SSH_ID case. In every other case the bridge lookup receives
        // null.
        mTerminalConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                TerminalManager manager = ((TerminalManager.TerminalBinder) service).getService();
                mBridge = manager.getConnectedBridge(mHost);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mBridge = null;
            }
        };
        // Two parallel lists are built: nicknames.get(i) is the label for pubkeys.get(i). Resource
        // entries come first and database rows after, so the two resource arrays must keep equal
        // lengths.
        ArrayList<String> nicknames = new ArrayList<>();
        ArrayList<String> pubkeys = new ArrayList<>();
        TypedArray nicknames0 = getResources().obtainTypedArray(R.array.list_pubkeyids);
        for (int i = 0; i < nicknames0.length(); i++) {
            nicknames.add(nicknames0.getString(i));
        }
        TypedArray pubkeys0 = getResources().obtainTypedArray(R.array.list_pubkeyids_value);
        for (int i = 0; i < pubkeys0.length(); i++) {
            pubkeys.add(pubkeys0.getString(i));
        }
        for (CharSequence nickname : mPubkeyDb.allValues("nickname")) {
            nicknames.add(nickname.toString());
        }
        for (CharSequence pubkey : mPubkeyDb.allValues("_id")) {
            pubkeys.add(pubkey.toString());
        }
        // Extras are checked in order SSH_ID, VNC_ID, then PARAM_CONNECTION_REFERENCE. Only the
        // first match decides type and the edit flag, and with no extras the screen starts on the
        // bookmark page.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(SSH_ID)) {
            type = 2;
            editHostbean = true;
            // A missing SSH_ID value falls back to -1, which is passed to findHostById unchanged.
            mHost = mHostDb.findHostById(getIntent().getLongExtra(SSH_ID, -1));
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(VNC_ID)) {
            type = 3;
            if (getIntent().getExtras() != null && getIntent().getBooleanExtra(ISMAC, false)) {
                type = 4;
                editMac = true;
            } else {
                editHostbean = true;
            }
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(PARAM_CONNECTION_REFERENCE)) {
            type = 1;
            editBookmark = true;
        } else {
            type = 1;
        }
        // The bookmark fragment is always created. Its reference is null when the intent has no
        // extras or no conRef string.
        bookmarkFragment = BookmarkFragment.newInstance(getIntent().getExtras() != null ? getIntent().getStringExtra(PARAM_CONNECTION_REFERENCE) : null);
        // Types 1 and 2 take the same call, so mHost is null here except in the SSH_ID case.
        if (type == 2) {
            hostEditorFragment = HostEditorFragment2.newInstance(mHost, nicknames, pubkeys);
        } else if (type == 3) {
            hostEditorFragment = HostEditorFragment2.newInstance(getIntent().getStringExtra(VNC_ID), nicknames, pubkeys, false);
        } else {
            hostEditorFragment = HostEditorFragment2.newInstance(mHost, nicknames, pubkeys);
        }
        // The Mac editor always exists as page 2. It gets a null id unless the screen was opened
        // to edit a Mac entry.
        if (type == 4) {
            macEditorFragment = HostEditorFragment2.newInstance(getIntent().getStringExtra(VNC_ID), nicknames, pubkeys, true);
        } else {
            macEditorFragment = HostEditorFragment2.newInstance(null, nicknames, pubkeys, true);
        }
        // The list order defines the page indices that onPageSelected maps back to type.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(bookmarkFragment);
        fragmentList.add(hostEditorFragment);
        fragmentList.add(macEditorFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager = findViewById(com.belvoria.rwenrdpcore.R.id.viewPager);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(this);
        // The typed arrays are recycled only after both lists have been copied out.
        nicknames0.recycle();
        pubkeys0.recycle();
    }

    /**
     * Hook with no default behavior; subclasses may style the status bar after the content view is
     * set.
     */
    protected void setStatusBar() {
    }

    protected abstract int setBindingContent();

    @Override
    public void onStart() {
        super.onStart();
        // The header is redrawn on every start so that it reflects the current type.
        initHeadView();
        // connect with manager service to find target bridge
        bindService(new Intent(this, TerminalManager.class), mTerminalConnection, BIND_AUTO_CREATE);
        // The charset map is static and built only once per process. Later starts reuse it, and
        // the first start computes it off the main thread.
        if (CharsetHolder.isInitialized()) {
            hostEditorFragment.setCharsetData(CharsetHolder.getCharsetData());
        } else {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    CharsetHolder.initialize();
                    return null;
                }

                @Override
                protected void onPostExecute(Void nothing) {
                    hostEditorFragment.setCharsetData(CharsetHolder.getCharsetData());
                }
            }.execute();
        }
    }

    public void onStop() {
        super.onStop();
        unbindService(mTerminalConnection);
    }

    /**
     * A screen opened on a bookmark or Mac entry refuses the switch with a toast and keeps type
     * unchanged. The same pattern applies in chooseWindows and chooseMac.
     */
    public void chooseLinux(View view) {
        if (editBookmark) {
            Toasty.info(this, "您当前保存的是一台Windows主机，无法切换成其他主机", Toast.LENGTH_LONG).show();
            return;
        } else if (editMac) {
            Toasty.info(this, "您当前保存的是一台Mac主机，无法切换成其他主机", Toast.LENGTH_LONG).show();
            return;
        }
        type = 2;
        initHeadView();
    }

    public void chooseWindows(View view) {
        if (editHostbean) {
            Toasty.info(this, "您当前保存的是一台Linux主机，无法切换成其他主机", Toast.LENGTH_LONG).show();
            return;
        } else if (editMac) {
            Toasty.info(this, "您当前保存的是一台Mac主机，无法切换成其他主机", Toast.LENGTH_LONG).show();
            return;
        }
        type = 1;
        initHeadView();
    }

    public void chooseMac(View view) {
        if (editBookmark) {
            Toasty.info(this, "您当前保存的是一台Windows主机，无法切换成其他主机", Toast.LENGTH_LONG).show();
            return;
        } else if (editHostbean) {
            Toasty.info(this, "您当前保存的是一台Linux主机，无法切换成其他主机", Toast.LENGTH_LONG).show();
            return;
        }
        type = 4;
        initHeadView();
    }

    protected abstract void initHeadView();

    /**
     * Only types 1, 2 and 4 have a branch. Nothing is saved for any other type, or when the
     * matching fragment is null.
     */
    public void save(View view) {
        if (type == 2 && hostEditorFragment != null) {
            hostEditorFragment.save();
        } else if (type == 1 && bookmarkFragment != null) {
            bookmarkFragment.save();
        } else if (type == 4 && macEditorFragment != null) {
            macEditorFragment.save();
        }
    }

    public void goback(View view) {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager has already moved when this runs, so showUpDialog sees the new page index
        // before type is updated.
        showUpDialog();
        if (position == 1) {
            type = 2;
        } else if (position == 2) {
            type = 4;
        } else {
            type = 1;
        }
        initHeadView();
    }

    /**
     * Returns early on the bookmark page. The upgrade prompt can appear only on pages 1 and 2.
     */
    private void showUpDialog() {
        if (viewPager.getCurrentItem() == 0) {
            return;
        }
        // The dialog is shown only when getUserType returns 0, and it cannot be dismissed without
        // choosing a button.
        if (DeviceUtils.getUserType(this) == 0) {
            new RwenDialog(this).setCancelableI(false).setTitle("提示").setMessage("连接Linux/Mac主机仅铂金版用户可用").setBtn1text("去升级").setBtn2text("取消")
                    .setBtn1OnClick(() -> {
                        // Both buttons return to page 0. That triggers onPageSelected(0) again,
                        // which resets type to 1.
                        viewPager.setCurrentItem(0);
                        GoUtils.toPay(this, true);
                        return true;
                    })
                    .setBtn2OnClick(() -> {
                        viewPager.setCurrentItem(0);
                        showUpOnCancelClick();
                        return true;
                    }).show();
        }
    }

    /**
     * Hook with no default behavior, run after the cancel button has moved the pager back to page
     * 0.
     */
    protected void showUpOnCancelClick() {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the fixed list built in onCreate. Positions 0 to 2 map straight to list indices.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Caches a map from each charset display name to its canonical name, shared across the
     * process.
     */
    private static class CharsetHolder {
        private static boolean mInitialized = false;
        private static Map<String, String> mData = null;

        public static Map<String, String> getCharsetData() {
            // If mData is still null, the map is built synchronously on the calling thread.
            if (mData == null) {
                initialize();
            }
            return mData;
        }

        /**
         * Synchronized and guarded by mInitialized, so a second caller returns without rebuilding
         * the map.
         */
        private static synchronized void initialize() {
            if (mInitialized) {
                return;
            }

            mData = new HashMap<String, String>();

            for (Map.Entry<String, Charset> entry : Charset.availableCharsets().entrySet()) {
                Charset c = entry.getValue();
                // Only charsets that can encode and are registered are offered.
                if (c.canEncode() && c.isRegistered()) {

                    // any PC codepage also adds CP437
                    if (entry.getKey().startsWith("cp"))
                        mData.put("CP437", "CP437");

                    // Keys are display names. If two charsets share a display name, the later
                    // entry in availableCharsets order overwrites the earlier one.
                    mData.put(c.displayName(), entry.getKey());
                }
            }

            // The flag is set only after the map is filled. isInitialized therefore reports true
            // only once the data is complete.
            mInitialized = true;
        }

        public static boolean isInitialized() {
            return mInitialized;
        }
    }
}
