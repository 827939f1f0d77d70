/*
 * Stand-in for ConnectBot's HostStorage: the interface through which the project reads, searches, saves and
 * deletes SSH hosts. HostDatabase implements it.
 */
package org.connectbot.data;

import org.connectbot.bean.HostBean;

import java.util.List;

public interface HostStorage {
    List<HostBean> getHosts(boolean sortColors);

    List<HostBean> findHostByLabelOrHostnameLike(String pattern);

    HostBean findHostById(long hostId);

    // Inserts a host that has no id yet, otherwise updates its row; returns the host with its id.
    HostBean saveHost(HostBean host);

    void deleteHost(HostBean host);
}
