/*
 * Host editor screen for RDP, SSH and VNC entries, with a three-page ViewPager and Windows, Linux
 * and Mac tab buttons. Static helpers build intents that say which existing entry to open.
 * initHeadView then picks the starting tab from the inherited type and locks swiping while an
 * existing entry is being edited.
 */
package com.belvoria.rwenrdpcore.activity.rwen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvoria.extendlib.utils.StatusBarUtil;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.activity.base.BaseHostEditorActivity;
import com.belvoria.rwenrdpcore.databinding.ActivityHostEditorBinding;

public class HostEditorActivity extends BaseHostEditorActivity<ActivityHostEditorBinding> {

    public static void go(Context context){
        Intent intent = new Intent(context,HostEditorActivity.class);
        context.startActivity(intent);
    }

    /**
     * The RDP id travels in a Bundle under conRef, while the SSH and VNC helpers use SSH_ID and
     * VNC_ID. Each intent therefore carries exactly one of these keys.
     */
    public static Intent createIntentForExistingRDP(Context context, String rdpID) {
        Bundle bundle = new Bundle();
        bundle.putString("conRef", rdpID);
        Intent intent = new Intent(context, HostEditorActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntentForExistingSSH(Context context, long ssh_id) {
        Intent intent = new Intent(context, HostEditorActivity.class);
        intent.putExtra("SSH_ID", ssh_id);
        return intent;
    }

    public static Intent createIntentForExistingVNC(Context context,  String conRef, boolean isMac) {
        Intent intent = new Intent(context, HostEditorActivity.class);
        intent.putExtra("VNC_ID", conRef);
        // ISMAC is added only when true, so a reader that defaults to false gets the same result
        // when the key is missing.
        if(isMac){
            intent.putExtra("ISMAC", true);
        }
        return intent;
    }

    protected void setStatusBar(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.primary),0);
    }

    protected int setBindingContent(){
        return R.layout.activity_host_editor;
    }

    protected void initHeadView(){
        // When an existing bookmark, host or Mac entry is being edited, swiping is turned off so
        // the page chosen below cannot be changed.
        if (editBookmark || editHostbean || editMac) {
            binding.viewPager.setCanScroll(false);
        }
        // Type 2 or 3 selects the Linux tab and page 1, type 4 selects the Mac tab and page 2, and
        // any other type selects the Windows tab and page 0. In each branch the selected tab's
        // text uses the primary color and the other two are white.
        if(type == 2 || type == 3){
            binding.linuxBtn.setSelected(true);
            binding.linuxText.setTextColor(getResources().getColor(R.color.primary));
            binding.windowsBtn.setSelected(false);
            binding.windowsText.setTextColor(getResources().getColor(R.color.white));
            binding.macBtn.setSelected(false);
            binding.macText.setTextColor(getResources().getColor(R.color.white));
            binding.viewPager.setCurrentItem(1,true);
        }else if(type == 4){
            binding.linuxBtn.setSelected(false);
            binding.linuxText.setTextColor(getResources().getColor(R.color.white));
            binding.windowsBtn.setSelected(false);
            binding.windowsText.setTextColor(getResources().getColor(R.color.white));
            binding.macBtn.setSelected(true);
            binding.macText.setTextColor(getResources().getColor(R.color.primary));
            binding.viewPager.setCurrentItem(2,true);
        }else{
            binding.windowsBtn.setSelected(true);
            binding.windowsText.setTextColor(getResources().getColor(R.color.primary));
            binding.linuxBtn.setSelected(false);
            binding.linuxText.setTextColor(getResources().getColor(R.color.white));
            binding.macBtn.setSelected(false);
            binding.macText.setTextColor(getResources().getColor(R.color.white));
            binding.viewPager.setCurrentItem(0,true);
        }
    }
}
