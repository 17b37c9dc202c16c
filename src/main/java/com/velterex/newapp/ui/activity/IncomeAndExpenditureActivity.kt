/*
 * Records one cost or income entry against a set of vehicles. The user picks a query method in a
 * dialog, which sets inputType, then searches; setCar turns the text into a viewModel.searchCar
 * call. Three vehicle grids (dump, excavator, other) each mirror their selections into dumpList,
 * excavatorList or otherList, kept unique by carId. costType switches the labels and category
 * lookups between cost (1) and income (2). save checks every required field in a fixed order,
 * encodes photos to Base64 and hands everything to viewModel.costEntry.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.IBinder
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.R.color
import com.velterex.newapp.R.string
import com.velterex.newapp.adapter.AddPhotoAdapter
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.databinding.ActivityIncomeAndExpenditureBinding
import com.velterex.newapp.dialog.IncomeAndExpenditureDialog
import com.velterex.newapp.model.IncomeAndExpenditureViewModel
import com.velterex.newapp.widget.GridSpacingItemDecoration
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

/**
 * Registered under PATH, so launch() can open this screen through ARouter without building an
 * Intent.
 */
@Route(path = IncomeAndExpenditureActivity.PATH)
class IncomeAndExpenditureActivity : BaseActivity<IncomeAndExpenditureViewModel, ActivityIncomeAndExpenditureBinding>() {
    companion object {
        const val PATH = "/app/IncomeAndExpenditureActivity"
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    /**
     * Created with 12 in initAdapter; the same 12 is the denominator of the count label in
     * handleEvent.
     */
    private lateinit var addPhotoAdapter: AddPhotoAdapter
    /**
     * Epoch milliseconds from the time picker; stays null until a time is chosen, and save refuses
     * to continue while it is null.
     */
    private var costTime: Long? = null
    /**
     * -1 means no query method has been chosen yet; showDialog sets 1, 2 or 3, and setCar rejects
     * -1 with a toast.
     */
    private var inputType = -1
    /**
     * Selected vehicles from the dump grid, unique by carId; removals reassign a new filtered list
     * rather than mutating, so an earlier reference to this list goes stale.
     */
    var dumpList = mutableListOf<AllCarListBean>()//翻斗车
    var excavatorList = mutableListOf<AllCarListBean>()//挖机车
    var otherList = mutableListOf<AllCarListBean>()//其他车
    /**
     * 1 is cost and 2 is income, following the btnCost and btnIncome handlers; it is passed to
     * both category lookups and to costEntry.
     */
    private var costType = 1
    /**
     * Starts in cost mode to match costType = 1; the listeners in initClick dereference the
     * lateinit adapters that initAdapter creates here.
     */
    override fun initView() {
        viewModel.setTitle(string.income_and_expenditure_transaction)
        binding.btnCost.isSelected = true
        initAdapter()
    }

    override fun initData() {

    }

    lateinit var dumpTruckAdapter: CustomSelectAdapter<AllCarListBean>//翻斗车
    lateinit var excavatorAdapter:CustomSelectAdapter<AllCarListBean>//挖机车
    lateinit var otherAdapter:CustomSelectAdapter<AllCarListBean>//其他车
    /**
     * All three vehicle grids get the same setup: three columns, 10dp spacing, the same item
     * layout, text colour and size.
     */
    fun initAdapter(){
        addPhotoAdapter = AddPhotoAdapter(12)
        binding.rcPicture.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcPicture.itemAnimator = DefaultItemAnimator()
        binding.rcPicture.adapter = addPhotoAdapter

        dumpTruckAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcDumpTruck.layoutManager = GridLayoutManager(mContext, 3)
        // addItemDecoration adds to the existing decorations, so running initAdapter a second time
        // would apply the spacing twice.
        binding.rcDumpTruck.addItemDecoration(GridSpacingItemDecoration(3, dpToPxInt(mContext,10f)))
        binding.rcDumpTruck.adapter = dumpTruckAdapter
        dumpTruckAdapter.setTextColor(color.color_333333)
        dumpTruckAdapter.setTextSize(16)

        excavatorAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcExcavator.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcExcavator.addItemDecoration(GridSpacingItemDecoration(3, dpToPxInt(mContext,10f)))
        binding.rcExcavator.adapter = excavatorAdapter
        excavatorAdapter.setTextColor(color.color_333333)
        excavatorAdapter.setTextSize(16)


        otherAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcOtherCar.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcOtherCar.addItemDecoration(GridSpacingItemDecoration(3, dpToPxInt(mContext,10f)))
        binding.rcOtherCar.adapter = otherAdapter
        otherAdapter.setTextColor(color.color_333333)
        otherAdapter.setTextSize(16)
    }

    override fun initClick() {
        binding.btnTransactionTime.clicks {
            selTime()
        }
        binding.btnInquire.clicks {
            showDialog()
        }
        binding.btnSearch.clicks {
            // Passes the typed device number; setCar decides which search argument it fills.
            setCar(binding.edtDeviceNumber.text.toString())
        }
        binding.btnReset.clicks {
            binding.edtDeviceNumber.setText(null)
            // With the field cleared, setCar(null) runs the unfiltered search, but only once a
            // query method has been chosen.
            setCar(null)
        }
        // Select-all toggle for the dump grid. When it turns on, every shown car is added to
        // dumpList if absent and marked selected. When it turns off, only the shown cars are
        // removed. Example: dumpList {A}, shown {B, C}: on gives {A, B, C}; off gives {A}, because
        // cars picked under an earlier search stay.
        binding.btnDumpTruck.clicks {
            binding.btnDumpTruck.isSelected = !binding.btnDumpTruck.isSelected
            // Cleared in both branches; in the off branch nothing is re-added, so the redraw below
            // shows every item unselected.
            dumpTruckAdapter.selList.clear()
            if (binding.btnDumpTruck.isSelected) {
                dumpTruckAdapter.data.forEachIndexed { index, allCarListBean ->
                    if (!dumpList.any { it.carId == allCarListBean.carId }) {
                        dumpList.add(allCarListBean)
                    }
                    dumpTruckAdapter.setSelect(index)
                }
            } else {
                dumpTruckAdapter.data.forEach {
                    dumpList = dumpList.filterNot { x -> x.carId == it.carId }.toMutableList()
                }
                dumpTruckAdapter.notifyItemRangeChanged(0,dumpTruckAdapter.itemCount)
            }

        }
        // Same select-all logic as the dump toggle, applied to the excavator grid and
        // excavatorList.
        binding.btnExcavator.clicks {
            binding.btnExcavator.isSelected = !binding.btnExcavator.isSelected
            excavatorAdapter.selList.clear()
            if (binding.btnExcavator.isSelected) {
                excavatorAdapter.data.forEachIndexed { index, allCarListBean ->
                    if (!excavatorList.any { it.carId == allCarListBean.carId }) {
                        excavatorList.add(allCarListBean)
                    }
                    excavatorAdapter.setSelect(index)
                }
            } else {
                excavatorAdapter.data.forEach {
                    excavatorList = excavatorList.filterNot { x -> x.carId == it.carId }.toMutableList()
                }
                excavatorAdapter.notifyItemRangeChanged(0,excavatorAdapter.itemCount)
            }
        }
        // Same select-all logic as the dump toggle, applied to the other-vehicle grid and
        // otherList.
        binding.btnOther.clicks {
            binding.btnOther.isSelected = !binding.btnOther.isSelected
            otherAdapter.selList.clear()
            if (binding.btnOther.isSelected) {
                otherAdapter.data.forEachIndexed { index, allCarListBean ->
                    if (!otherList.any { it.carId == allCarListBean.carId }) {
                        otherList.add(allCarListBean)
                    }
                    otherAdapter.setSelect(index)
                }
            } else {
                otherAdapter.data.forEach {
                    otherList = otherList.filterNot { x -> x.carId == it.carId }.toMutableList()
                }
                otherAdapter.notifyItemRangeChanged(0,otherAdapter.itemCount)
            }
        }
        // After setSelect, membership in selList decides whether the car is added to or removed
        // from dumpList. The header button is then selected only if every shown car is in
        // dumpList.
        dumpTruckAdapter.setOnItemClickListener { adapter, view, position ->
            dumpTruckAdapter.setSelect(position)
            val allCarListBean = dumpTruckAdapter.getItem(position)
            if (dumpTruckAdapter.selList.contains(allCarListBean)) {
                if (!dumpList.any { it.carId == allCarListBean.carId }) {
                    dumpList.add(allCarListBean)
                }
            } else {
                dumpList = dumpList.filterNot { x -> x.carId == allCarListBean.carId }.toMutableList()
            }
            // Starts true, so an empty grid leaves the header button selected.
            var isAll = true
            dumpTruckAdapter.data.forEach {
                if (!dumpList.any { x -> x.carId == it.carId }) {
                    isAll = false
                }

            }
            binding.btnDumpTruck.isSelected = isAll
        }
        // Mirrors the dump item click for the excavator grid and its header button.
        excavatorAdapter.setOnItemClickListener { adapter, view, position ->
            excavatorAdapter.setSelect(position)
            val allCarListBean = excavatorAdapter.getItem(position)
            if (excavatorAdapter.selList.contains(allCarListBean)) {
                if (!excavatorList.any { it.carId == allCarListBean.carId }) {
                    excavatorList.add(allCarListBean)
                }
            } else {
                excavatorList = excavatorList.filterNot { x -> x.carId == allCarListBean.carId }.toMutableList()
            }
            var isAll = true
            excavatorAdapter.data.forEach {
                if (!excavatorList.any { x -> x.carId == it.carId }) {
                    isAll = false
                }

            }
            binding.btnExcavator.isSelected = isAll
        }
        // Mirrors the dump item click for the other-vehicle grid and its header button.
        otherAdapter.setOnItemClickListener { adapter, view, position ->
            otherAdapter.setSelect(position)
            val allCarListBean = otherAdapter.getItem(position)
            if (otherAdapter.selList.contains(allCarListBean)) {
                if (!otherList.any { it.carId == allCarListBean.carId }) {
                    otherList.add(allCarListBean)
                }
            } else {
                otherList = otherList.filterNot { x -> x.carId == allCarListBean.carId }.toMutableList()
            }
            var isAll = true
            otherAdapter.data.forEach {
                if (!otherList.any { x -> x.carId == it.carId }) {
                    isAll = false
                }

            }
            binding.btnOther.isSelected = isAll
        }
        binding.btnCost.clicks {
            costType = 1
            binding.btnCost.isSelected = true
            binding.btnIncome.isSelected = false
            binding.tvType.text = getString(string.type_of_cost)
            binding.tvName.text = getString(string.fee_name)
            // The type and name are cleared because they were chosen for the previous costType.
            binding.btnType.text = null
            binding.btnName.text = null
        }
        binding.btnIncome.clicks {
            costType = 2
            binding.btnCost.isSelected = false
            binding.btnIncome.isSelected = true
            binding.tvType.text = getString(string.income_type)
            binding.tvName.text = getString(string.revenue_name)
            binding.btnType.text = null
            binding.btnName.text = null
        }
        binding.btnType.clicks {
            // The category list requested depends on the current costType.
            viewModel.entryCategoryList(costType)
        }
        binding.btnName.clicks {
            // A name can only be picked after a type; the check reads the button text, since no
            // separate field holds the chosen type.
            if (binding.btnType.text.toString().isEmpty()) {
                when (costType) {
                    1 -> ToastUtil.show(string.please_select_a_fee_type)
                    2 -> ToastUtil.show(string.please_select_an_income_type)
                }
                return@clicks
            }
            viewModel.entryCategoryListName(costType)
        }
        binding.btnSave.clicks {
            save()
        }
    }

    //选交易时间
    private fun selTime() {
        // The callback sets both the visible text and costTime; save reads only costTime.
        val pvTime = TimePickerBuilder(mContext) { date, v ->
            binding.btnTransactionTime.text = Kits.Date.getYmdhms(date.time)
            costTime = date.time
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .build()
        pvTime.show()
    }

    private fun showDialog() {
        // Maps the dialog choice to inputType and the button label; any value other than 1 to 3
        // leaves both unchanged.
        val customDialog = IncomeAndExpenditureDialog(mContext) {
            when (it) {
                1 -> {
                    inputType = 1
                    binding.btnInquire.text = getString(string.by_equipment_number)
                }

                2 -> {
                    inputType = 2
                    binding.btnInquire.text = getString(string.marshalling_excavator_number)
                }

                3 -> {
                    inputType = 3
                    binding.btnInquire.text = getString(string.according_to_the_name_of_the_clearing_house)
                }
            }
        }
        XPopup.Builder(mContext)
            .asCustom(customDialog)
            .show()
    }

    //根据不同条件查询
    private fun setCar(str: String?) {
        if (inputType == -1) {
            ToastUtil.show(string.please_select_a_query_method)
            return
        }
        // Blank input runs the unfiltered search whatever the query method is.
        if (str.isNullOrEmpty()) {
            viewModel.searchCar()
        } else {
            // Mapping of inputType to argument position: 1 fills the second argument, 2 the third,
            // 3 the first.
            when (inputType) {
                1 -> viewModel.searchCar(null, str, null)
                2 -> viewModel.searchCar(null, null, str)
                3 -> viewModel.searchCar(str, null, null)
            }
        }
    }

    /**
     * Checks run in this order: time, vehicles, type, name, amount. The first failure shows a
     * toast and returns, so nothing is sent until all of them pass.
     */
    private fun save() {
        if (costTime== null) {
            ToastUtil.show(string.please_select_the_event_time)
            return
        }
        // Vehicle ids are concatenated dump, then excavator, then other; carList is empty only
        // when all three lists are empty.
        val carList = arrayListOf<String>()
        dumpList.forEach {
            carList.add(it.carId)
        }
        excavatorList.forEach {
            carList.add(it.carId)
        }
        otherList.forEach {
            carList.add(it.carId)
        }
        if (carList.isEmpty()) {
            ToastUtil.show(string.please_select_the_device_number)
            return
        }
        if (binding.btnType.text.toString().isEmpty()) {
            when (costType) {
                1 -> ToastUtil.show(string.please_select_a_fee_type)
                2 -> ToastUtil.show(string.please_select_an_income_type)
            }
            return
        }
        if (binding.btnName.text.toString().isEmpty()) {
            when (costType) {
                1 -> ToastUtil.show(string.please_select_a_fee_name)
                2 -> ToastUtil.show(string.please_select_an_income_name)
            }
            return
        }
        // The amount is only checked for being non-empty and is passed on as the raw text.
        if (binding.edtPrice.text.toString().isEmpty()) {
           ToastUtil.show(string.please_enter_the_amount)
            return
        }
        val attachments = arrayListOf<String>()
        // Each photo entry is encoded to Base64 in adapter order; with no photos an empty list is
        // sent.
        if (addPhotoAdapter.data.isNotEmpty()){
            addPhotoAdapter.data.forEach {
                val imageToBase64 = BitmapUtils.imageToBase64(it)
                attachments.add(imageToBase64)
            }
        }
        // The type and name are taken from the button texts, so they must be the values shown on
        // screen.
        viewModel.costEntry(attachments,carList,binding.btnType.text.toString(),binding.edtPrice.text.toString(),binding.btnName.text.toString(),costTime,costType)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            R.id.msg_refresh_photo_count -> {
                // msg.obj is cast to Int, so a refresh message carrying any other type throws
                // here.
                binding.tvCount.text = (msg.obj as Int).toString() + "/12"
            }
        }
    }


    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard and clears focus.
     * The event is always passed to super, so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isHideInput(v, ev)) {
                if (v != null) {
                    hideSoftInput(v.windowToken)
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the view's window-space bounds, using strict inequalities so a
     * touch exactly on an edge counts as outside. Example: an EditText at (20, 100), 300×50. A
     * touch at (150, 120) returns false (inside); one at (150, 200) returns true. A null or
     * non-EditText view returns false.
     */
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    /**
     * A null token, from a view not attached to a window, is skipped; HIDE_NOT_ALWAYS leaves open
     * a keyboard that the user forced open.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
