/*
 * Shows the splash screen and requests camera, media, storage and location permissions. Once the
 * request emits a result, whatever was granted, it waits two seconds and then routes the user
 * according to the auto-login and login state in AccountManager.
 */
package com.velterex.newapp.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivitySplashBinding
import com.velterex.newapp.model.SplashViewModel
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.utils.AccountManager

class SplashActivity:BaseActivity<SplashViewModel,ActivitySplashBinding>() {

    /**
     * A main-thread handler, so the delayed routing can be cancelled in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {

    }

    override fun initClick() {

    }

    override fun initData() {
        //权限
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe {
                handler.postDelayed({
                    // When auto-login is off, exit is called and the block returns without
                    // finishing this screen or opening another one.
                    if (!AccountManager.getInstance().isAutoLogin){
                        AccountManager.getInstance().exit(mContext as Activity)
                        return@postDelayed
                    }

                    // Otherwise a logged-in user goes to the main screen and anyone else goes to
                    // login; the splash then finishes.
                    if (AccountManager.getInstance().isLogin){
                        MainActivity.launch()
                    }else{
                        LoginActivity.launch()
                    }
                    finish()
                }, 2000)
            }
    }

    override fun onDestroy() {
        // Drops the pending delayed task so it cannot open a screen after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
