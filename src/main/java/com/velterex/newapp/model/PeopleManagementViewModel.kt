/*
 * Asks the server for the people list of the signed-in user's project and shows it in
 * PeopleManagementActivity. getPeopleManagementList builds the request parameters, and launch
 * delivers the response into the private list event. observe must receive a
 * PeopleManagementActivity, because it casts to one, and it must run before results arrive. On
 * each result it fills the adapter, rebuilds the side index from the entries with type 1, switches
 * the empty view, and then restores any scroll offset the activity has saved.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.entity.PeopleManagementEntity
import com.velterex.newapp.databinding.ActivityPeopleManagementBinding
import com.velterex.newapp.ui.activity.PeopleManagementActivity
import com.velterex.newapp.utils.AccountManager

class PeopleManagementViewModel : BaseViewModel<ActivityPeopleManagementBinding>() {

    private val list = SingleLiveEvent<List<PeopleManagementEntity>>()

    fun getPeopleManagementList(status: Int?, userType: Int) {
        val param = linkedMapOf<String, Any?> (
            "projectId" to AccountManager.getInstance().user.projectId
        )
        // The status key is sent only when status equals 1, so a null status, 0 or 2 leaves it out
        // of the request.
        status?.let {
            if (it == 1) {
                param["status"] = it
            }
        }
        param["userType"] = userType
        launch({
            httpUtil.peopleManagementList(param)
        }, list)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity = activity as PeopleManagementActivity
        // Scrolling to position 0 first makes the later scrollBy an offset from the top of the
        // list, not from wherever the list was.
        list.observe(owner, {
            mActivity.mListAdapter.setList(it)
            binding.rcUser.scrollToPosition(0)
            val items = mutableListOf<String>()
            // Only entries with type 1 and a non-null userName feed the side bar, so other entries
            // appear in the list but get no index letter.
            it.filter { entity ->
                entity.type == 1
            }.forEach { entity ->
                entity.userName?.let { name -> items.add(name) }
            }
            binding.sideBar.setIndexItems(items)
            if (it.isEmpty()) {
                mActivity.mListAdapter.setEmptyView(R.layout.adapter_empty)
            } else
                mActivity.mListAdapter.removeEmptyView()
            // -1 means no offset is pending; resetting it after use stops later refreshes from
            // scrolling by the same amount again.
            if (mActivity.mScrollY != -1) {
                binding.rcUser.scrollBy(0, mActivity.mScrollY)
                mActivity.mScrollY = -1
            }
        })
    }
}
