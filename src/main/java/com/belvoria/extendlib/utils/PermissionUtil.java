/*
 * Checks and requests the storage permissions the host backup file needs.
 */
package com.belvoria.extendlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * isStoragePermissionsGranted is true only when every entry here is granted, and
     * requestStoragePermission asks for all of them at once.
     */
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static boolean isStoragePermissionsGranted(Context context) {
        for (String p : STORAGE) {
            // Stops at the first permission not granted.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermission(Activity activity, int requestCode) {
        // The answer arrives in the activity's onRequestPermissionsResult with this requestCode,
        // which is how the caller tells it apart.
        ActivityCompat.requestPermissions(activity, STORAGE, requestCode);
    }
}
