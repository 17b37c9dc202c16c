/*
 * Shows a bottom sheet listing the given items, lets the user filter them by text typed into an
 * edit field, and passes a tapped item to the caller's listener before closing. onCreate binds the
 * layout, loads the full list into the adapter, and sends both the search button and the keyboard
 * search action to selSel. On each call, selSel rebuilds the shown list from mList, so results
 * never narrow further from an earlier search. The sheet's height is capped at 70 percent of the
 * window height.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.utils.getWindowHeight
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.BottomListAdapter
import com.velterex.newapp.databinding.DialogBottomSelectBinding

class BottomSelectDialog<T>(context: Context, private val mList: List<T>, private val mOnItemClickListener: OnItemClickListener) : BottomPopupView(context) {

    /**
     * Kept so selSel can read the query text; it is null until onCreate has run.
     */
    private var mEdtCarCode: AppCompatEditText? = null
    private lateinit var mAdapter: BottomListAdapter<T>
    /**
     * Filter result reused across searches: it is created on the first search and cleared at the
     * start of each one.
     */
    private var mSelList: MutableList<T>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DialogBottomSelectBinding.bind(popupImplView)
        mEdtCarCode = binding.edtCarCode
        binding.cancel.clicks {
            dismiss()
        }
        binding.tvSearch.clicks {
            selSel()
        }
        mAdapter = BottomListAdapter<T>(R.layout.adapter_bottom_select)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(context)
        binding.rc.adapter = mAdapter
        mAdapter.setList(mList)
        // The position is an index into the adapter's current data, which after a search is the
        // filtered list, so it may not match an index in mList.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mOnItemClickListener.onItemClick(adapter, view, position)
            dismiss()
        }
        binding.edtCarCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理搜索操作
                selSel()
                // Returning true consumes the search action; any other action is left to the
                // default handling.
                true
            } else {
                false
            }
        }
    }

    /**
     * An empty query restores every item. Otherwise it keeps only items that implement
     * IPickerViewData and whose text contains the query, ignoring case; for example, the query
     * "ab" matches "xAB1". Items without IPickerViewData never match a non-empty query.
     */
    private fun selSel() {
        if (mSelList == null) {
            mSelList = ArrayList()
        }
        mSelList?.clear()
        val id = mEdtCarCode?.text.toString()
        if (!TextUtils.isEmpty(id)) {
            mList.forEach {
                if (it is IPickerViewData && (it.getPickerViewText().lowercase().contains(id.lowercase()))) {
                    mSelList?.add(it)
                }
            }
        } else {
            mSelList?.addAll(mList)
        }
        mAdapter.setList(mSelList)
        // The empty view is added only when there are no results and is removed once results
        // return, so it is never added twice.
        if (mSelList!!.isEmpty()) {
            if (!mAdapter.hasEmptyView()) mAdapter.setEmptyView(R.layout.adapter_empty)
        } else {
            if (mAdapter.hasEmptyView()) mAdapter.removeEmptyView()
        }

    }

    /**
     * For example, a 2000 px window gives a maximum height of 1400 px.
     */
    override fun getMaxHeight(): Int {
        return (context.getWindowHeight() * .7).toInt()
    }

}
