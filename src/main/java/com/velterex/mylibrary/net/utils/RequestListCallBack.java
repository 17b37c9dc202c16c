/*
 * Defines the one-method callback that delivers a result list.
 */
package com.velterex.mylibrary.net.utils;

import java.util.List;

public interface RequestListCallBack<T> {
    void onResultList(List<T> list);
}
