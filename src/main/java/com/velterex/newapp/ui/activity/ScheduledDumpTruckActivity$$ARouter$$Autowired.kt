/*
 * Copies launch extras into a ScheduledDumpTruckActivity: inject casts the target, then reads
 * three string extras and the int "type" extra into the matching fields, keeping each field's
 * current value whenever its extra is absent.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScheduledDumpTruckActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScheduledDumpTruckActivity
    // If the Intent carries no extras bundle at all, the elvis keeps the existing field value.
    substitute.mScheduleId = substitute.intent.extras?.getString("data", substitute.mScheduleId) ?: substitute.mScheduleId
    substitute.mDumperId = substitute.intent.extras?.getString("data_second", substitute.mDumperId) ?: substitute.mDumperId
    substitute.mDumperCarNo = substitute.intent.extras?.getString("data_three", substitute.mDumperCarNo) ?: substitute.mDumperCarNo
    substitute.lineType = substitute.intent.getIntExtra("type", substitute.lineType)
  }
}
