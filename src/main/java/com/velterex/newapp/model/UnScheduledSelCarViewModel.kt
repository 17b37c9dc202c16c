/*
 * Fetches the cars for one car type id through unScheduleList and delivers the result on the
 * public list event, which the screen can observe directly.
 */
package com.velterex.newapp.model

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.databinding.ActivityUnScheduledSelCarBinding

class UnScheduledSelCarViewModel : BaseViewModel<ActivityUnScheduledSelCarBinding>(){

    val list = SingleLiveEvent<List<AllCarListBean>>()

    fun unScheduleList(carTypeId: Int) {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["carTypeId"] = carTypeId
        launch({ httpUtil.unScheduleList(paramMap as HashMap<String, Any>) }, list)
    }
}
