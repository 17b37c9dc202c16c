/*
 * Maps vehicle type codes, stored as string constants "1" to "6", to color resource ids. The
 * CarType annotation lists all six codes so lint can check String parameters against them.
 */
package com.velterex.newapp.def

import androidx.annotation.StringDef
import com.velterex.newapp.R

/**
 * 车-类型
 **/
object CarTypeDef {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(DUMP_TRUCK, EXCAVATOR, FUEL_TRUCK, SPRINKLER, BULLDOZER,OTHER)
    annotation class CarType

    const val DUMP_TRUCK = "1"  //自卸车
    const val EXCAVATOR = "2"  //挖机
    const val FUEL_TRUCK = "3"  //加油车
    const val SPRINKLER = "4"  //洒水车
    const val BULLDOZER = "5"  //推土机
    const val OTHER = "6"  //其他

    /**
     * 根据车辆类型返回对应颜色值
     */
    fun getColor(type: String?): Int {
        // OTHER, null and any unknown code all fall to the last branch, so OTHER has no color of
        // its own; for example "6" and "9" both give color_FF7A4F.
        return when (type) {
            DUMP_TRUCK -> R.color.color_7EAB2C
            EXCAVATOR -> R.color.color_FFC003
            FUEL_TRUCK -> R.color.color_FF5F58
            SPRINKLER -> R.color.color_0076F6
            BULLDOZER -> R.color.color_BD5BE9
            else -> R.color.color_FF7A4F
        }
    }
}
