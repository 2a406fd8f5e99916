package com.garnoza.gyf.utils;

public class GlideUtils {
    /** True for a value that is absent: null or "". */
    public static boolean stringIsNull(String s) {
        return s == null || s.isEmpty();
    }

    /** True for input with nothing in it: null, "" or only white space. */
    public static boolean stringIsNull1(String s) {
        return s == null || s.trim().isEmpty();
    }
}
