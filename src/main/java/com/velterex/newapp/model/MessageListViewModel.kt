/*
 * Requests pages of messages of one type, ten per page, newest createTime first, and merges each
 * response into the fragment's list. messagePage passes the query and the list event to launch.
 * observe, called with a MessageListFragment, replaces the adapter data when the fragment's page
 * is 1 and appends it otherwise. The empty state is updated after every response.
 */
package com.velterex.newapp.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.MessageBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.FragmentMessageListBinding
import com.velterex.newapp.ui.fragment.MessageListFragment

/*
***@Description:  消息列表的viewmodel
 */
class MessageListViewModel : BaseViewModel<FragmentMessageListBinding>() {
    private var list = SingleLiveEvent<BaseListResponse<MessageBean>>()

    fun messagePage(pageIndex: Int, messageType: Int?) {
        var orderList = mutableListOf<Any>()
        val orderMap = mutableMapOf<String, Any?>()
        orderMap.put("asc", false)
        orderMap.put("column", "createTime")
        orderList.add(orderMap)
        var filterList = mutableListOf<Any>()
        val filterMap = mutableMapOf<String, Any?>()
        filterMap.put("field", "messageType")
        filterMap.put("max", "")
        filterMap.put("min", messageType)
        // The "eq" filter compares messageType with min; a null messageType is sent as null.
        filterMap.put("op", "eq")
        filterList.add(filterMap)

        val map = LinkedHashMap<String, Any>()
        map.put("filterList", filterList)
        map.put("orderList", orderList)
        map.put("pageIndex", pageIndex)
        map.put("pageSize", 10)
        launch({ httpUtil.messagePage(map) }, list)
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        fragment as MessageListFragment
        list.observe(owner, {
            // fragment.page is read when the response arrives, not when the request was made, so
            // it must still hold the requested page.
            if (fragment.page == 1) {
                fragment.mAdapter.setList(it.records)

            } else {
                fragment.mAdapter.addData(it.records)
            }
            setEmptyVis(fragment.mAdapter.data.isEmpty())
        })
    }
}
