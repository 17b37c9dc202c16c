/*
 * Fills ReportTicketConfirmActivity.mInquireBean when ARouter injects the activity by parsing the
 * intent's "data" string extra into a ReportTicketInquireBean through the app's
 * SerializationService.
 */
package com.velterex.newapp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velterex.newapp.bean.ReportTicketInquireBean;

public class ReportTicketConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportTicketConfirmActivity substitute = (ReportTicketConfirmActivity)target;
    // Without a registered SerializationService the field is left unchanged and only an error is
    // logged.
    if (serializationService != null) {
      substitute.mInquireBean = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<ReportTicketInquireBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mInquireBean' in class 'ReportTicketConfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
