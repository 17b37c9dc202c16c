package com.velterex.newapp.base

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.base.BaseBindingViewModel
import com.velterex.mylibrary.net.error.ErrorResult
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.BuildConfig
import com.velterex.newapp.R
import com.velterex.newapp.bean.VersionBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.dialog.UpdateDialog
import com.velterex.newapp.net.Api
import com.velterex.newapp.net.ApiService
import com.velterex.newapp.utils.AccountManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The toolbar (layout_toolbar) and empty views (layout_empty, layout_btn_empty) are included without
 * an id, so the helpers below reach them through the root view; a layout without them is left as it
 * is.
 */
open class BaseViewModel<VB : ViewBinding> : BaseBindingViewModel<VB>() {

    val httpUtil: ApiService = Api.getInstance().service

    /**
     * The last version the server reported, shown again when the My tab asks for the update.
     */
    var versionBean: VersionBean? = null

    private val version = SingleLiveEvent<VersionBean>()

    /**
     * Title by string resource, in the property form (`title = R.string.x`). The setter takes
     * another JVM name because setTitle(Int) below already has its own.
     */
    var title: Int = 0
        @JvmName("setTitleRes") set(value) {
            field = value
            setTitle(value)
        }

    /**
     * Whether the toolbar's back arrow is shown.
     */
    var backVis: Boolean = true
        set(value) {
            field = value
            binding.root.findViewById<View>(R.id.iv_back)?.visibility =
                if (value) View.VISIBLE else View.GONE
        }

    override fun init() {
        super.init()
        // By default the back arrow acts as the back key; setBackClick replaces it.
        setBackClick {
            (getActivity() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        version.observe(owner) {
            versionBean = it
            // A newer build than this one lights the My tab's red dot; the dialog itself is shown
            // unless this version was skipped with "no more reminders", or the upgrade is forced.
            val isNew = it != null && it.versionIndex > BuildConfig.VERSION_CODE
            EventUtils.postSticky(R.id.msg_my_red, isNew)
            if (isNew && (it.forceUpgrade ||
                        SPUtils.getInstance().getInt(Constants.NO_MORE_REMINDERS, 0) != it.versionIndex)
            ) {
                showUpdate(activity)
            }
        }
    }

    /**
     * Calls [block] in viewModelScope. A successful result posts its data to [liveData]; a failed
     * one, or a thrown exception, goes to showError with [index], so observers of errorData can
     * tell several requests apart.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<out T>,
        liveData: SingleLiveEvent<T>,
        isShowLoading: Boolean = true,
        isShowError: Boolean = true,
        isShowNetError: Boolean = true,
        index: Int = 0
    ) {
        viewModelScope.launch {
            if (isShowLoading) showLoading()
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (isShowLoading) dismissLoading()
                val error = ExceptionHandle.handleException(e)
                error.show = isShowError
                error.showNetError = isShowNetError
                error.index = index
                showError(error)
                return@launch
            }
            // Dismissed before the data is posted, so a request started by an observer keeps its
            // own loading dialog.
            if (isShowLoading) dismissLoading()
            if (result.isSuccess) {
                liveData.value = result.data
            } else {
                showError(
                    ErrorResult(result.code, result.message ?: "", isShowError, isShowNetError, index)
                )
            }
        }
    }

    fun setTitle(resId: Int) {
        binding.root.findViewById<TextView>(R.id.tv_title)?.setText(resId)
    }

    fun setTitle(text: String?) {
        binding.root.findViewById<TextView>(R.id.tv_title)?.text = text
    }

    fun setBackClick(clickListener: () -> Unit) {
        binding.root.findViewById<View>(R.id.iv_back)?.clicks(clickListener)
    }

    /**
     * Shows the text on the right of the toolbar in place of its icon.
     */
    fun setRightTitle(resId: Int, clickListener: () -> Unit) {
        binding.root.findViewById<View>(R.id.iv_right_icon)?.visibility = View.GONE
        binding.root.findViewById<TextView>(R.id.tv_right_text)?.apply {
            setText(resId)
            visibility = View.VISIBLE
            clicks(clickListener)
        }
    }

    fun setEmptyVis(isShow: Boolean) {
        binding.root.findViewById<View>(R.id.layout_empty)?.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    fun setEmptyRefresh(clickListener: () -> Unit) {
        binding.root.findViewById<View>(R.id.tv_refresh)?.clicks(clickListener)
    }

    fun setEmptyBtnVis(isShow: Boolean, clickListener: () -> Unit) {
        setEmptyVis(isShow)
        setEmptyRefresh(clickListener)
    }

    /**
     * Asks the server for the current version; the answer is handled in observe.
     */
    fun getVersion() {
        launch(
            { httpUtil.getVersion(HashMap()) },
            version,
            isShowLoading = false,
            isShowError = false,
            isShowNetError = false
        )
    }

    /**
     * Shows the update dialog for the last version reported, if there is one.
     */
    fun showUpdate(context: Activity) {
        versionBean?.let {
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(UpdateDialog(context, it, AccountManager.getInstance().isLogin))
                .show()
        }
    }

    private fun getActivity(): Activity? {
        var context = binding.root.context
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        return context as? Activity
    }
}
