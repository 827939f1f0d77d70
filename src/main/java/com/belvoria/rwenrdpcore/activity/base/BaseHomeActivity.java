/*
 * Base of the home screens. It owns the lifecycle: onCreate lets the subclass set its content,
 * wires the search boxes and the host/IPMI tabs, fetches the current prices, shows the host tab
 * and the banner; onResume refreshes the licence labels and both lists. It also holds what the
 * list rows need: connecting to an RDP, SSH or VNC host, the edit/delete dialogs for hosts and
 * IPMI entries, the add button, and the licence gate that keeps Linux/Mac hosts for paid users.
 * Views are found by the ids that both home layouts share.
 */
package com.belvoria.rwenrdpcore.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belvoria.extendlib.dialog.RwenDialog;
import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.extendlib.utils.PayHelper;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.rwen.HostEditorActivity;
import com.belvoria.rwenrdpcore.adpter.IpmiAdapter;
import com.belvoria.rwenrdpcore.adpter.MergeHostAdapter;
import com.belvoria.rwenrdpcore.bean.IpmiBean;
import com.belvoria.rwenrdpcore.bean.MergeHostBean;
import com.belvoria.rwenrdpcore.data.IpmiDataBase;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.belvoria.rwenrdpcore.zutils.MergeHostHelper;
import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.presentation.SessionActivity;
import com.iiordanov.bVNC.ConnectionBean;
import com.iiordanov.bVNC.Constants;
import com.iiordanov.bVNC.Database;
import com.iiordanov.bVNC.RemoteCanvasActivity;

import java.util.ArrayList;
import java.util.List;

import org.connectbot.ConsoleActivity;
import org.connectbot.bean.HostBean;
import org.connectbot.util.HostDatabase;
import org.json.JSONObject;

public abstract class BaseHomeActivity extends AppCompatActivity {

