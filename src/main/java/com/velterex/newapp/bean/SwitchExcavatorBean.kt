/*
 * Pairs one scheduled excavator with a list of online excavators, both held as CarBean values.
 */
package com.velterex.newapp.bean

class SwitchExcavatorBean {
    val scheduleExcavator: CarBean? = null
    val onlineExcavators: List<CarBean>? = null
}
