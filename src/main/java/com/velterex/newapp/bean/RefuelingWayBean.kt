/*
 * Carries a refuelling choice: a fixed user id, two changeable flags and optional oil data.
 */
package com.velterex.newapp.bean

class RefuelingWayBean(val userId: String?, var type: Boolean, var carType: Boolean, var oil: OilInfoListBean?)
