/*
 * Pairs a weather code with the name a picker shows; as a data class, its equality compares both.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

data class WeatherBean(val weather: Int, val weatherName: String) : IPickerViewData {

    override fun getPickerViewText(): String {
        return weatherName
    }

}
