/*
 * Generic holder for one page of records; the list starts empty, never null.
 */
package com.velterex.newapp.bean.response

class BaseListResponse<T> {
    val records: List<T> = ArrayList()
}
