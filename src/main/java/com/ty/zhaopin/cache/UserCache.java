/*
 * Three static Hawk calls share the key "user"; getUser returns null when nothing is stored,
 * including after clear.
 */
package com.ty.zhaopin.cache;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.bean.UserBean;

/**
 * The logged-in user, kept in Hawk.
 */
public class UserCache {
    private static final String KEY = "user";

    public static UserBean getUser() {
        return Hawk.get(KEY);
    }

    public static void putUser(UserBean userBean) {
        Hawk.put(KEY, userBean);
    }

    public static void clear() {
        Hawk.delete(KEY);
    }
}
