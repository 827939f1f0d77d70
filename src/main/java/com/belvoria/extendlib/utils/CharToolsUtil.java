/*
 * URL-encodes form values (UTF-8) before NetHelper signs and sends them. Never returns null: a
 * null value becomes an empty string.
 */
package com.belvoria.extendlib.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CharToolsUtil {

    public static String getURLEncoderString(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
