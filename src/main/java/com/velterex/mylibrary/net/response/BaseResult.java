package com.velterex.mylibrary.net.response;

/**
 * The envelope every backend answer comes in: {@code code}, {@code message} and {@code data}.
 * Code 0 is success; any other code is an error the caller handles (1002, an expired token, is
 * handled in BaseInterceptor). Gson fills the fields; the getters serve both the property form
 * ({@code result.data}) and the call form ({@code result.getData()}).
 */
public class BaseResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
