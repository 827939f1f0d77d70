/*
 * Request signing for NetHelper's headers X-Auth-Sign, X-Auth-Key, uri and contentlength. The
 * sign is the lower-case hex HMAC-SHA256, keyed with the client key, of the parameters sorted by
 * name as "k1=v1&k2=v2", followed by the URL and the timestamp.
 */
package com.belvoria.extendlib.utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class NetSignUtil {

    //客户端key
    private static final String KEY = "rwenrdp-client-v1";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String getSign(HashMap<String, String> params, String url, String ts) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap sorts by key, so the sign does not depend on HashMap order: {b=2, a=1} gives
        // "a=1&b=2". A null value is appended as "null", and the URL and timestamp follow with no
        // separator.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(url).append(ts);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(UTF8), "HmacSHA256"));
            byte[] out = mac.doFinal(sb.toString().getBytes(UTF8));
            StringBuilder hex = new StringBuilder();
            for (byte b : out) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Wrapped unchecked, so callers need no try block; it would only be reached if
            // HMAC-SHA256 were unavailable.
            throw new IllegalStateException(e);
        }
    }

    public static String getKey() {
        return KEY;
    }

    public static String getURLEncoderString(String str) {
        return CharToolsUtil.getURLEncoderString(str);
    }

    /**
     * 表单请求体"k1=v1&k2=v2"的字节长度
     */
    public static int getRequestCountLength(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Unlike getSign this keeps HashMap order, but the byte count is the same for any order,
        // since the same pieces and separators are joined.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // Counts UTF-8 bytes, not characters: "a=é" is 3 characters but 4 bytes.
        return sb.toString().getBytes(UTF8).length;
    }
}
