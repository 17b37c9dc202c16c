/*
 * Fills mScheduleLineBean in AddInteractiveRouteActivity from the "data" intent extra. inject
 * finds the registered SerializationService and parses the extra string into a ScheduleLineBean.
 * Without a service it only logs an error and the field stays null, so the screen opens in create
 * mode.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.ScheduleLineBean

class `AddInteractiveRouteActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute: AddInteractiveRouteActivity = target as AddInteractiveRouteActivity
    if (null != service) {
      // The anonymous TypeWrapper keeps the full generic type, so parseObject knows to build a
      // ScheduleLineBean.
      substitute.mScheduleLineBean = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<ScheduleLineBean>() {
      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mScheduleLineBean' in class 'AddInteractiveRouteActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
