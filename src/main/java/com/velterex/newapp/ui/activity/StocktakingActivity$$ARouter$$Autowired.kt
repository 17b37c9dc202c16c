/*
 * Fills StocktakingActivity.materialBean from the launching intent by reading the "data" string
 * extra and parsing it into a MaterialBean through the registered SerializationService.
 */
package com.velterex.newapp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.MaterialBean

    // ARouter locates this injector by its class name.
    class `StocktakingActivity$$ARouter$$Autowired` : ISyringe {
      private var serializationService: SerializationService? = null

      override fun inject(target: Any) {
        // The service is looked up on every inject; when none is registered, the field is left
        // unchanged and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute : StocktakingActivity = target as StocktakingActivity
        serializationService?.let {
          // TypeWrapper carries the full MaterialBean type to parseObject; the key matches
          // withObject("data", ...) in StocktakingActivity.launch.
          substitute.materialBean = it.parseObject<MaterialBean>(substitute.intent.getStringExtra("data"), object : TypeWrapper<MaterialBean>() {}.type)
        } ?: let {
          Log.e("ARouter::" ,"You want automatic inject the field 'materialBean' in class 'StocktakingActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
      }
    }
