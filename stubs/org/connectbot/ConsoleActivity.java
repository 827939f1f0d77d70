/*
 * Stand-in for ConnectBot's ConsoleActivity, the renderer of the SSH terminal: it does not connect. It is opened
 * with the host's Uri (ssh://user@host:port/#nickname) and shows which host it would connect to.
 */
package org.connectbot;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

public class ConsoleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        TextView textView = new TextView(this);
        if (uri != null) {
            String user = uri.getUserInfo() != null ? uri.getUserInfo() + "@" : "";
            textView.setText("SSH " + user + uri.getHost() + ":" + uri.getPort());
        } else {
            textView.setText("SSH 未指定主机");
        }
        setContentView(textView);
    }
}
