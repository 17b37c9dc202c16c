/*
 * Fills AddMaintenanceRecordActivity.recordBean from the launching intent. It reads the "data"
 * extra as a string and parses it into a MaintenanceRecordBean with ARouter's
 * SerializationService, matching the withObject call in launch. Without that service, it only logs
 * an error and leaves the field untouched.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.MaintenanceRecordBean

// ARouter finds this class by name, so the name must stay as is
class `AddMaintenanceRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up again on every injection.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddMaintenanceRecordActivity

    serializationService?.run {
      substitute.recordBean = serializationService!!.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<MaintenanceRecordBean>() {}.type)
    } ?: run {
      Log.e("ARouter::", "You want automatic inject the field 'recordBean' in class 'AddMaintenanceRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }

  }
}
