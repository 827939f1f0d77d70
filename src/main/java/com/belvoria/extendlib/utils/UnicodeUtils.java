/*
 * Turns the backslash-u escapes (backslash, "u", four hex digits) in server replies into
 * characters; all other text is left as it is. A null reply becomes an empty string.
 */
package com.belvoria.extendlib.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnicodeUtils {

    private static final Pattern ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    public static String unicodeDecode(String str) {
        if (str == null) {
            return "";
        }
        Matcher m = ESCAPE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            char c = (char) Integer.parseInt(m.group(1), 16);
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(c)));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
