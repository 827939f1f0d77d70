/*
 * Keeps the state of a splash-screen ad in a preferences store and its cover image as a file in
 * the app cache. saveADData records the ad fields and, when no decodable image is cached for that
 * id, downloads one and sets the show flag from the download result. isShow then requires that
 * flag, a non-empty id and url, and a decodable cached image. Every image path is cache dir + /ad/
 * + id + .jpg, so ad id 7 maps to <cache>/ad/7.jpg.
 */
package com.belvoria.rwenrdpcore.zutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.extendlib.utils.SPUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashADUtils {
    private static final String AD_SP_NAME = "AD";

    // 当前广告状态检查
    public static boolean isShow(Context context) {
        SPUtils adSP = SPUtils.getInstance(context, AD_SP_NAME);

        // The show flag defaults to false, so an ad whose image was never downloaded successfully
        // is not shown.
        boolean isADOn = adSP.getBoolean("show", false);
        String id = adSP.getString("id", "");

        String url = adSP.getString("url");
        String imgURL = adSP.getString("Cover_Image");

        if ((!isADOn) || id.isEmpty() || url.isEmpty())
            return false;

        String imgPath = context.getCacheDir() + "/ad/" + id + ".jpg";
        File imgFile = new File(imgPath);
        // decodeFile returns null for a missing or undecodable file, so a partial download also
        // makes this return false.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        if (!(imgFile.exists() && bitmap!=null)) {
            return false;
        }
        return true;
    }

    public static void saveADData(Context context, JSONObject ad_data) throws JSONException {
        // getString throws JSONException when a key is missing, so nothing is stored unless all
        // four fields are present.
        String id = ad_data.getString("id");
        String title = ad_data.getString("title");
        String url = ad_data.getString("url");
        String imgURL = ad_data.getString("Cover_Image");

        putADData(context, id, title, url, imgURL);

        // An image already cached for this id skips the download and leaves the current show flag
        // untouched.
        Bitmap bitmap = getADImgBitmapByID(context, id);
        if (bitmap == null) {
            // The download writes to the same cache path that isShow and getADImgBitmapByID read;
            // the show flag is set only when it finishes, asynchronously.
            NetHelper.INSTANCE.getOpenScreenADImg(id, new FileCallBack(context.getCacheDir() + "/ad/", id + ".jpg") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    putADShow(context, false);
                }

                @Override
                public void onResponse(File response, int id) {
                    putADShow(context, true);
                }
            });
        }
    }

    /**
     * Overwrites the stored fields but not the show flag, which only putADShow sets.
     */
    public static void putADData(Context context, String id, String title, String url, String imgURL) {
        SPUtils adSP = SPUtils.getInstance(context, AD_SP_NAME);
        adSP.put("id", id);
        adSP.put("title", title);
        adSP.put("url", url);
        adSP.put("Cover_Image", imgURL);
    }

    public static void putADShow(Context context, boolean show) {
        SPUtils adSP = SPUtils.getInstance(context, AD_SP_NAME);
        adSP.put("show", show);
    }

    public static String getADId(Context context) {
        return SPUtils.getInstance(context, AD_SP_NAME).getString("id");
    }

    public static String getADUrl(Context context) {
        return SPUtils.getInstance(context, AD_SP_NAME).getString("url");
    }

    /**
     * Built from the stored id, so the path points at the image of whichever ad was saved last.
     */
    public static String getADImgLocalPath(Context context) {
        String id = getADId(context);
        return context.getCacheDir() + "/ad/" + id + ".jpg";
    }

    public static Bitmap getADImgBitmapByID(Context context, String id) {
        String imgLocalPath = context.getCacheDir() + "/ad/" + id + ".jpg";
        File imgFile = new File(imgLocalPath);
        Bitmap bitmap = null;

        // Existence is checked first; a file that exists but cannot be decoded still yields null
        // from decodeFile.
        if (!(imgFile.exists())) {
            return null;
        } else {
            bitmap = BitmapFactory.decodeFile(imgLocalPath);
        }
        return bitmap;
    }

    public static Bitmap getADImgBitmap(Context context) {
        String imgLocalPath = getADImgLocalPath(context);
        File imgFile = new File(imgLocalPath);
        Bitmap bitmap = null;

        if (!(imgFile.exists())) {
            return null;
        } else {
            bitmap = BitmapFactory.decodeFile(imgLocalPath);
        }
        return bitmap;
    }
}
