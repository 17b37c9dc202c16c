/*
 * Fills TaiBanDeductionActivity.mBean from the launching intent's "data" string extra, parsing it
 * into a TaiBanRecordBean through ARouter's SerializationService. inject looks the service up on
 * each call. If none is registered, it logs an error and leaves mBean unchanged.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.TaiBanRecordBean

class `TaiBanDeductionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target type.
    val substitute = target as TaiBanDeductionActivity
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type that parseObject needs.
      substitute.mBean = serializationService!!.parseObject<TaiBanRecordBean>(substitute.getIntent().getStringExtra("data"), object :
            TypeWrapper<TaiBanRecordBean>() {
        }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mBean' in class 'TaiBanDeductionActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }

  }
}
