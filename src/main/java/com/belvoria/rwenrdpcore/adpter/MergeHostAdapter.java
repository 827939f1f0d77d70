/*
 * Home list adapter for the merged RDP, SSH and VNC hosts. Each row shows a type icon (Windows,
 * Linux or Mac), the label over the host address, and a "more" button. convert tags the three
 * clickable children with the row's connection reference: for RDP rows the FreeRDP reference
 * "MBMID/<id>" that HomeActivity passes to connectRDP and moreDialog, for SSH rows the ConnectBot
 * host id, and for VNC rows the bVNC connection id that the host editor takes as its VNC reference.
 */
package com.belvoria.rwenrdpcore.adpter;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.bean.MergeHostBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.freerdp.freerdpcore.domain.ConnectionReference;

import java.util.List;

public class MergeHostAdapter extends BaseQuickAdapter<MergeHostBean, BaseViewHolder> {

    public MergeHostAdapter(List<MergeHostBean> data) {
        super(R.layout.item_merge_host, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MergeHostBean item) {
        String tag;
        int icon;
        if (item.getType() == MergeHostBean.TYPE_RDP) {
            tag = ConnectionReference.getManualBookmarkReference(item.getBookmarkBase().getId());
            icon = R.drawable.ic_type_windows;
        } else if (item.getType() == MergeHostBean.TYPE_SSH) {
            tag = String.valueOf(item.getHostBean().getId());
            icon = R.drawable.ic_type_linux;
        } else {
            tag = String.valueOf(item.getConnectionBean().getId());
            icon = item.getConnectionBean().getIsMac() ? R.drawable.ic_type_mac : R.drawable.ic_type_linux;
        }
        holder.setImageResource(R.id.img, icon);
        holder.setText(R.id.info, item.getLabel() + "\n" + item.getHost());
        holder.getView(R.id.img).setTag(tag);
        holder.getView(R.id.info).setTag(tag);
        holder.getView(R.id.more).setTag(tag);
    }
}
