/*
 * Brand-2 ("sdyt") twin of HomeActivity, reached only when App.packagetype == 2. This build is brand 1, so
 * it simply behaves like HomeActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu;

import com.belvoria.rwenrdpcore.activity.rwen.HomeActivity;

public class HomeSdytActivity extends HomeActivity {
}
