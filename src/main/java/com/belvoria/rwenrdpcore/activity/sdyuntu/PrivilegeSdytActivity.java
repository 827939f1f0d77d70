/*
 * Brand-2 ("sdyt") twin of PrivilegeActivity, reached only when App.packagetype == 2. This build is brand 1, so
 * it simply behaves like PrivilegeActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu;

import com.belvoria.rwenrdpcore.activity.rwen.PrivilegeActivity;

public class PrivilegeSdytActivity extends PrivilegeActivity {
}
