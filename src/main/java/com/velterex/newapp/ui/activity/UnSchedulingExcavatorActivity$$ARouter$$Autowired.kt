/*
 * Fills UnSchedulingExcavatorActivity.mAllCarListBean from the intent's "data" string extra. It
 * fetches ARouter's SerializationService and parses the string as an AllCarListBean. If no such
 * service is registered, it only logs an error and leaves the field null.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.AllCarListBean

class `UnSchedulingExcavatorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UnSchedulingExcavatorActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the service
            // knows to build an AllCarListBean.
            substitute.mAllCarListBean = serializationService!!.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<AllCarListBean?>() {
            }.type)
        } else {
            Log.e("ARouter::", 
                    "You want automatic inject the field 'mAllCarListBean' in class 'UnSchedulingExcavatorActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
