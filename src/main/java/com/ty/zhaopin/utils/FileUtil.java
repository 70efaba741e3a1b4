package com.ty.zhaopin.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    /**
     * True when a file or folder exists at the path; an empty path gives false.
     */
    public static boolean pathExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
