/*
 * Fills UnSchedulingDumpTruckActivity.mAllCarListBean by getting the SerializationService from
 * ARouter and parsing the activity intent's "data" string extra into an AllCarListBean. Inject
 * must run after the intent is set and before the field is read.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.AllCarListBean

class `UnSchedulingDumpTruckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as UnSchedulingDumpTruckActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic type so the service can parse
            // straight into AllCarListBean; the extra is the string that launch stored via
            // withObject.
            substitute.mAllCarListBean =
                service.parseObject<AllCarListBean>(substitute.intent.getStringExtra("data"),
                    object : TypeWrapper<AllCarListBean>() {}.type)
        } else {
            // Without a service the field stays null, so initView shows no car number.
            Log.e("ARouter::", "You want automatic inject the field 'mAllCarListBean' in class 'UnSchedulingDumpTruckActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
