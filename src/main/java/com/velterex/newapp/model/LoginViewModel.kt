/*
 * Handles sign-in from the login screen in two stages: an online login whose user result triggers
 * a menu request, and a fallback that checks the credentials against locally saved accounts.
 * Requests are tagged with index 0 (login) and 1 (menus) so that errorData can tell which stage
 * failed. Only after the menu list arrives is the user saved again, now carrying the menus and the
 * auto-login choice, and the main screen opened. An errType of 1 from either stage, or no network
 * at the start, sends control to loginNoNetwork.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.bean.WorkBean
import com.velterex.newapp.databinding.ActivityLoginBinding
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.MD5Utils
import com.velterex.newapp.utils.NetUtils
import com.umeng.analytics.MobclickAgent
import cn.jpush.android.api.JPushInterface
import com.velterex.mylibrary.base.BaseApplication

class LoginViewModel : BaseViewModel<ActivityLoginBinding>() {
    private val userBean = SingleLiveEvent<UserBean>()
    private val workList = SingleLiveEvent<List<WorkBean>>()

    /**
     * Reads both fields, stops with a toast at the first empty one, and chooses online or offline
     * login by the current network state.
     */
    fun login() {
        val phone = binding.edtAccount.text.toString()
        val psd = binding.edtPassword.text.toString()
        if (phone.isEmpty()) {
            ToastUtil.show(R.string.please_enter_account)
            return
        }
        if (psd.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_password)
            return
        }
        if (NetUtils.isNetWork()) {
            val map = LinkedHashMap<String, Any>()
            map["username"] = phone
            map["password"] = psd
            launch({ httpUtil.login(map) }, userBean, index = 0)
        } else {
            loginNoNetwork(phone, psd, binding.root.context as Activity)
        }
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        userBean.observe(owner) {
            // Saves the user once before the menu request. It is saved again with menus below, and
            // cleared if the menu request fails with errType 1.
            AccountManager.getInstance().saveUser(it)
            launch(
                { httpUtil.getUserMenuList() },
                workList,
                index = 1
            )
            // Drops any earlier workList observer first, so a second login result does not leave
            // two observers that would each open the main screen.
            workList.removeObservers(owner)
            workList.observe(owner) { works ->

                ToastUtil.show(R.string.landed_successfully)
                //设置极光推送状态
                JPushInterface.resumePush(BaseApplication.getInstance())
                //设置极光推送别名
                JPushInterface.setAlias(
                    BaseApplication.getInstance(),
                    0,
                    it.pushAlias
                )
                //统计
                MobclickAgent.onProfileSignIn(it.userId)
                //保存自动登录状态
                it.autoLogin = binding.ck.isChecked
                //保存行业菜单
                it.menus = works
                AccountManager.getInstance().saveUser(it)
                MainActivity.launch()
                activity.finish()
            }
        }

        errorData.observe(owner) {
            when (it.index) {
                0 -> {//登录错误
                    if(it.errType == 1){//网络错误
                        loginNoNetwork(
                            binding.edtAccount.text.toString(),
                            binding.edtPassword.text.toString(),
                            activity
                        )
                    }
                }
                1 -> {//行业错误
                    if(it.errType == 1){//网络错误
                        // Removes the account stored when the login result arrived, because its
                        // menu request failed, and then retries the login offline.
                        AccountManager.getInstance().clearUser()
                        loginNoNetwork(
                            binding.edtAccount.text.toString(),
                            binding.edtPassword.text.toString(),
                            activity
                        )
                    }
                }
            }
        }
    }

    /**
     * 无网络登录验证本地保存数据
     */
    private fun loginNoNetwork(phone: String, psd: String, activity: Activity) {
            val users = AccountManager.getInstance().allUser
            // With no stored accounts there is nothing to compare against, so the user is asked to
            // check the network.
            if (users.isEmpty()) {
                    ToastUtil.show(R.string.please_check_network_connection)
                return
            }
            var login = false
            for (bean in users) {
                // A stored account matches only if its carTypeId is empty or "3" and its mobile
                // equals the entered account. The first match whose salted MD5 digest equals the
                // stored password wins, and the loop stops.
                if ((TextUtils.isEmpty(bean.carTypeId) || "3" == bean.carTypeId) && phone == bean.mobile) {
                    val encrypt = MD5Utils.encrypt(bean.salt!!, phone, psd)
                    if (encrypt == bean.password) {
                        bean.token = "123"
                        bean.autoLogin = binding.ck.isChecked
                        // Keeps the typed password and the checkbox state on the matched record
                        // before it is written back.
                        bean.defPassword = psd
                        AccountManager.getInstance().saveUser(bean)
                        login = true
                        MobclickAgent.onProfileSignIn(bean.userId)
                        break
                    }
                }
            }
                if (login) {
                    ToastUtil.show(R.string.landed_successfully)
                    MainActivity.launch()
                    activity.finish()
                } else {
                    ToastUtil.show(R.string.failed_to_login)
                }
    }
}
