/*
 * Stand-in for FreeRDP's BookmarkBase: the common part of an RDP bookmark (id, type, label, user name, password and
 * the time it was created). A bookmark that is not stored yet has the id -1; BookmarkBaseGateway sets the id when
 * it inserts the row.
 */
package com.freerdp.freerdpcore.domain;

public class BookmarkBase {
    public static final int TYPE_MANUAL = 1;

    protected int type;
    private long id = -1;
    private String label = "";
    private String username = "";
    private String password = "";
    private long createtime = System.currentTimeMillis();

    // Lets a caller holding a BookmarkBase use it as its subclass, e.g. ((ManualBookmark) bookmark.get()).
    @SuppressWarnings("unchecked")
    public <T extends BookmarkBase> T get() {
        return (T) this;
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }
}
