package com.ty.zhaopin.vo;

/**
 * Offline-resume upload: file is the local path of the file to send.
 */
public class FileResp extends TokenResp {
    private String file;

    public FileResp(String token, String file) {
        super(token);
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
