/*
 * Fills the autowired fields of SettlementDetailActivity from its launching Intent. inject asks
 * the router for a SerializationService, uses it to parse the "data" string extra into a
 * SettlementSummaryBean for mBean, then reads the "index" int extra into position.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.SettlementSummaryBean

public class `SettlementDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  public override fun inject(target: Any): Unit {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute: SettlementDetailActivity = target as SettlementDetailActivity
    // With no SerializationService registered, mBean is left unchanged and only an error is
    // logged, but position is still read below.
    if (service != null) {
      substitute.mBean = service.parseObject(substitute.getIntent().getStringExtra("data"), object : TypeWrapper<SettlementSummaryBean>() {
      }.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mBean' in class 'SettlementDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // The field's current value serves as the default, so a missing "index" extra keeps it as it
    // was.
    substitute.position = substitute.getIntent().getIntExtra("index", substitute.position)
  }
}
