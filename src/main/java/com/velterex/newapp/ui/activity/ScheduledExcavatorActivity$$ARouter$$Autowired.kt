/*
 * Sets ScheduledExcavatorActivity.mScheduleId from the "data" string extra when ARouter injects
 * the activity.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScheduledExcavatorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // With no extras bundle, extras? is null and the elvis writes mScheduleId back unchanged. An
    // absent or null "data" likewise returns the same default.
    val substitute = target as ScheduledExcavatorActivity
    // A missing extra keeps the field's current value.
    substitute.mScheduleId = substitute.intent.extras?.getString("data", substitute.mScheduleId) ?: substitute.mScheduleId
  }
}
