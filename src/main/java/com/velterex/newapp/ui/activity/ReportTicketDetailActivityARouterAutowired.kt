/*
 * Fills a ReportTicketDetailActivity's fields from the extras of its launching intent when inject
 * is called, leaving each field at its current value if the matching extra is absent.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportTicketDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute: ReportTicketDetailActivity = target as ReportTicketDetailActivity
        // The extras bundle is checked for null first, then the "data" key supplies mId, with mId
        // itself as the default.
        substitute.mId =
            if (null == substitute.getIntent().getExtras()) substitute.mId else substitute.getIntent()
                .getExtras()!!.getString("data", substitute.mId)
        substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex)
        substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType)
        substitute.mSel = substitute.getIntent().getIntExtra("sel", substitute.mSel)
    }
}
