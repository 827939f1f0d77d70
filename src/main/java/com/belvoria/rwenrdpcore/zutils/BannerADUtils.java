/*
 * Caches a server-supplied list of banner ads in a shared-preferences store named BannerAD and
 * reports whether each ad can be shown. saveADData writes per-index keys (id0, url0, images0 and
 * so on) plus ad_count, and downloads any image missing from the cache's ad folder; the download
 * callback then sets that index's show flag. Readers combine this flag with the global flag from
 * putADShowTotal and rebuild the image path from the stored images value, so the key names and
 * path scheme must match on both sides.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerADUtils {

    private static final String AD_SP_NAME="BannerAD";

    /**
     * An ad counts as showable only when the global "show" flag, its own "show"+index flag, a
     * non-empty id and a non-empty images value are all present; either flag defaults to false if
     * it was never written.
     */
    public static boolean isShowByIndex(Context context,int index){
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        boolean show=spUtils.getBoolean("show", false);
        boolean showByIndex=spUtils.getBoolean("show"+index, false);
        String id=spUtils.getString("id"+index,"");
        String title=spUtils.getString("title"+index);
        String url=spUtils.getString("url"+index);
        String images=spUtils.getString("images"+index);
        if(!show){
            return false;
        }
        if(!showByIndex){
            return false;
        }
        if(id.isEmpty()){
            return false;
        }
        if(images.isEmpty()){
            return false;
        }
        return true;
    }

    /**
     * ad_count is written before the loop. If a later entry lacks a key, getJSONObject or
     * getString throws JSONException, and the count then covers entries that were never stored.
     */
    public static void saveADData(final Context context,JSONArray ads) throws JSONException {
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        spUtils.put("ad_count",ads.length());
        for(int i=0;i<ads.length();i++){
            JSONObject jsonObject=ads.getJSONObject(i);
            final String id=jsonObject.getString("id");
            String title=jsonObject.getString("title");
            String url=jsonObject.getString("url");
            String images=jsonObject.getString("images");
            final int finalI = i;
            spUtils.put("id"+i,id);
            spUtils.put("title"+i,title);
            spUtils.put("url"+i,url);
            spUtils.put("images"+i,images);
            // The images string doubles as the cached file name. A download starts only when no
            // decodable file exists yet; otherwise this index's show flag keeps whatever value it
            // had before.
            Bitmap bitmap=getADImgBitmapByBase64(context,images);
            if(bitmap==null){
                // The callback records the outcome in the per-index flag: a saved file makes the
                // ad showable, and an error hides it.
                NetHelper.INSTANCE.getBannerADImg(id, new FileCallBack(context.getCacheDir()+"/ad/", images+".jpg") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        putADShowByIndex(context,false, finalI);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        putADShowByIndex(context,true, finalI);
                    }
                });
            }
        }
    }


    public static void putADShowTotal(Context context,boolean isShow){
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        spUtils.put("show",isShow);
    }
    public static void putADShowByIndex(Context context,boolean isShow,int index){
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        spUtils.put("show"+index,isShow);
    }

    /**
     * Falls back to 3 whenever the first ad is not showable. For example, with ad_count 5 stored
     * but show0 false, the result is 3, not 5.
     */
    public static int getADCount(Context context){
        if(!isShowByIndex(context,0)){
            return 3;
        }
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        return spUtils.getInt("ad_count",3);
    }
    public static String getADId(Context context,int index){
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        return spUtils.getString("id"+index);
    }
    public static String getADBase64(Context context,int index){
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        return spUtils.getString("images"+index,"");
    }
    public static String getADUrl(Context context,int index){
        SPUtils spUtils=SPUtils.getInstance(context,AD_SP_NAME);
        return spUtils.getString("url"+index,"");
    }

    /**
     * Must build the same path as the download target in saveADData (cache dir + "/ad/" + images +
     * ".jpg"), or the cached image is never found.
     */
    public static String getADImgLocalPath(Context context,int index){
        return context.getCacheDir() + "/ad/" + getADBase64(context,index) + ".jpg";
    }

    /**
     * Returns null when the file is absent; BitmapFactory.decodeFile also returns null for a file
     * it cannot decode.
     */
    public static Bitmap getADImgBitmapByBase64(Context context, String base64){
        String key=context.getCacheDir() + "/ad/" + base64 + ".jpg";
        File file=new File(key);
        if(!file.exists()){
            return null;
        }
        return BitmapFactory.decodeFile(key);
    }
    public static Bitmap getADImgBitmapByIndex(Context context, int index){
        String key=getADImgLocalPath(context,index);
        File file=new File(key);
        if(!file.exists()){
            return null;
        }
        return BitmapFactory.decodeFile(key);
    }
}
