/*
 * Brand-2 ("sdyt") twin of AlreadyBuyActivity, reached only when App.packagetype == 2. This build is brand 1, so
 * it simply behaves like AlreadyBuyActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu;

import com.belvoria.rwenrdpcore.activity.rwen.AlreadyBuyActivity;

public class AlreadyBuySdytActivity extends AlreadyBuyActivity {
}
