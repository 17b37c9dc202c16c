/*
 * Checks the old, new and confirmation passwords typed on the screen, then sends a change request.
 * On success the observer shows a toast and clears all three fields. changePassword passes the str
 * event to launch, so observe() must be wired first for the success handling to run.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityChangePasswordBinding

class ChangePasswordViewModel : BaseViewModel<ActivityChangePasswordBinding>() {
    /**
     * Lengths are inclusive, so 6 and 20 characters pass while 5 or 21 fail.
     */
    private val min = 6
    private val max =  20
    var str:SingleLiveEvent<String> = SingleLiveEvent()

    fun changePassword(){
        val oldPassword = binding.tvOldPassword.text.toString()
        // Each check returns on its first failure, so the user sees only one toast at a time, in
        // field order: old, new, then confirmation.
        if (oldPassword.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_old_password)
            return
        }
        if (oldPassword.length < min || oldPassword.length > max) {
            ToastUtil.show(R.string.password_hint_toast)
            return
        }
        val newPassword = binding.tvNewPassword.text.toString()
        if (newPassword.isEmpty()) {
            ToastUtil.show(R.string.please_enter_a_new_password)
            return
        }
        if (newPassword.length < min || newPassword.length > max) {
            ToastUtil.show(R.string.password_hint_toast)
            return
        }
        val confirm = binding.tvConfirmPassword.text.toString()
        if (confirm.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_new_password_again)
            return
        }
        if (confirm.length < min || confirm.length > max) {
            ToastUtil.show(R.string.password_hint_toast)
            return
        }
        // This runs only after all three lengths pass, so a mismatch between a 3-character and an
        // 8-character entry reports the length error first.
        if (confirm != newPassword) {
            ToastUtil.show(R.string.the_two_new_passwords_are_inconsistent)
            return
        }
        // This is the last check, so an unchanged password is reported only after the confirmation
        // matches.
        if (oldPassword == newPassword) {
            ToastUtil.show(R.string.the_old_and_new_passwords_cannot_be_the_same)
            return
        }
        val param = linkedMapOf<String, Any?>(
                Pair("oldPassword", oldPassword),
                Pair("newPassword", newPassword)
        )
        launch({ httpUtil.passwordChange(param) }, str )
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // This handler runs only when a value is posted to str, which happens after the request
        // launched in changePassword.
        str.observe(owner,{
            ToastUtil.show(activity.getString(R.string.successfully_modified))
            // Setting the text to null empties each field, so the same passwords cannot be
            // resubmitted by accident.
            binding.tvOldPassword.setText(null)
            binding.tvNewPassword.setText(null)
            binding.tvConfirmPassword.setText(null)
        })
    }
}
