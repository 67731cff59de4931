/*
 * Empty-string checks and masking of phone numbers.
 */
package com.td.qtcollege.app.utils;

public class RxDataUtils {

    public static boolean isNullString(String str) {
        // null, blank or whitespace-only text, and the literal text null, all count as empty.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * 隐藏手机号中间4位
     */
    public static String hideMobilePhone4(String phone) {
        // null, or any length other than 11, is returned unchanged; 13800001234 becomes
        // 138****1234.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
