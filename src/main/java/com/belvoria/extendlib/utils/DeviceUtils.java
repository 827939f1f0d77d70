/*
 * Licence helper. getUniqueId is this device's machine code: the first 16 characters of the
 * upper-case hex MD5 of Settings.Secure.ANDROID_ID (null when the ID is unavailable).
 *
 * Authorization codes are issued by the licence server only. A code is a Base64 SHA256withECDSA
 * signature over machineCode + "|" + endDate, made with the server's private key; this app holds
 * only the matching public key below and can check a code but never make one. chackCodeAndSave
 * stores a code and its end date only when the signature holds for this device and that end date
 * and the end date ("yyyy-MM-dd") is not past. getUserType runs the same check on the stored pair
 * every time: 0 = basic, 1 = yearly, 2 = lifetime (an end date in the year 2099 or later).
 */
package com.belvoria.extendlib.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DeviceUtils {

    // 授权服务器的公钥 (X.509, prime256v1)
    private static final String LICENCE_PUBLIC_KEY =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAErsJlBEdGw60JhdYqUo9V7MtB3l6/IDQlvkuubUv04YUTVL+gvZ5xRqaEVHoOFsW6tnpiJjE4IGO6rtHdqyeClA==";

    private static final String SP_NAME = "dev_auth";
    private static final String KEY_CODE = "auth_code";
    private static final String KEY_END_DATE = "auth_enddate";

    //结束年份不小于此值即为终身版
    private static final int LIFETIME_YEAR = 2099;

    /**
     * 本机机器码，取不到时为null
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            return null;
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(androidId.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.substring(0, 16);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 校验授权码，通过后保存授权码与到期时间
     */
    public static boolean chackCodeAndSave(Context context, String code, String endDate) {
        if (!isValid(context, code, endDate)) {
            return false;
        }
        SPUtils sp = SPUtils.getInstance(context, SP_NAME);
        sp.putCommit(KEY_CODE, code);
        sp.putCommit(KEY_END_DATE, endDate);
        return true;
    }

    /**
     * 0 基础版，1 年度专业版，2 终身版
     */
    public static int getUserType(Context context) {
        String code = getSaveCode(context);
        String endDate = getSaveEndDate(context);
        if (!isValid(context, code, endDate)) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(parseDate(endDate));
        return c.get(Calendar.YEAR) >= LIFETIME_YEAR ? 2 : 1;
    }

    public static String getSaveEndDate(Context context) {
        return SPUtils.getInstance(context, SP_NAME).getString(KEY_END_DATE);
    }

    public static String getSaveCode(Context context) {
        return SPUtils.getInstance(context, SP_NAME).getString(KEY_CODE);
    }

    // The signature must hold for this device and this end date, and the end day must not be over.
    private static boolean isValid(Context context, String code, String endDate) {
        String machineCode = getUniqueId(context);
        if (machineCode == null || code == null || code.trim().isEmpty() || endDate == null) {
            return false;
        }
        Date end = parseDate(endDate);
        if (end == null) {
            return false;
        }
        Calendar dayAfter = Calendar.getInstance();
        dayAfter.setTime(end);
        dayAfter.add(Calendar.DAY_OF_MONTH, 1);
        if (!new Date().before(dayAfter.getTime())) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(LICENCE_PUBLIC_KEY, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update((machineCode + "|" + endDate).getBytes("UTF-8"));
            return verifier.verify(Base64.decode(code.trim(), Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    private static Date parseDate(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setLenient(false);
        try {
            return f.parse(date.trim());
        } catch (Exception e) {
            return null;
        }
    }
}
