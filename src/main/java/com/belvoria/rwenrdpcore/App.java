/*
 * The Application. It holds the brand (packagetype 1 is this build, 2 the "sdyt" brand), the
 * developer switch and the process context, and at start registers the library facade, installs
 * the network client and tightens the permissions of native libraries. GlobalApp opens the
 * remote-desktop bookmark store.
 */
package com.belvoria.rwenrdpcore;

import android.content.Context;

import com.belvoria.extendlib.other.EApp;
import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.rwenrdpcore.zutils.NativeLibGuard;
import com.freerdp.freerdpcore.application.GlobalApp;

public class App extends GlobalApp {

    /** 1 默认品牌，2 sdyt 品牌 */
    public static int packagetype = 1;

    /** 开发者菜单是否可见 */
    public static boolean isDev = false;

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        EApp.init(this, packagetype == 2);
        NetHelper.INSTANCE.init(this);
        NativeLibGuard.harden(this);
    }
}
