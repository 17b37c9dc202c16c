/*
 * Groups construction-log items under one typeCode; items starts as an empty ArrayList.
 */
package com.velterex.newapp.bean

import java.util.ArrayList

data class ConstructionLogTypeBean(val items: MutableList<ConstructionLogItemBean> = ArrayList(),
                                   val typeCode: String? = null)
