/*
 * Fills ScheduledBatchActivity's mScheduleExcavatorBeans from the "data" intent extra during
 * ARouter injection. It parses that extra only when a SerializationService can be found; otherwise
 * it just logs an error.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.ScheduleExcavatorBean

class `ScheduledBatchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as ScheduledBatchActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass keeps the full List<ScheduleExcavatorBean> type at
      // runtime, so the parser can rebuild the element type.
      substitute.mScheduleExcavatorBeans = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<List<ScheduleExcavatorBean>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mScheduleExcavatorBeans' in class 'ScheduledBatchActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