    protected MergeHostAdapter adapter;
    protected IpmiAdapter ipmiAdapter;
    protected int usertype;
    /**
     * true while the host tab is shown; addHost opens the host editor then, else the IPMI editor.
     */
    private boolean isHost = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent();
        init();
        switchPageType(true);
        initBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateViewByVip();
        updateList();
    }

    protected abstract void setContent();

    protected void init() {
        TextWatcher search = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateList();
            }
        };
        ((EditText) findViewById(R.id.editText)).addTextChangedListener(search);
        ((EditText) findViewById(R.id.editText2)).addTextChangedListener(search);

        // 获取价格, 升级和支付页面读取
        NetHelper.INSTANCE.getPrice(new NetHelper.MyCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    JSONObject price = jsonObject.getJSONArray("Root").getJSONObject(0);
                    PayHelper.INSTANCE.setPrice(price.getString("year"), price.getString("hundred"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorType, String errorStr) {
            }
        });
    }

    protected void switchPageType(boolean isHost) {
        this.isHost = isHost;
        findViewById(R.id.recyclerview).setVisibility(isHost ? View.VISIBLE : View.GONE);
        findViewById(R.id.recyclerview2).setVisibility(isHost ? View.GONE : View.VISIBLE);
        findViewById(R.id.editText).setVisibility(isHost ? View.VISIBLE : View.GONE);
        findViewById(R.id.editText2).setVisibility(isHost ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_lable_host).setSelected(isHost);
        findViewById(R.id.tv_lable_ipmi).setSelected(!isHost);
        ((TextView) findViewById(R.id.tv_add)).setText(isHost ? "添加主机" : "添加IPMI");
    }

    protected void updateViewByVip() {
        usertype = DeviceUtils.getUserType(this);
    }

    /**
     * Reloads both lists, each filtered by the text of its search box.
     */
    protected void updateList() {
        if (adapter != null) {
            String keyword = ((EditText) findViewById(R.id.editText)).getText().toString();
            adapter.setList(MergeHostHelper.getMergeHostBeansBykeyword(this, keyword, 10));
        }
        if (ipmiAdapter != null) {
            String keyword = ((EditText) findViewById(R.id.editText2)).getText().toString();
            List<IpmiBean> ipmiBeans = new ArrayList<>();
            for (IpmiBean bean : IpmiDataBase.Companion.getDBInstace().getIpmiDao().getAll()) {
                if (keyword.isEmpty() || (bean.getLable() != null && bean.getLable().contains(keyword))
                        || (bean.getAddress() != null && bean.getAddress().contains(keyword))) {
                    ipmiBeans.add(bean);
                }
            }
            ipmiAdapter.setList(ipmiBeans);
        }
    }

    protected void initBanner() {
    }

    public void addHost(View view) {
        if (isHost) {
            GoUtils.toHostEditor(this);
        } else {
            GoUtils.toIpmiEditor(this, 0);
        }
    }

    /**
     * Edit or delete one host. tag is the row's reference set by MergeHostAdapter: the FreeRDP
     * reference for RDP rows and the bVNC connection id for VNC rows.
     */
    public void moreDialog(MergeHostBean bean, String tag, int position) {
        new AlertDialog.Builder(this)
                .setTitle(bean.getLabel())
                .setItems(new String[]{"编辑", "删除"}, (dialog, which) -> {
                    if (which == 0) {
                        if (bean.getType() == MergeHostBean.TYPE_RDP) {
                            startActivity(HostEditorActivity.createIntentForExistingRDP(this, tag));
                        } else if (bean.getType() == MergeHostBean.TYPE_SSH) {
                            startActivity(HostEditorActivity.createIntentForExistingSSH(this, bean.getHostBean().getId()));
                        } else {
                            startActivity(HostEditorActivity.createIntentForExistingVNC(this, tag, bean.getConnectionBean().getIsMac()));
                        }
                    } else {
                        if (bean.getType() == MergeHostBean.TYPE_RDP) {
                            GlobalApp.getManualBookmarkGateway().delete(bean.getBookmarkBase().getId());
                        } else if (bean.getType() == MergeHostBean.TYPE_SSH) {
                            HostDatabase.get(this).deleteHost(bean.getHostBean());
                        } else {
                            Database database = new Database(getApplicationContext());
                            bean.getConnectionBean().Gen_delete(database.getWritableDatabase());
                            database.close();
                        }
                        updateList();
                    }
                })
                .show();
    }

    public void moreDialogIpmi(IpmiBean bean, int position) {
        new AlertDialog.Builder(this)
                .setTitle(bean.getLable())
                .setItems(new String[]{"编辑", "删除"}, (dialog, which) -> {
                    if (which == 0) {
                        GoUtils.toIpmiEditor(this, bean.getId());
                    } else {
                        IpmiDataBase.Companion.getDBInstace().getIpmiDao().delete(bean);
                        updateList();
                    }
                })
                .show();
    }

    /**
     * Windows (RDP) hosts are open to everyone; Linux/Mac (SSH, VNC) hosts only to paid users. A
     * free user gets the same upgrade prompt as in the host editor.
     */
    public boolean chackItemAvailable(int position) {
        MergeHostBean bean = adapter.getData().get(position);
        if (bean.getType() == MergeHostBean.TYPE_RDP || DeviceUtils.getUserType(this) != 0) {
            return true;
        }
        new RwenDialog(this).setCancelableI(false).setTitle("提示").setMessage("连接Linux/Mac主机仅铂金版用户可用").setBtn1text("去升级").setBtn2text("取消")
                .setBtn1OnClick(() -> {
                    GoUtils.toPay(this, true);
                    return true;
                })
                .setBtn2OnClick(() -> true).show();
        return false;
    }

    public void connectRDP(String ref, long bookmarkId) {
        Intent intent = new Intent(this, SessionActivity.class);
        intent.putExtra(SessionActivity.PARAM_CONNECTION_REFERENCE, ref);
        startActivity(intent);
    }

    public void connectSSH(HostBean host) {
        startActivity(new Intent(Intent.ACTION_VIEW, host.getUri(), this, ConsoleActivity.class));
    }

    public void connectVNC(ConnectionBean conn) {
        Intent intent = new Intent(this, RemoteCanvasActivity.class);
        intent.putExtra(Constants.CONNECTION, conn.Gen_getValues());
        startActivity(intent);
    }
}
