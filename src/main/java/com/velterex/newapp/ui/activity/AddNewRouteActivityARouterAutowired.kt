/*
 * Fills AddNewRouteActivity from its route extras: the "data" string is parsed into
 * mScheduleLineBean through the app's SerializationService, and the "type" int goes into
 * mLineType. Without a SerializationService the bean is left unset and only an error is logged.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.ScheduleLineBean

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `AddNewRouteActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        // The service is looked up again on each inject call.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Only an AddNewRouteActivity is accepted; any other object makes the cast throw.
        val substitute = `object` as AddNewRouteActivity
        if (null != serializationService) {
            substitute.mScheduleLineBean = serializationService?.parseObject(
                substitute.intent.getStringExtra("data"),
                object : TypeWrapper<ScheduleLineBean?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mScheduleLineBean' in class 'AddNewRouteActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Without a "type" extra, mLineType keeps its current value, which starts as 1.
        substitute.mLineType = substitute.intent.getIntExtra("type", substitute.mLineType)
    }
}
