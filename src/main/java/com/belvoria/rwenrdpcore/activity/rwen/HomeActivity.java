/*
 * Main host list screen. It fills a RecyclerView with merged RDP, SSH and VNC entries from
 * MergeHostHelper and sends taps on each row to the matching connect call or to an options dialog.
 * It also builds the top popup menu and switches the add button between host and IPMI styles. It
 * shows paid or basic labels from the stored user type, keeps an empty-state panel in line with
 * the list and search box, and sizes the banner card to a fixed aspect ratio before showing a
 * cached banner image. binding is assigned only in setContent, and every other method here reads
 * it.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.Utils;
import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.AboutActivity;
import com.belvoria.rwenrdpcore.activity.IpmiDetailsActivity;
import com.belvoria.rwenrdpcore.activity.SettingActivity;
import com.belvoria.rwenrdpcore.activity.TestActivity;
import com.belvoria.rwenrdpcore.activity.base.BaseHomeActivity;
import com.belvoria.rwenrdpcore.adpter.IpmiAdapter;
import com.belvoria.rwenrdpcore.adpter.MergeHostAdapter;
import com.belvoria.rwenrdpcore.bean.IpmiBean;
import com.belvoria.rwenrdpcore.bean.MergeHostBean;
import com.belvoria.rwenrdpcore.data.IpmiDataBase;
import com.belvoria.rwenrdpcore.databinding.ActivityHomeBinding;
import com.belvoria.rwenrdpcore.dialog.DialogMaker;
import com.belvoria.rwenrdpcore.zutils.BannerADUtils;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.belvoria.rwenrdpcore.zutils.MergeHostHelper;

public class HomeActivity extends BaseHomeActivity {

    private PopupWindow popupWindow;
    /**
     * Null until setContent runs, which is why updateEmptyState checks it.
     */
    private ActivityHomeBinding binding;

    @Override
    protected void setContent(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
    }

    @Override
    protected void init() {
        super.init();
        initRdp();
        initIpmi();
        binding.tvLableHost.setOnClickListener((v)->{
            switchPageType(true);
        });
        binding.tvLableIpmi.setOnClickListener((v)->{
            switchPageType(false);
        });
        binding.upvipview.setOnClickListener((v)-> PrivilegeActivity.go(this));
    }

    private void initRdp(){
        // adapter is an inherited field. updateEmptyState reads this same instance to decide
        // whether the list is empty.
        adapter = new MergeHostAdapter(MergeHostHelper.getAllMergeHostBeans(this,10));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this)); //列表样式，Linear
        binding.recyclerview.setAdapter(adapter);
        // Only taps on these three child views reach the listener below.
        adapter.addChildClickViewIds(R.id.img, R.id.info, R.id.more);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MergeHostBean mergeHostBean = (MergeHostBean) adapter.getData().get(position);
                //列表点击新增一个ID判断,如果是more.直接return
                if(view.getId() == R.id.more){
                    // The options dialog is reached before the chackItemAvailable check, so it
                    // opens even for rows that check rejects.
                    moreDialog(mergeHostBean, view.getTag()!=null ? view.getTag().toString() : null, position);
                    return;
                }
                if (!chackItemAvailable(position)) return;
                // The type picks the protocol: RDP uses the view tag and the bookmark id, SSH the
                // host bean, and any other value is treated as VNC.
                if(mergeHostBean.getType() == MergeHostBean.TYPE_RDP){
                    connectRDP(view.getTag().toString(),mergeHostBean.getBookmarkBase().getId());
                }else if(mergeHostBean.getType() == MergeHostBean.TYPE_SSH){
                    connectSSH(mergeHostBean.getHostBean());
                }else {
                    connectVNC(mergeHostBean.getConnectionBean());
                }
            }
        });
    }

    private void initIpmi(){
        // Reads every IPMI record through the DAO in one call on the calling thread. Taps other
        // than more open the details screen for that record's id.
        ipmiAdapter = new IpmiAdapter(IpmiDataBase.Companion.getDBInstace().getIpmiDao().getAll());
        binding.recyclerview2.setLayoutManager(new LinearLayoutManager(this)); //列表样式，Linear
        binding.recyclerview2.setAdapter(ipmiAdapter);
        //添加点击监听
        ipmiAdapter.addChildClickViewIds(R.id.img, R.id.info, R.id.more);
        ipmiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IpmiBean ipmiBean = (IpmiBean) adapter.getData().get(position);
                if(view.getId() == R.id.more){
                    moreDialogIpmi(ipmiBean, position);
                    return;
                }
                IpmiDetailsActivity.Companion.go(HomeActivity.this,ipmiBean.getId());
            }
        });
    }


    @Override
    protected void switchPageType(boolean isHost) {
        super.switchPageType(isHost);
        // iv_add is looked up on each call. Host mode adds 2dp of padding around the host icon,
        // and IPMI mode clears the padding to zero for the chip icon.
        ImageView imageView = findViewById(R.id.iv_add);
        if (isHost) {
            binding.btnAdd.setBackgroundResource(R.drawable.selector_btn_home_add);
            imageView.setImageResource(R.drawable.ic_host_white);
            int padding = Utils.dp2px(2, this);
            imageView.setPadding(padding, padding, padding, padding);
        } else {
            binding.btnAdd.setBackgroundResource(R.drawable.selector_btn_home_add_ipmi);
            imageView.setImageResource(R.drawable.ic_chip);
            imageView.setPadding(0, 0, 0, 0);
        }
    }



    public void menu(View v){//顶部菜单
        // A new popup is built on every call. Each item runs its action, then dismisses the popup
        // and drops the reference, so the next call starts fresh.
        View contentView = getLayoutInflater().inflate(R.layout.popup_home_menu, null, false);
        contentView.findViewById(R.id.addhost).setOnClickListener((view)->{
            addHost(view);
            popupWindow.dismiss();
            popupWindow = null;
        });
        contentView.findViewById(R.id.backups).setOnClickListener((view)->{
            DialogMaker.showBackupsDialog(this);
            popupWindow.dismiss();
            popupWindow = null;
        });
        contentView.findViewById(R.id.recovery).setOnClickListener((view)->{
            // After a restore, the callback reloads the list through updateList, which also
            // refreshes the empty-state panel.
            DialogMaker.showRecoveryDialog(this, row -> updateList());
            popupWindow.dismiss();
            popupWindow = null;
        });

        contentView.findViewById(R.id.vip_transfer).setOnClickListener((view)->{
            PrivilegeTransferActivity.go(this);
            popupWindow.dismiss();
            popupWindow = null;
        });

        contentView.findViewById(R.id.help).setOnClickListener((view)->{
            GoUtils.toOperatingInstructions(this);
            popupWindow.dismiss();
            popupWindow = null;
        });
        contentView.findViewById(R.id.question).setOnClickListener((view)->{
            GoUtils.toCommonProblem(this);
            popupWindow.dismiss();
            popupWindow = null;
        });
        contentView.findViewById(R.id.setting).setOnClickListener((view)->{
            SettingActivity.go(this);
            popupWindow.dismiss();
            popupWindow = null;
        });
        contentView.findViewById(R.id.about).setOnClickListener((view)->{
            AboutActivity.go(this);
            popupWindow.dismiss();
            popupWindow = null;
        });
        contentView.findViewById(R.id.dev).setOnClickListener((view)->{
            TestActivity.go(this);
            popupWindow.dismiss();
            popupWindow = null;
        });
        View dev = contentView.findViewById(R.id.dev);
        // The developer entry is visible only when App.isDev is set.
        if(App.isDev){
            dev.setVisibility(View.VISIBLE);
        }else{
            dev.setVisibility(View.GONE);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true); // 第一个ViewGroup.LayoutParams.WRAP_CONTENT表示宽度，第二个ViewGroup.LayoutParams.WRAP_CONTENT表示高度
        // 146dp is converted to pixels for the current density, so the popup's left edge sits that
        // far left of the menu anchor's left edge.
        int x = Utils.dp2px(146, this);
        popupWindow.showAsDropDown(binding.menu, -x, 0);
        // A touch on the popup content that no item consumes dismisses the popup. Returning false
        // lets the event continue.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    @Override
    protected void updateViewByVip() {
        // usertype 1 and 2 both count as paid. Type 2 shows the lifetime label with no end date,
        // type 1 shows the yearly label with the saved end date, and any other value shows the
        // basic title and the upgrade view.
        usertype = DeviceUtils.getUserType(this);
        if (usertype == 1 || usertype == 2){ // 已开通VIP用户.
            binding.tvTitlevip.setText("(专业版)");
            binding.upvipview.setVisibility(View.GONE);
            binding.vipview.setVisibility(View.VISIBLE);
            if (usertype == 2){
                binding.tvViptype.setText("终身铂金版");
                binding.tvVipdate.setVisibility(View.GONE);
            }else {
                binding.tvViptype.setText("年度专业版");
                binding.tvVipdate.setText("("+DeviceUtils.getSaveEndDate(this)+"到期）");
                binding.tvVipdate.setVisibility(View.VISIBLE);
            }

        }else { // 未开通VIP用户.
            binding.tvTitlevip.setText("(基础版)");
            binding.upvipview.setVisibility(View.VISIBLE);
            binding.vipview.setVisibility(View.GONE);
        }

    }


    public void toCall(View v){
    }

    public void toRwen(View view){
        GoUtils.toRwenIndex(this);
    }

    @Override
    protected void updateList(){
        super.updateList();
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Does nothing until binding, the adapter and its data all exist, so a call made before
        // setup is harmless.
        if (binding == null || adapter == null || adapter.getData() == null)
            return;
        // Any non-empty text in editText counts as searching. For example, the text "abc" with no
        // rows shows the not-found title and the try-another-keyword hint, while an empty box with
        // no rows shows the no-hosts-yet text.
        boolean searching = binding.editText != null && binding.editText.getText().length() > 0;
        boolean empty = adapter.getData().isEmpty();
        binding.llEmptyData.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvEmptyTitle.setText(searching ? "没有找到匹配的主机" : "还没有添加主机");
        binding.tvEmptyDesc.setText(searching ? "换个关键词试试，或点击「添加主机」新建"
                : "点击上方「添加主机」开始管理服务器");
    }

    /* ---------- 首页横幅广告（ConstraintLayout 正比例高度） ---------- */
    @Override
    protected void initBanner() {
        // Width-to-height ratio of the banner card. For example, a card 1080px wide gets a height
        // of (int)(1080 / 3.516) = 307px.
        final double RATIO = 3.516;  // 横幅宽高比

        // ！！关键：广告横幅用正比例高度
        // 等 cvBanner 宽度就绪后，按 (宽 / 3.516) 写死 CV 的 layout_height
        binding.cvBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                int w = binding.cvBanner.getWidth();
                if (w == 0) return;
                int h = (int) (w / RATIO);
                binding.cvBanner.getLayoutParams().height = h;
                binding.cvBanner.requestLayout();
                // Removed after the first callback, so the height is written only once, on the
                // first layout that reports a width.
                binding.cvBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The listener is registered before this check, so the card gets its ratio height even
        // when no banner is shown or the bitmap is missing.
        if (BannerADUtils.isShowByIndex(this, 0)) {
            Bitmap bitmap = BannerADUtils.getADImgBitmapByIndex(this, 0);
            if (bitmap == null) return;

            binding.ivAd.setImageBitmap(bitmap);
            binding.ivAd.setVisibility(View.VISIBLE);
            // While the cached image is showing, clBannerContainer is hidden.
            binding.clBannerContainer.setVisibility(View.GONE);

            String url = BannerADUtils.getADUrl(this, 0);
            // A click handler is attached only for links that start with http: or https:. Any
            // other value leaves the image without a click action.
            if (!"".equals(url) && (url.startsWith("https:") || url.startsWith("http:"))) {
                binding.ivAd.setOnClickListener(v -> GoUtils.toWeb(HomeActivity.this, url));
            }
        }
    }
}
