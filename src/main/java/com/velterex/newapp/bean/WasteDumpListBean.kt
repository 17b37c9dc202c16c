/*
 * Holds a place's name, id, plate id and type in private fields.
 */
package com.velterex.newapp.bean

class WasteDumpListBean {
    private var placeName: String? = null
    private var placeId: String? = null
    private var plateId: String? = null
    private var placeType = 0
}
