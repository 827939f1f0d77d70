/*
 * Brand-2 ("sdyt") twin of ChooseBuyActivity, reached only when App.packagetype == 2. This build is brand 1, so
 * it simply behaves like ChooseBuyActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu;

import com.belvoria.rwenrdpcore.activity.rwen.ChooseBuyActivity;

public class ChooseBuySdytActivity extends ChooseBuyActivity {
}
