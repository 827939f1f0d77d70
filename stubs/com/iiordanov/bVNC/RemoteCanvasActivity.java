/*
 * Stand-in for bVNC's RemoteCanvasActivity, the renderer of the remote VNC desktop: it does not connect. It reads
 * the connection (ContentValues from ConnectionBean.Gen_getValues()) from the Constants.CONNECTION extra and shows
 * which host it would connect to.
 */
package com.iiordanov.bVNC;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.widget.TextView;

public class RemoteCanvasActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentValues connection = getIntent().getParcelableExtra(Constants.CONNECTION);
        TextView textView = new TextView(this);
        if (connection != null) {
            textView.setText("VNC " + connection.getAsString(ConnectionBean.GEN_FIELD_USERNAME) + "@"
                    + connection.getAsString(ConnectionBean.GEN_FIELD_ADDRESS) + ":"
                    + connection.getAsInteger(ConnectionBean.GEN_FIELD_PORT));
        } else {
            textView.setText("VNC 未指定主机");
        }
        setContentView(textView);
    }
}
