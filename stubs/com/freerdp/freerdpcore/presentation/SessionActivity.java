/*
 * Stand-in for FreeRDP's SessionActivity, the renderer of the remote desktop: it does not connect. It loads the
 * bookmark named by the connection reference it is started with and shows which host it would connect to.
 */
package com.freerdp.freerdpcore.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ConnectionReference;
import com.freerdp.freerdpcore.domain.ManualBookmark;

public class SessionActivity extends Activity {
    public static final String PARAM_CONNECTION_REFERENCE = "conRef";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String refStr = getIntent().getStringExtra(PARAM_CONNECTION_REFERENCE);
        BookmarkBase bookmark = null;
        if (ConnectionReference.isManualBookmarkReference(refStr)) {
            bookmark = GlobalApp.getManualBookmarkGateway().findById(ConnectionReference.getManualBookmarkId(refStr));
        }
        TextView textView = new TextView(this);
        if (bookmark != null) {
            ManualBookmark manualBookmark = bookmark.get();
            textView.setText("RDP " + manualBookmark.getUsername() + "@" + manualBookmark.getHostname() + ":"
                    + manualBookmark.getPort());
        } else {
            textView.setText("RDP 未找到主机：" + refStr);
        }
        setContentView(textView);
    }
}
