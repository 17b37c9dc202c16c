package com.velterex.newapp

import androidx.core.content.ContextCompat
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import com.velterex.mylibrary.base.BaseApplication

/**
 * The app's Application (named in the manifest): starts the libraries the screens rely on.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Logging and debug mode must be switched on before init to take effect.
        if (BuildConfig.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        // LoggingInterceptor logs through Logger.
        Logger.addLogAdapter(AndroidLogAdapter())
        // Required before BaseBindingActivity's swipe-back works.
        BGASwipeBackHelper.init(this, null)
        JPushInterface.init(this)
        // The app key and channel come from the manifest's UMENG_APPKEY and UMENG_CHANNEL.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        // The shadow behind every popup, until a dialog sets its own.
        XPopup.setShadowBgColor(ContextCompat.getColor(this, R.color.color_90000000))
        // Pull-to-refresh and load-more run their listeners only with a header and a footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
