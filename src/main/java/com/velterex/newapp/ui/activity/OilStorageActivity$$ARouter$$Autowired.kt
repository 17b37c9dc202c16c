/*
 * Fills OilStorageActivity.type from the int "type" extra when ARouter injects the activity.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OilStorageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // getIntExtra also returns the default when "type" was put as a String or Long, so only an Int
    // extra changes the field.
    val substitute = target as OilStorageActivity
    // Falls back to the field's current value, 0 by default.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
