/*
 * Fills InventoryActivity.item from the "data" intent extra. It looks up ARouter's
 * SerializationService and parses the extra string into an OilProfileBean, using a TypeWrapper to
 * keep the target type. If no service is registered, item is left as it was and an error is
 * logged.
 */
package com.velterex.newapp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.OilProfileBean

public class `InventoryActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not an InventoryActivity fails this cast with ClassCastException.
    var substitute: InventoryActivity = target as InventoryActivity
    if (null != serializationService) {
      substitute.item = serializationService!!.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<OilProfileBean>() {
      }.getType()) as OilProfileBean?
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'InventoryActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
