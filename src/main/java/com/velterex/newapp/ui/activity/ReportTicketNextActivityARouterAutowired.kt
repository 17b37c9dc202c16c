/*
 * Fills a ReportTicketNextActivity's mInquireBean and mTicketList from its launch intent: it looks
 * up ARouter's SerializationService, then parses the data and list string extras into the bean and
 * a typed ticket list. The TypeWrapper subclasses carry the full generic type, so the list parses
 * as List<ReportTicketEntity>. With no service registered, the fields are left unset and an error
 * is logged.
 */
package com.velterex.newapp.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.entity.ReportTicketEntity

class `ReportTicketNextActivity$$ARouter$$Autowired`  : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as ReportTicketNextActivity
        if (service != null) {
            substitute.mInquireBean = service.parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<ReportTicketInquireBean>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mInquireBean' in class 'ReportTicketNextActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // Reuses the service looked up above, so both fields are filled or both are skipped
        // together.
        val listService = serializationService
        if (listService != null) {
            substitute.mTicketList = listService.parseObject(substitute.intent.getStringExtra("list"), object : TypeWrapper<List<ReportTicketEntity>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mTicketList' in class 'ReportTicketNextActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
