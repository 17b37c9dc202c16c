/*
 * Login screen. Tapping the login button forwards to the view model's login. On start, the screen
 * asks for the version number, but only when NetUtils reports a network connection.
 */
package com.velterex.newapp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityLoginBinding
import com.velterex.newapp.model.LoginViewModel
import com.velterex.newapp.utils.NetUtils

@Route(path = LoginActivity.PATH)
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    companion object {
        fun launch(){
           ARouter.getInstance().build(PATH).navigation()
        }
        const val PATH = "/app/LoginActivity"
    }

    override fun initView() {
    }

    override fun initClick() {
        // Each tap on the button calls login on the view model.
        binding.btnLogin.clicks {
            viewModel.login()
        }
    }

    override fun initData() {
        // Without a network, the version request is skipped here and not retried by this screen.
        if (NetUtils.isNetWork()){
            //获取版本号
            viewModel.getVersion()
        }
    }
}
