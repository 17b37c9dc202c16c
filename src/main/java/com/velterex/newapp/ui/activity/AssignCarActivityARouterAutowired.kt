/*
 * Fills AssignCarActivity.mScheduleLineBean from the launching intent: it looks up ARouter's
 * SerializationService and parses the "data" string extra into a ScheduleLineBean, with a
 * TypeWrapper carrying the full target type.
 */
package com.velterex.newapp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.ScheduleLineBean

// ARouter loads this injector by its class name
class `AssignCarActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as AssignCarActivity
    if (service != null) {
      substitute.mScheduleLineBean = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<ScheduleLineBean>() {}.type)
    } else {
      // Without a serialization service the field is not assigned, so it keeps its starting value
      // of null.
      Log.e("ARouter::", "You want automatic inject the field 'mScheduleLineBean' in class 'AssignCarActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
