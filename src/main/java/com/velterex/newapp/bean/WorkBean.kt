package com.velterex.newapp.bean

import java.io.Serializable

/**
 * One menu entry from getUserMenuList; url is the key the work grid and home tab switch on.
 */
class WorkBean(var name: String? = null, var icon: Int? = null, var url: String? = null) : Serializable {
    var hasChildren: Boolean = false
    var children: MutableList<WorkBean>? = null
}
