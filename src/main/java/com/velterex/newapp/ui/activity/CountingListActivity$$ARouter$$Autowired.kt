/*
 * Reads two extras into CountingListActivity during ARouter injection: the int "type" and the
 * boolean "data". Here "data" carries the excavator flag, not an id.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CountingListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CountingListActivity
    // Missing extras keep the fields' defaults: type 0 (all tickets) and not an excavator.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // getBooleanExtra also returns the default when "data" holds a non-boolean, for example a
    // string "true". In that case isExcavator stays unchanged.
    substitute.isExcavator = substitute.intent.getBooleanExtra("data", substitute.isExcavator)
  }
}
