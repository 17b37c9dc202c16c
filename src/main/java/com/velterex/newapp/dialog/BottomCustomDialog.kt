/*
 * A bottom popup that shows a grid of items of any type, lets the user pick one or several, and
 * reports the choice through a single-item or a list callback. The constructors only store the
 * list and flags. onCreate, run by the popup base after inflating getImplLayoutId, builds the
 * grid, preselects items and wires taps and buttons. Items are preselected when they match oldList
 * by pickerViewText or when their isCheck flag is set. Selection state lives in
 * CustomSelectAdapter, whose selList the confirm button reports. The optional search box filters
 * mList into mSelList and swaps that into the adapter.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.widget.GridSpacingItemDecoration
import com.velterex.newapp.widget.MaxHeightRecyclerView
import java.util.ArrayList
import java.util.Locale

class BottomCustomDialog<T> : BottomPopupView {
    private lateinit var mAdapter: CustomSelectAdapter<T>
    private val mTitle: String
    private val mList: List<T>
    /**
     * Entries are matched against mList by pickerViewText, and entries that are not
     * IPickerViewData are skipped; with mIsEnable true matches are preselected, otherwise they go
     * through setSelectEnable and taps on them are ignored.
     */
    private var mOldList: List<T?>? = null
    private var mEdtCarCode: AppCompatEditText? = null
    /**
     * Holds the search result; it is created on the first search and cleared on every later one.
     */
    private var mSelList: MutableList<T>? = null
    private var mIsEnable: Boolean = true
    private var mCallBack: RequestCallBack<T>? = null
    private var mListCallBack: RequestListCallBack<T>? = null
    /**
     * When true, taps go to setSelect and confirm reports the whole selList through mListCallBack;
     * otherwise taps go to setSelectOnly and mCallBack gets one item.
     */
    private var mMoreSel: Boolean = false
    /**
     * Column count of the grid, also passed to the spacing decoration.
     */
    private val mSpaceCount: Int
    /**
     * Shows the cancel/confirm row; in single-select mode, false makes a tap report and dismiss at
     * once.
     */
    private var mIsShowBtn: Boolean = false
    private var mIsShowSearch: Boolean = false
    /**
     * Only one constructor sets this; null leaves the adapter's own text size.
     */
    private var mTestSize: Int? = null

    /**
     *  仅展示，不可点击
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mSpaceCount = spaceCount
        mMoreSel = false
        mIsShowBtn = false
        // Property initializers, including mIsCLick = true declared further down, run before this
        // body, so this false is the value onCreate sees and item taps are ignored.
        mIsCLick = false
    }
    /**
     *  只需选择1个
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        callBack: RequestCallBack<T>
    ) : super(context) {
        // With mIsShowBtn false, a tap calls mCallBack!!, so single-select dialogs without buttons
        // rely on the callback given here.
        mTitle = title
        mList = list
        mCallBack = callBack
        mSpaceCount = spaceCount
        mMoreSel = false
        mIsShowBtn = false
    }
    /**
     * 禁用已选中
     * 只需选择1个
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        oldList: List<T?>,
        isEnable: Boolean,
        callBack: RequestCallBack<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mOldList = oldList
        // isEnable false turns items found in oldList into disabled, untappable entries instead of
        // preselected ones.
        mIsEnable = isEnable
        mCallBack = callBack
        mSpaceCount = spaceCount
        mMoreSel = false
        mIsShowBtn = false
    }
    /**
     * 可多选
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        oldList: List<T?>,
        isShowBtn: Boolean,
        moreSel: Boolean,
        callBack: RequestListCallBack<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mOldList = oldList
        mListCallBack = callBack
        mSpaceCount = spaceCount
        mIsShowBtn = isShowBtn
        mMoreSel = moreSel
    }
    /**
     * 禁用已选中，
     * 可搜索，只需选择1个
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        oldList: List<T?>,
        isEnable: Boolean,
        isShowSearch: Boolean,
        isShowBtn: Boolean,
        callBack: RequestCallBack<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mOldList = oldList
        mIsEnable = isEnable
        // Only this constructor and the next one can show the search row.
        mIsShowSearch = isShowSearch
        mCallBack = callBack
        mSpaceCount = spaceCount
        mIsShowBtn = isShowBtn
        mMoreSel = false
    }
    /**
     * 禁用已选中
     * 可搜索，可多选
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        oldList: List<T?>,
        isShowSearch: Boolean,
        isEnable: Boolean,
        isShowBtn: Boolean,
        moreSel: Boolean,
        callBack: RequestListCallBack<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mOldList = oldList
        mIsEnable = isEnable
        mIsShowSearch = isShowSearch
        mListCallBack = callBack
        mSpaceCount = spaceCount
        mIsShowBtn = isShowBtn
        mMoreSel = moreSel
    }
    /**
     *  只需选择1个,显示按钮
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        isShowBtn: Boolean,
        testSize: Int,
        callBack: RequestCallBack<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mCallBack = callBack
        mSpaceCount = spaceCount
        mIsShowBtn = isShowBtn
        mMoreSel = false
        // Applied through setTextSize in onCreate.
        mTestSize = testSize
    }
    /**
     *  只需选择1个,显示按钮
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        isShowBtn: Boolean,
        callBack: RequestCallBack<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mCallBack = callBack
        mSpaceCount = spaceCount
        mIsShowBtn = isShowBtn
        mMoreSel = false
    }
    /**
     *  显示按钮，可多选
     * */
    constructor(
        context: Context,
        spaceCount: Int,
        title: String,
        list: List<T>,
        isShowBtn: Boolean,
        moreSel: Boolean,
        callBack: RequestListCallBack<T>
    ) : super(context) {
        mTitle = title
        mList = list
        mListCallBack = callBack
        mSpaceCount = spaceCount
        mIsShowBtn = isShowBtn
        mMoreSel = moreSel
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_custom
    }

    /**
     * Gate checked first in the item tap handler; only the display-only constructor clears it.
     */
    private var mIsCLick = true

    override fun onCreate() {
        super.onCreate()
        val rLSearch = findViewById<LinearLayoutCompat>(R.id.rl_search)
        rLSearch.visibility = if (mIsShowSearch) View.VISIBLE else View.GONE
        mEdtCarCode = findViewById<AppCompatEditText>(R.id.edt_car_code)
        mEdtCarCode?.apply {
            visibility = if (mIsShowSearch) View.VISIBLE else View.GONE
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The IME search key runs the filter and consumes the event; other actions
                    // return false so default handling continues.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        selSel()  //搜索按钮
                        return true
                    }
                    return false
                }
            })
        }

        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        tvTitle.text = mTitle
        val rc = findViewById<MaxHeightRecyclerView>(R.id.rc)
        mAdapter = CustomSelectAdapter<T>(R.layout.adapter_custom_select)
        rc.layoutManager = GridLayoutManager(context, mSpaceCount)
        // Spacing between cells is 10dp converted to pixels for the current screen density.
        val dpToPxInt = dpToPxInt(
            context,
            10f
        )
        rc.addItemDecoration(GridSpacingItemDecoration(mSpaceCount, dpToPxInt))
        (rc.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rc.adapter = mAdapter
        mAdapter.setTextColor(R.color.color_333333)
        mTestSize?.let {
            mAdapter.setTextSize(it)
        }
        // The list must be set before preselection, because setSelect and setSelectEnable take
        // adapter positions.
        mAdapter.setList(mList)
        // Every mList item whose text equals an old entry is marked, including duplicates; e.g.
        // oldList ["A"] against list ["A","B","A"] marks positions 0 and 2.
        mOldList?.forEach {
            if (it is IPickerViewData) {
                mList.forEachIndexed { i, t ->
                    if (t is IPickerViewData) {
                        if (mIsEnable) {
                            if (t.pickerViewText == it.pickerViewText) {
                                mAdapter.setSelect(i)
                            }
                        } else {
                            if (t.pickerViewText == it.pickerViewText) {
                                mAdapter.setSelectEnable(i)
                            }
                        }
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mIsCLick) return@setOnItemClickListener
            val oldList = mOldList
            // When previous picks are disabled, a tap on any item whose text matches an oldList
            // entry returns without changing the selection.
            if (!mIsEnable && oldList != null) {
                oldList.forEach {
                    val get = mAdapter.getItem(position)
                    if (it is IPickerViewData && get is IPickerViewData) {
                        if (it.pickerViewText == get.pickerViewText) {
                            return@setOnItemClickListener
                        }
                    }
                }
            }
            if (mMoreSel) {
                mAdapter.setSelect(position)
            } else {
                mAdapter.setSelectOnly(position)
                if (!mIsShowBtn) {
                    // Without buttons, single selection reports the tapped item immediately and
                    // closes the popup.
                    mCallBack!!.onResult(mAdapter.getItem(position))
                    dismiss()   //只选一个，直接关闭
                }
            }

        }
        if (mIsShowBtn) {
            // The divider and button row are made visible only here.
            findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_btn).visibility = View.VISIBLE
        }
        // A second preselection pass driven by the beans' own isCheck flags: MeterBean adds to the
        // selection, while PlaceBean and ExcavatorTicketListBean use setSelectOnly. indexOf
        // returns the first equal element, so equal duplicates all map to the first position.
        mList.forEach {
            if (it is MeterBean && it.isCheck) {
                mAdapter.setSelect(mList.indexOf(it))
            }
            if (it is PlaceBean && it.isCheck) {
                mAdapter.setSelectOnly(mList.indexOf(it))
            }
            if (it is ExcavatorTicketListBean && it.isCheck) {
                mAdapter.setSelectOnly(mList.indexOf(it))
            }
        }
        clicks(findViewById(R.id.btn_cancel)) {
            dismiss()
        }
        clicks(findViewById(R.id.btn_confirm)) {
            // Confirm with nothing selected shows a toast and leaves the popup open.
            if (mAdapter.selList.isEmpty()) {
                ToastUtil.show(R.string.please_choose)
                return@clicks
            }
            if (mMoreSel) {
                mListCallBack?.onResultList(mAdapter.selList)
            } else {
                // In single mode the first entry of selList is reported.
                mCallBack?.onResult(mAdapter.selList[0])
            }
            dismiss()
        }
    }

    /**
     * Rebuilds the visible list from the search text. A non-empty query keeps items whose
     * pickerViewText contains it, ignoring case. For example, "ab" matches "CAB-1". An empty query
     * restores all of mList.
     */
    private fun selSel() {
        if (mSelList == null) {
            mSelList = ArrayList<T>()
        }
        mSelList?.clear()
        var value = mEdtCarCode?.text.toString()
        if (!TextUtils.isEmpty(value)) {
            mList.forEach {
                // Items that are not IPickerViewData can never match a non-empty query.
                if (it is IPickerViewData) {
                    if (it.pickerViewText.lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))) {
                        mSelList?.add(it)
                    }
                }
            }
        } else {
            mSelList?.addAll(mList)
        }
        // After this, adapter positions and getItem refer to the filtered list, so the tap handler
        // works on filtered positions.
        mAdapter.setList(mSelList)
        mSelList?.apply {
            // The empty view is added only once and removed again when a later search returns
            // results.
            if (this.isEmpty()) {
                if (!mAdapter.hasEmptyView()) {
                    mAdapter.setEmptyView(R.layout.adapter_empty)
                }
            } else {
                if (mAdapter.hasEmptyView()) {
                    mAdapter.removeEmptyView()
                }
            }
        }
    }
}
