/*
 * Fills TaiBanDetailActivity.mBean by deserializing the "data" string extra with the
 * SerializationService that ARouter provides. If no such service is registered, only an error is
 * logged and mBean keeps its current value.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.TaiBanRecordBean

// ARouter looks this class up by name
class `TaiBanDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(
      SerializationService::class.java)
    serializationService = service
    // The cast throws ClassCastException for any target that is not a TaiBanDetailActivity.
    val substitute = target as TaiBanDetailActivity
    if (service != null) {
      // Reads the same "data" key that TaiBanDetailActivity.launch writes.
      substitute.mBean = service.parseObject(
        substitute.intent.getStringExtra("data"),
        object : TypeWrapper<TaiBanRecordBean>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mBean' in class 'TaiBanDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
