/*
 * Fills the activity's bean field by parsing the "data" string extra with the router's
 * SerializationService, and when no such service is found it only logs an error.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.ConstructionLogBean

class `ConstructionLogChangeActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute: ConstructionLogChangeActivity = target as ConstructionLogChangeActivity
    // Without a service, bean stays null and the screen opens as a new log.
    if (null != service) {
      substitute.bean = service.parseObject<ConstructionLogBean?>(substitute.intent.getStringExtra("data"), object : TypeWrapper<ConstructionLogBean>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bean' in class 'ConstructionLogChangeActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
