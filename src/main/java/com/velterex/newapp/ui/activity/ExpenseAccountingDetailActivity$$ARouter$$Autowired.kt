/*
 * Fills the three route fields of ExpenseAccountingDetailActivity from its launch intent: inject
 * fetches ARouter's SerializationService, casts the target and reads the "data", "data_second" and
 * "data_three" extras into costListId, mSigned and mTitle.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the activity's fields.
 */
class `ExpenseAccountingDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any other object.
    val substitute = target as ExpenseAccountingDetailActivity
    // Missing extras keep the fields' current values.
    substitute.costListId = substitute.intent.extras?.getString("data", substitute.costListId) ?: substitute.costListId
    substitute.mSigned = substitute.intent.getBooleanExtra("data_second", substitute.mSigned)
    substitute.mTitle = substitute.intent.extras?.getString("data_three", substitute.mTitle) ?: substitute.mTitle
  }
}
