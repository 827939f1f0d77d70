/*
 * Process-wide facade of the extendlib package, which cannot see the app's Application class.
 * The Application registers it once in onCreate through init(appContext, sdyt); after that
 * getApp() hands out the application context, the app's version name and whether the "sdyt"
 * brand is running.
 */
package com.belvoria.extendlib.other;

import android.content.Context;
import android.content.pm.PackageManager;

public class EApp {

    private static EApp app;

    private final Context appContext;
    private final boolean sdyt;

    private EApp(Context appContext, boolean sdyt) {
        this.appContext = appContext;
        this.sdyt = sdyt;
    }

    /**
     * 在Application.onCreate中调用
     */
    public static void init(Context appContext, boolean sdyt) {
        app = new EApp(appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext, sdyt);
    }

    public static EApp getApp() {
        return app;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * 当前应用版本名，取不到时为空字符串
     */
    public String getVersionName() {
        try {
            String name = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean isSdyt() {
        return sdyt;
    }
}
