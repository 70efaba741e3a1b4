/*
 * Static helpers that turn possibly null or empty strings from the data into display text, either
 * a fallback or the value with a separator attached. Each test uses TextUtils.isEmpty, so only
 * null and zero-length strings count as empty, and a string of spaces passes through unchanged.
 */
package com.ty.zhaopin.utils;

import android.text.TextUtils;

public class TextEmptyUtil {
    public static String Str(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static String Exp(String str) {
        // "0年" is matched exactly, so a missing value and this exact zero value both get the same
        // fixed label.
        if (TextUtils.isEmpty(str) || "0年".equals(str)) {
            return "应届生";
        } else {
            return str;
        }
    }

    public static String Edu(String str) {
        if (TextUtils.isEmpty(str)) {
            return "未知";
        } else {
            return str;
        }
    }

    public static String Age(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return "  |  " + str;
        }
    }

    public static String HighEdu(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str + "   |   ";
        }
    }

    /**
     * The separator goes after the brand so the result can prefix the text that follows; an empty
     * brand gives "" and so leaves no stray separator.
     */
    public static String brandName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str + " · ";
        }

    }

    public static String brandName(String str, String def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        } else {
            return str;
        }

    }

    /**
     * Example: personScale "100-499" and industry "IT" give "100-499   IT". If either one is
     * empty, both are dropped and city and area are joined instead.
     */
    public static String companyPageInfo(String personScale, String industry, String city, String area) {
        if (TextUtils.isEmpty(personScale) || TextUtils.isEmpty(industry)) {
            return city + "   " + area;
        } else {
            return personScale + "   " + industry;
        }

    }
}
