package com.ty.zhaopin.cache;

import com.orhanobut.hawk.Hawk;

/**
 * The identity in use: StringConfig.PERSONAL, COMPANY or HUNTER, kept in Hawk.
 */
public class IdentityCache {
    private static final String KEY = "identity";

    public static String getIdentity() {
        return Hawk.get(KEY);
    }

    public static void putIdentity(String identity) {
        Hawk.put(KEY, identity);
    }

    public static void clear() {
        Hawk.delete(KEY);
    }
}
