/*
 * Brand-2 ("sdyt") twin of IpmiEditorActivity, reached only when App.packagetype == 2. This build
 * is brand 1, so it simply behaves like IpmiEditorActivity.
 */
package com.belvoria.rwenrdpcore.activity.sdyuntu

import android.content.Context
import com.belvoria.rwenrdpcore.activity.rwen.IpmiEditorActivity

class IpmiEditorSdytActivity : IpmiEditorActivity() {

    companion object {
        fun go(context: Context, ipmiId: Long) {
            IpmiEditorActivity.go(context, ipmiId)
        }
    }
}
