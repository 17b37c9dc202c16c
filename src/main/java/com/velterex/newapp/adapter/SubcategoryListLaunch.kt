/*
 * Runs a request block for subcategories and turns its outcome into UI feedback. A successful,
 * non-empty list opens a bottom dialog built on the adapter's context, and the chosen item is
 * passed on to callBack. Empty lists, failed results and thrown errors each end in a toast, and
 * the loading dialog is dismissed afterwards on every path.
 */
package com.velterex.newapp.adapter

import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.dialog.BottomCustomDialog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.subcategoryListLaunch(
    block: suspend CoroutineScope.() -> BaseResult<List<CategoryBean>>,
    adapter: AddMaintenanceRecordAdapter,
    callBack: RequestCallBack<CategoryBean>
) {
    try {
        val data = block()
        if (data.isSuccess()) {
            val list = data.getData()
            // A null list is treated the same as an empty one.
            if (list.isNullOrEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                XPopup.Builder(adapter.context).asCustom(
                    BottomCustomDialog(
                        adapter.context,
                        2,
                        adapter.context.getString(R.string.select_material_name), list,
                        RequestCallBack<CategoryBean> {
                            callBack.onResult(it)
                        }
                    )
                ).show()
            }
        } else {
            // On a failed result the server message is both logged and shown to the user.
            Logger.e("请求错误>>" + data.getMessage())
            ToastUtil.show(data.getMessage())

        }
    } catch (e: Throwable) {
        Logger.e("请求异常>>" + e.message)
        // ExceptionHandle maps the thrown error to a message that can be shown in the toast.
        val render = ExceptionHandle.handleException(e)
        ToastUtil.show(render.errMsg)

    } finally {
        // Runs after success, failure and exceptions alike, so the loading dialog never stays
        // open.
        LoadingUtils.instance.dismissDialog()
    }
}
