/*
 * Brand-2 ("sdyt") twin of HostEditorActivity, reached only when App.packagetype == 2. This build is brand 1, so
 * it simply behaves like HostEditorActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu;

import com.belvoria.rwenrdpcore.activity.rwen.HostEditorActivity;

public class HostEditorSdytActivity extends HostEditorActivity {
}
