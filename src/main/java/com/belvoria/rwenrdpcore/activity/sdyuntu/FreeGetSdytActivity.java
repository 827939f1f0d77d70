/*
 * Brand-2 ("sdyt") twin of FreeGetActivity, reached only when App.packagetype == 2. This build is brand 1, so
 * it simply behaves like FreeGetActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu;

import com.belvoria.rwenrdpcore.activity.rwen.FreeGetActivity;

public class FreeGetSdytActivity extends FreeGetActivity {
}
