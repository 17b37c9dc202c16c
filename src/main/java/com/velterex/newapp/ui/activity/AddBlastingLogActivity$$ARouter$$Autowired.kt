package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the activity's fields.
 */
class `AddBlastingLogActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddBlastingLogActivity
    // A missing or null "data" keeps the field null: the screen opens in creation mode.
    substitute.blastDailyId = substitute.intent.extras?.getString("data", substitute.blastDailyId) ?: substitute.blastDailyId
  }
}
