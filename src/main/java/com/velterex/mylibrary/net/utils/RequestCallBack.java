/*
 * Defines the one-method callback that delivers a single result.
 */
package com.velterex.mylibrary.net.utils;

public interface RequestCallBack<T> {
    void onResult(T t);
}
