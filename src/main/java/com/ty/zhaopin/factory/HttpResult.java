package com.ty.zhaopin.factory;

/**
 * The server's envelope: status 200 is success, 401 an invalid or expired token.
 */
public class HttpResult<T> {
    public int status;
    public String message;
    public T data;
}
