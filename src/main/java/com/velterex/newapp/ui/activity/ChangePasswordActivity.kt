/*
 * Screen for changing the password. The confirm button hands all work to the view model's
 * changePassword, and the checkbox switches the old, new and confirm fields between masked and
 * plain text together.
 */
package com.velterex.newapp.ui.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityChangePasswordBinding
import com.velterex.newapp.model.ChangePasswordViewModel

/**
 * 修改密码
 */
@Route(path = ChangePasswordActivity.PATH)
class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {
    override fun initView() {
        viewModel.setTitle(R.string.change_password)
    }

    override fun initClick() {
        binding.btnConfirm clicks {
            viewModel.changePassword()
        }
        // All three password fields share one checkbox, so they are always masked or shown
        // together.
        binding.cb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // HideReturnsTransformationMethod shows the typed characters as they are, while
                // PasswordTransformationMethod in the else branch masks them.
                binding.tvOldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.tvNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.tvConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.tvOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.tvNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.tvConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor. Setting the selection to the
            // text length puts it after the last character, for example index 8 for an 8-character
            // password.
            binding.tvOldPassword.setSelection(binding.tvOldPassword.text.toString().length)
            binding.tvNewPassword.setSelection(binding.tvNewPassword.text.toString().length)
            binding.tvConfirmPassword.setSelection(binding.tvConfirmPassword.text.toString().length)
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * The route key used both by the Route annotation and by launch, so the two always match.
         */
        const val PATH = "/app/ChangePasswordActivity"
        //启动当前页面
        fun launch() {
            ARouter.getInstance().build(PATH)
                .navigation()
        }
    }
}
