/*
 * Restores OilDetailActivity.mSaveParam from the "data" extra. It uses the type-checked getter on
 * Android 13 and later, and the untyped one below that.
 */
package com.velterex.newapp.ui.activity

import android.os.Build
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.param.RefuelsSaveParam

/**
 * Copies the route extras into the activity's fields. The record travels as a Parcelable, so no
 * SerializationService is needed.
 */
class `OilDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OilDetailActivity
    // Both branches give null when "data" is absent, and the elvis then keeps mSaveParam as it
    // was.
    substitute.mSaveParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      substitute.intent.getParcelableExtra("data", RefuelsSaveParam::class.java)
    } else {
      // The untyped getter is deprecated from API 33, which is why this branch runs only on older
      // devices. The cast throws if "data" holds a Parcelable of another class.
      @Suppress("DEPRECATION")
      substitute.intent.getParcelableExtra("data") as RefuelsSaveParam?
    } ?: substitute.mSaveParam
  }
}
