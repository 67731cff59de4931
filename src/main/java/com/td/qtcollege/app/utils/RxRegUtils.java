/*
 * Checks mobile numbers, passwords and verification codes against whole-string regular
 * expressions; null input always fails.
 */
package com.td.qtcollege.app.utils;

import java.util.regex.Pattern;

public class RxRegUtils {
    /**
     * 11 digits: a 1, then a digit from 3 to 9, then nine more digits. 13912345678 matches;
     * 12912345678 does not.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /**
     * 6 to 16 ASCII letters or digits, with no symbols or spaces.
     */
    private static final String REGEX_PASSWORD = "^[A-Za-z0-9]{6,16}$";
    private static final String REGEX_VERIFYCODE = "^\\d{6}$";

    public static boolean isMobileExact(String string) {
        return string != null && Pattern.matches(REGEX_MOBILE_EXACT, string);
    }

    public static boolean isPassWord(String string) {
        return string != null && Pattern.matches(REGEX_PASSWORD, string);
    }

    public static boolean isVerifycode(String string) {
        return string != null && Pattern.matches(REGEX_VERIFYCODE, string);
    }
}
