/*
 * Shows the logged-in user's details from AccountManager, a count of locally stored records that
 * still need uploading, and rows for logout, update, messages, password change and upload. Whether
 * the scheduling row is shown depends on the user's menu tree, read once in initView. Update and
 * upload requests are posted through EventUtils, and results come back through handleEvent, which
 * toggles the update dot and recounts the pending records. Password change, update and upload
 * first check the network, and logout checks it to choose between a server logout and a local one.
 * The pending count is also rebuilt each time the tab becomes visible.
 */
package com.velterex.newapp.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Message
import android.view.View
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.databinding.FragmentMyBinding
import com.velterex.newapp.def.UserTypeDef
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.model.MyViewModel
import com.velterex.newapp.ui.activity.ChangePasswordActivity
import com.velterex.newapp.ui.activity.MessageActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.utils.NetUtils

/**
 * description: 我的
 */
class MyFragment : BaseFragment<MyViewModel,FragmentMyBinding>() {
    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    override fun initView() {
        // The flag turns true only when the first top-level menu has children and one of them has
        // url "home" whose first child has url "schedule". A "schedule" entry in any later
        // position under "home" does not count.
        var isShowScheduling = false
        val user = AccountManager.getInstance().user
        if (!user.menus.isNullOrEmpty()){
            if (user.menus!![0].hasChildren){
                user.menus!![0].children?.forEach {
                    if ("home" == it.url){
                        if (!it.children.isNullOrEmpty() && it.children!![0].url == "schedule"){
                            isShowScheduling = true
                        }
                    }
                }
            }
        }
        //是否展示当前排班 权限
        binding.llScheduling.visibility = if (isShowScheduling) View.VISIBLE else View.GONE
        // The no-argument scheduleDelaySetting call is made only when the scheduling row is
        // visible.
        if (isShowScheduling){
            viewModel.scheduleDelaySetting()
        }
    }

    override fun initClick() {
        //退出登录
        binding.llExitLogin.clicks {
            loginOut()
        }

        //更新
        binding.llUpdate.clicks {
            if (!NetUtils.isNetWork()){
                ToastUtil.show(getString(R.string.please_use_after_connecting_to_the_internet))
                return@clicks
            }
            // The visibility of vUpdate doubles as the "update available" state; handleEvent sets
            // it from msg_my_red, so the update request is posted only after that message has
            // shown the dot.
            if (binding.vUpdate.visibility == View.VISIBLE){
                EventUtils.postMessage(R.id.msg_app_update)
            }else{
                ToastUtil.show(getString(R.string.your_current_version_is_the_latest_version))
            }
        }

        //消息
        binding.llMessage.clicks {
            MessageActivity.launch()
        }

        //修改密码
        binding.llChangePassword.clicks {
            if (!NetUtils.isNetWork()){
                ToastUtil.show(getString(R.string.please_use_after_connecting_to_the_internet))
            }else{
                ChangePasswordActivity.launch()
            }
        }

        //上传数据
        binding.llUpload.clicks {
            if (!NetUtils.isNetWork()){
                ToastUtil.show(getString(R.string.please_use_after_connecting_to_the_internet))
            }else{
                // The loading shown here is dismissed by handleEvent on the error message, or by
                // refreshLocalData once the pending count drops to zero.
                viewModel.showLoading()
                EventUtils.postMessage(R.id.msg_upload_local_data)
            }
        }


        //排班说明
        binding.ivPostScheduling.clicks {
            DialogUtil.instance.showCustom(mContext,
                mContext.getString(R.string.prompt),
                mContext.getString(R.string.post_scheduling_hint)
            )
        }

        //后续排班挂起开关
        binding.cbSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener // 非用户手指点击
            viewModel.scheduleDelaySetting(isChecked)
        }
    }

    override fun initData() {
        //个人信息
        val user = AccountManager.getInstance().user
        binding.tvName.text = user.userName
        binding.tvJob.text = UserTypeDef.getUserType(user.userType, user.carTypeName)
        binding.tvCode.text = user.mobile
        binding.tvLab.text = user.projectName
        binding.tvVersion.text = getString(R.string.currentVersion) + Kits.Package.getVersionName(mContext)
    }

    /**
     * 刷新数据（tab切换的时候）
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Only the change to visible recounts pending data; hiding the tab does nothing.
        if (menuVisible){
            //刷新本地数据
            refreshLocalData()
        }
    }

    /**
     * 退出登录
     */
    fun loginOut() {
        // On confirm, an online device calls the view model's exitLogin, while an offline one goes
        // straight to exit() so logout still works without a connection.
        DialogUtil.instance.showCustom(mContext,mContext.getString(R.string.prompt),mContext.getString(R.string.log_out_or_not),object : CustomDialog.OnClickListener() {
            override fun onSuccess() {
                if (NetUtils.isNetWork()){
                    viewModel.exitLogin()
                }else{
                    exit()
                }
            }
        })
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        //app红点展示隐藏
        if (msg.what == R.id.msg_my_red){
            // For this message id, obj must carry a Boolean: true shows the red dot and false
            // hides it.
            val isShow = msg.obj as Boolean
            binding.vUpdate.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        //刷新本地数据失败
        if (msg.what == R.id.msg_refresh_local_data_error){
            // Loading is dismissed here because refreshLocalData dismisses it only when nothing is
            // left, and after a failed upload records usually remain.
            viewModel.dismissLoading()
            refreshLocalData()
        }

        //刷新本地数据成功
        if (msg.what == R.id.msg_refresh_local_data_success){
            refreshLocalData()
        }

    }

    fun exit(){
        // The host context must be an Activity for this cast to succeed.
        AccountManager.getInstance().exit(mContext as Activity)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshLocalData() {
        val oilSave = AccountManager.getInstance().oilStorage
        val refuelsSaves = AccountManager.getInstance().selfRefueling
        val attendanceParams = AccountManager.getInstance().attendance
        // Oil and self-refuel entries count in full, but attendance counts only entries whose
        // isUpLoad is false; for example 2 oil, 1 refuel and 3 attendance with one uploaded gives
        // 2 + 1 + 2 = 5.
        var sum = oilSave.size + refuelsSaves.size

        attendanceParams.forEach {
            if (!it.isUpLoad){  //true 表示上传/查看完毕
                sum += 1
            }
        }

        if (sum == 0){
            binding.tvDataSum.text = getString(R.string.no_information_is_to_be_uploaded)
            viewModel.dismissLoading()
        }else{
            binding.tvDataSum.text = getString(R.string.information_to_be_uploaded) + sum
        }
        // With nothing pending the upload row stops being clickable, and the next recount that
        // finds records enables it again.
        binding.llUpload.isClickable = sum != 0



    }

}
