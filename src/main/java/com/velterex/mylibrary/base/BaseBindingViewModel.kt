/*
 * View model base that keeps the binding given by its owning screen, runs init once that binding
 * is set, and offers loading-dialog and error helpers.
 */
package com.velterex.mylibrary.base

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.velterex.mylibrary.net.error.ErrorResult
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil

open class BaseBindingViewModel<VB : ViewBinding> : ViewModel() {

    lateinit var binding: VB

    @get:JvmName("errorDataOf") var errorData = SingleLiveEvent<ErrorResult>()

    fun getErrorData() = errorData

    fun binding(vb: VB) {
        binding = vb
        init()
    }

    open fun init() {

    }

    open fun observe(activity: Activity, owner: LifecycleOwner) {

    }

    open fun observe(fragment: Fragment, owner: LifecycleOwner) {

    }

    /**
     * 显示加载状态
     */
    fun showLoading() {
        // Uses the binding's root context, so call this only after binding() has run.
        LoadingUtils.getInstance().showDialog(binding.root.context)
    }

    /**
     * 取消加载状态
     */
    fun dismissLoading() {
        LoadingUtils.getInstance().dismissDialog()
    }

    /**
     * 处理进入viewmode的error
     */
    fun showError(error: ErrorResult) {
        // Toasts only when show is set: errType 1 also needs showNetError, errType 0 always
        // toasts, and any other type never does; errorData is set in every case.
        if (error.show) {
            if (error.showNetError && error.errType == 1) {
                ToastUtil.show(error.errMsg)
            } else if (error.errType == 0) {
                ToastUtil.show(error.errMsg)
            }
        }
        errorData.setValue(error)
    }
}
