/*
 * One row of the home host list. It wraps exactly one of the three stored host kinds: a FreeRDP
 * bookmark (type 1, Windows), a ConnectBot host (type 2, Linux over SSH) or a bVNC connection
 * (type 3, VNC; Mac when the connection says so). createtime is copied from the wrapped bean so
 * MergeHostHelper can sort the merged list newest first, and label/host give the adapter the two
 * texts it shows.
 */
package com.belvoria.rwenrdpcore.bean;

import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ManualBookmark;
import com.iiordanov.bVNC.ConnectionBean;

import org.connectbot.bean.HostBean;

public class MergeHostBean {

    public static final int TYPE_RDP = 1;
    public static final int TYPE_SSH = 2;
    public static final int TYPE_VNC = 3;

    private final int type;
    private BookmarkBase bookmarkBase;
    private HostBean hostBean;
    private ConnectionBean connectionBean;
    private final long createtime;

    public MergeHostBean(BookmarkBase bookmarkBase) {
        this.type = TYPE_RDP;
        this.bookmarkBase = bookmarkBase;
        this.createtime = bookmarkBase.getCreatetime();
    }

    public MergeHostBean(HostBean hostBean) {
        this.type = TYPE_SSH;
        this.hostBean = hostBean;
        this.createtime = hostBean.getCreatetime();
    }

    public MergeHostBean(ConnectionBean connectionBean) {
        this.type = TYPE_VNC;
        this.connectionBean = connectionBean;
        this.createtime = connectionBean.getCreatetime();
    }

    public int getType() {
        return type;
    }

    public BookmarkBase getBookmarkBase() {
        return bookmarkBase;
    }

    public HostBean getHostBean() {
        return hostBean;
    }

    public ConnectionBean getConnectionBean() {
        return connectionBean;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getLabel() {
        if (type == TYPE_RDP) {
            return bookmarkBase.getLabel();
        } else if (type == TYPE_SSH) {
            return hostBean.getLabel();
        }
        return connectionBean.getNickname();
    }

    public String getHost() {
        if (type == TYPE_RDP) {
            return ((ManualBookmark) bookmarkBase.get()).getHostname();
        } else if (type == TYPE_SSH) {
            return hostBean.getHostname();
        }
        return connectionBean.getAddress();
    }
}
