/*
 * Stand-in for FreeRDP's BookmarkBase: the common part of an RDP bookmark (id, type, label, user name, password and
 * the time it was created) and the settings the editor's page sets: each picker as the index of its choice (0 is the
 * choice shown first), each switch as on or off. A bookmark that is not stored yet has the id -1; BookmarkBaseGateway
 * sets the id when it inserts the row.
 */
package com.freerdp.freerdpcore.domain;

/**
 * Unlike FreeRDP's BookmarkBase, this stub implements neither Parcelable nor Cloneable, so a
 * bookmark cannot travel in an Intent or Bundle as a Parcelable and cannot be cloned.
 */
public class BookmarkBase {
    public static final int TYPE_MANUAL = 1;

    protected int type;
    private long id = -1;
    private String label = "";
    private String username = "";
    private String password = "";
    private long createtime = System.currentTimeMillis();
    /**
     * In this stub the editor's settings are plain fields of BookmarkBase; FreeRDP keeps them in
     * nested settings objects, such as the one returned by getScreenSettings().
     */
    private int colorDepth;
    private int resolution;
    private int resolutionLevel;
    private int security;
    private int redirectSound;
    private boolean redirectMicrophone;
    private boolean redirectSdcard;
    private boolean remoteFx;
    private boolean wallpaper;
    private boolean fontSmoothing;
    private boolean desktopComposition;
    private boolean fullWindowDrag;
    private boolean menuAnimation;
    private boolean theming;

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

    public int getColorDepth() {
        return colorDepth;
    }

    public void setColorDepth(int colorDepth) {
        this.colorDepth = colorDepth;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getResolutionLevel() {
        return resolutionLevel;
    }

    public void setResolutionLevel(int resolutionLevel) {
        this.resolutionLevel = resolutionLevel;
    }

    public int getSecurity() {
        return security;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public int getRedirectSound() {
        return redirectSound;
    }

    public void setRedirectSound(int redirectSound) {
        this.redirectSound = redirectSound;
    }

    public boolean isRedirectMicrophone() {
        return redirectMicrophone;
    }

    public void setRedirectMicrophone(boolean redirectMicrophone) {
        this.redirectMicrophone = redirectMicrophone;
    }

    public boolean isRedirectSdcard() {
        return redirectSdcard;
    }

    public void setRedirectSdcard(boolean redirectSdcard) {
        this.redirectSdcard = redirectSdcard;
    }

    public boolean isRemoteFx() {
        return remoteFx;
    }

    public void setRemoteFx(boolean remoteFx) {
        this.remoteFx = remoteFx;
    }

    public boolean isWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(boolean wallpaper) {
        this.wallpaper = wallpaper;
    }

    public boolean isFontSmoothing() {
        return fontSmoothing;
    }

    public void setFontSmoothing(boolean fontSmoothing) {
        this.fontSmoothing = fontSmoothing;
    }

    public boolean isDesktopComposition() {
        return desktopComposition;
    }

    public void setDesktopComposition(boolean desktopComposition) {
        this.desktopComposition = desktopComposition;
    }

    public boolean isFullWindowDrag() {
        return fullWindowDrag;
    }

    public void setFullWindowDrag(boolean fullWindowDrag) {
        this.fullWindowDrag = fullWindowDrag;
    }

    public boolean isMenuAnimation() {
        return menuAnimation;
    }

    public void setMenuAnimation(boolean menuAnimation) {
        this.menuAnimation = menuAnimation;
    }

    public boolean isTheming() {
        return theming;
    }

    public void setTheming(boolean theming) {
        this.theming = theming;
    }
}
