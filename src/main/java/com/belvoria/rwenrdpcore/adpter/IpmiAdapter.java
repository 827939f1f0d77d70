/*
 * Home list adapter for the stored IPMI hosts: an IPMI icon, the label over the BMC address, and
 * a "more" button. HomeActivity registers the three children for clicks.
 */
package com.belvoria.rwenrdpcore.adpter;

import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.bean.IpmiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IpmiAdapter extends BaseQuickAdapter<IpmiBean, BaseViewHolder> {

    public IpmiAdapter(List<IpmiBean> data) {
        super(R.layout.item_ipmi, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IpmiBean item) {
        holder.setImageResource(R.id.img, R.drawable.ic_type_ipmi);
        holder.setText(R.id.info, item.getLable() + "\n" + item.getAddress());
    }
}
