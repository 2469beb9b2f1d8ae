package com.example.shanfeng.utils;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern LETTERS_DIGITS = Pattern.compile("^[A-Za-z0-9]*$");

    /**
     * A mainland China mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String s) {
        return MOBILE.matcher(s).matches();
    }

    /**
     * True when the text holds any character other than ASCII letters and digits.
     */
    public static boolean isEx(String s) {
        return !LETTERS_DIGITS.matcher(s).matches();
    }
}
