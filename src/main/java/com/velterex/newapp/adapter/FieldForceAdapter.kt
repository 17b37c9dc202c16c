/*
 * Binds one role row: a title cut from the role name and a three-column grid of users, while
 * keeping item.data equal to the joined ids of the users in that grid. Each bind builds a new
 * AddOrDelAdapter. Deleting a user, or picking users in the bottom popup, replaces the grid list
 * and recomputes item.data through setItemListData. Tapping a grid cell calls userPage, which
 * shows a loading dialog and queries the user page API in the lifecycle scope. It hands the
 * records to the callback only when the response succeeds.
 */
package com.velterex.newapp.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.R
import com.velterex.newapp.bean.ConstructionLogKeyBean
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.AdapterConstructionLogKeyBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.net.Api
import kotlinx.coroutines.launch

class FieldForceAdapter(
    layoutResId: Int,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val isDetail: Boolean = false,
    private val isBorder: Boolean = true,
) : BaseQuickAdapter<ConstructionLogKeyBean, BaseViewHolder>(layoutResId, null) {


    override fun convert(holder: BaseViewHolder, item: ConstructionLogKeyBean) = holder.getBinding(AdapterConstructionLogKeyBinding::bind).run {
        // The title keeps at most five characters of the role name, then adds a full-width colon,
        // so "ABCDEFG" becomes "ABCDE：" and "AB" becomes "AB：".
        title.text =
            item.roleName?.substring(0, if (item.roleName?.length ?: 0 > 5) 5 else item.roleName?.length ?: 0) + "："

        val adapter = AddOrDelAdapter<UserBean>(isDetail, isBorder)
        // The delete callback receives the list that remains, and item.data is rebuilt from it, so
        // the bean never keeps an id that was removed.
        adapter.setOnItemDelClickListener {
            item.data = setItemListData(it)
        }
        rc.run {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        adapter.setList(item.userList)
        // item.data is set on every bind, not only after an edit, so it matches userList even if
        // the user never touches the row.
        item.data = setItemListData(item.userList)

        adapter.setOnItemClickListener {
            // For the "leavePerson" row the roleId filter is sent as an empty string instead of
            // the row's own id.
            userPage(if (item.roleId == "leavePerson") "" else item.roleId) {
                if (it.isNullOrEmpty()) {
                    ToastUtil.show(R.string.no_data)
                } else {
                    // The popup gets both the fetched users and the grid's current list, and its
                    // result replaces the grid list and item.data together.
                    XPopup.Builder(context)
                        .asCustom(BottomCustomDialog(
                            context, 2, context.getString(R.string.please_choose), it, adapter.data, true, true
                        ) {
                            adapter.setList(it)
                            item.data = setItemListData(it)
                        })
                        .show()
                }
            }
        }
    }


    // Loads all users of the given role whose status is not "0"
    private fun userPage(roleId: String?, callBack: RequestCallBack<List<UserBean>>) {
        // The finally block below dismisses this dialog, so it closes on success, on a failed
        // response and on an exception alike.
        LoadingUtils.getInstance().showDialog(context)
        val param = linkedMapOf<String, Any>()
        val list = mutableListOf<Any>()
        val filterList = mutableMapOf<String, Any?>()
        filterList["field"] = "roleId"
        filterList["max"] = ""
        filterList["min"] = roleId
        filterList["op"] = "eq"
        list.add(filterList)
        val filterList1 = mutableMapOf<String, Any?>()
        filterList1["field"] = "status"
        filterList1["max"] = ""
        filterList1["min"] = "0"
        filterList1["op"] = "ne"
        list.add(filterList1)
        param["filterList"] = list
        param["pageIndex"] = 1
        // One page sized by PAGE_SIZE_ALL is asked for, so no further pages are loaded.
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        lifecycleScope.launch {
            try {
                val result = Api.getInstance().service.userPage(param)
                when {
                    result.isSuccess -> {
                        // If records is null, the callback still runs with null, and the click
                        // handler then shows the no-data toast.
                        callBack.onResult(result.data?.records)
                    }
                    else -> {
                        // On a failed response the callback is not called, and only the server
                        // message is logged and shown.
                        Logger.e("请求错误>>" + result.message)
                        ToastUtil.show(result.message)
                    }
                }
            } catch (e: Throwable) {
                Logger.e("请求异常>>" + e.message)
                val ex = ExceptionHandle.handleException(e)
                ToastUtil.show(ex.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

    // Joins the user ids of the list with full-width commas
    internal fun <T> setItemListData(list: List<T>?): String? {
        if (list == null || list.isEmpty()) return null
        val buffer = StringBuffer()
        for (item in list) {
            if (item is UserBean) buffer.append(item.userId + "，")
        }
        // This drops the trailing separator, so ids "a" and "b" give "a，b，" and then "a，b".
        buffer.deleteCharAt(buffer.length - 1)
        return buffer.toString()
    }



}
