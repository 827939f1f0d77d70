/*
 * Brand-2 ("sdyt") twin of PrivilegeTransferActivity, reached only when App.packagetype == 2. This build is brand 1, so
 * it simply behaves like PrivilegeTransferActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu;

import com.belvoria.rwenrdpcore.activity.rwen.PrivilegeTransferActivity;

public class PrivilegeTransferSdytActivity extends PrivilegeTransferActivity {
}
