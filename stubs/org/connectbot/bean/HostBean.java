/*
 * Stand-in for ConnectBot's HostBean: one SSH host (nickname, label, protocol, user name, host name, port,
 * password, creation time, character set, the key to sign in with and the session settings of the editor's page:
 * its switches, the delete key (the index of its choice, 0 is backspace), the font size and the commands sent after
 * login). A host that is not stored yet has the id -1; HostDatabase sets the id when it inserts the row. getUri()
 * is the address ConsoleActivity is opened with.
 */
package org.connectbot.bean;

import android.net.Uri;

public class HostBean {
    private long id = -1;
    private String nickname = "";
    private String label = "";
    private String protocol = "ssh";
    private String username = "";
    private String hostname = "";
    private int port = 22;
    private String password = "";
    private long createtime = System.currentTimeMillis();
    private String encoding = "UTF-8";
    // -1 and -2 are the choices of R.array.list_pubkeyids_value (any key / no key), otherwise a PubkeyDatabase id.
    private long pubkeyId = -1;
    private boolean useSshAuth;
    private boolean sshAuthConfirmation;
    private boolean startShell = true;
    private boolean stayConnected;
    private boolean closeOnDisconnect;
    private boolean compression;
    private int delKey;
    private int fontSize = 10;
    private String postLogin = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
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

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public long getPubkeyId() {
        return pubkeyId;
    }

    public void setPubkeyId(long pubkeyId) {
        this.pubkeyId = pubkeyId;
    }

    public boolean isUseSshAuth() {
        return useSshAuth;
    }

    public void setUseSshAuth(boolean useSshAuth) {
        this.useSshAuth = useSshAuth;
    }

    public boolean isSshAuthConfirmation() {
        return sshAuthConfirmation;
    }

    public void setSshAuthConfirmation(boolean sshAuthConfirmation) {
        this.sshAuthConfirmation = sshAuthConfirmation;
    }

    public boolean isStartShell() {
        return startShell;
    }

    public void setStartShell(boolean startShell) {
        this.startShell = startShell;
    }

    public boolean isStayConnected() {
        return stayConnected;
    }

    public void setStayConnected(boolean stayConnected) {
        this.stayConnected = stayConnected;
    }

    public boolean isCloseOnDisconnect() {
        return closeOnDisconnect;
    }

    public void setCloseOnDisconnect(boolean closeOnDisconnect) {
        this.closeOnDisconnect = closeOnDisconnect;
    }

    public boolean isCompression() {
        return compression;
    }

    public void setCompression(boolean compression) {
        this.compression = compression;
    }

    public int getDelKey() {
        return delKey;
    }

    public void setDelKey(int delKey) {
        this.delKey = delKey;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getPostLogin() {
        return postLogin;
    }

    public void setPostLogin(String postLogin) {
        this.postLogin = postLogin;
    }

    // e.g. ssh://user@host:22/#nickname
    public Uri getUri() {
        String authority = hostname + ":" + port;
        if (username != null && !username.isEmpty()) {
            authority = Uri.encode(username) + "@" + authority;
        }
        return new Uri.Builder()
                .scheme(protocol)
                .encodedAuthority(authority)
                .path("/")
                .fragment(nickname)
                .build();
    }
}
