/*
 * Sets the bean field of a ConstructionLogDetailActivity from its intent: inject fetches a
 * SerializationService through ARouter and, when one exists, parses the "data" string extra into a
 * ConstructionLogBean, with TypeWrapper supplying the full type. Without the service, bean stays
 * unchanged and an error is logged.
 */
package com.velterex.newapp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.ConstructionLogBean

public class `ConstructionLogDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null


  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // Any other target type makes this cast throw ClassCastException.
    val substitute = target as ConstructionLogDetailActivity
    if (service != null) {
      substitute.bean = service.parseObject<ConstructionLogBean>(substitute.intent.getStringExtra("data"), object : TypeWrapper<ConstructionLogBean>(){}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'ConstructionLogDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
