/*
 * Lets the user pick a vehicle and hands it back as the activity result. Two modes swap views via
 * ivRightIcon: browse mode, where a car type chosen in rcCarType loads its cars into rcCarCode
 * (from viewModel.refuelsCarList when online, or filtered from the cached allCarList offline), and
 * search mode, where text typed into edtCar filters allCarList by carNo into rcCar. Tapping a car
 * in either list calls confirm, which puts a CarScanBean under the "data" extra, sets RESULT_OK
 * and finishes. The mode is saved through AccountManager.saveRefuelingWay and restored in
 * initView.
 */
package com.velterex.newapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.adapter.OilSelCarAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.CarScanBean
import com.velterex.newapp.bean.CarTypeListBean
import com.velterex.newapp.bean.RefuelingWayBean
import com.velterex.newapp.databinding.ActivityOilSelectCarBinding
import com.velterex.newapp.model.OilSelectCarViewModel
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.NetUtils
import com.velterex.newapp.widget.InputFilterMinMax
import com.velterex.newapp.widget.keyboard.KeyboardUtil

class OilSelectCarActivity : BaseActivity<OilSelectCarViewModel, ActivityOilSelectCarBinding>() {
    /**
     * Shared account singleton; it supplies the cached baseData lists and the saved refueling-way
     * flags read and written below.
     */
    private val instance = AccountManager.getInstance()
    private lateinit var typeAdapter: OilSelCarAdapter<CarTypeListBean>
    /**
     * Null until initData picks the first type, and it stays null when the type list is empty.
     */
    private var mCarTypeListBean: CarTypeListBean? = null
    private lateinit var mCodeAdapter: OilSelCarAdapter<AllCarListBean>
    /**
     * Reset whenever the type changes, so a car from the previous type is never kept as the
     * selection.
     */
    private var mAllCarListBean: AllCarListBean? = null
    private var keyboardUtil: KeyboardUtil? = null
    private lateinit var mCarAdapter: OilSelCarAdapter<AllCarListBean>
    /**
     * One buffer reused for search results; it is cleared and refilled on every text change.
     */
    private val carList = mutableListOf<AllCarListBean>()
    override fun initView() {
        viewModel.setTitle(R.string.select_oil_receiving_equipment)
        binding.edtCar.filters = arrayOf<InputFilter>(InputFilterMinMax(0.0, 1000000000.0))
        // Replaces the system keyboard on edtCar with the keyboardnumber_c layout; the cast throws
        // unless mContext is an Activity.
        keyboardUtil = KeyboardUtil(mContext as Activity, R.xml.keyboardnumber_c)
        keyboardUtil?.attachTo(binding.edtCar)
        // True means search mode: llSearch is shown and the browse scrollView is hidden, and false
        // means the reverse.
        val type = instance.refuelingWayCarType
        binding.ivRightIcon.isSelected = type
        binding.llSearch.visibility = if (type) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (type) View.GONE else View.VISIBLE
        // The three adapters are lateinit, so they must be created here before initData and
        // initClick use them.
        initAdapter()
    }

    override fun initData() {
        val beanLists = instance.baseData.carTypeList
        typeAdapter.setList(beanLists)
        // With an empty type list nothing is selected and no car list is requested.
        if (beanLists.isNotEmpty()) {
            mCarTypeListBean = beanLists[0]
            typeAdapter.setSelect(0)
            getCodeList()
        }
    }

    override fun initClick() {
        // selected holds the old state: for example, old false gives a selected icon, search
        // shown, browse hidden, and a saved carType of true. The other RefuelingWayBean fields are
        // copied from their current values, so only the mode changes.
        binding.ivRightIcon.setOnClickListener {
            val selected = binding.ivRightIcon.isSelected
            binding.ivRightIcon.isSelected = !selected
            binding.llSearch.visibility = if (selected) View.GONE else View.VISIBLE
            binding.scrollView.visibility = if (selected) View.VISIBLE else View.GONE
            instance.saveRefuelingWay(
                RefuelingWayBean(instance.user.userId, instance.refuelingWayId, !selected, instance.refuelingWayOil)
            )

        }
        typeAdapter.setOnItemClickListener { _, _, position ->
            mAllCarListBean = null
            typeAdapter.setSelect(position)
            mCarTypeListBean = typeAdapter.getItem(position)
            getCodeList()
        }
        mCodeAdapter.setOnItemClickListener { _, _, position ->
            mAllCarListBean = mCodeAdapter.getItem(position)
            // No separate confirm button is used: tapping a car returns it at once.
            confirm()
        }

        mCarAdapter.setOnItemClickListener { _, _, position ->
            mAllCarListBean = mCarAdapter.getItem(position)
            confirm()
        }
        binding.edtCar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Plain substring match on carNo: "12" matches "A123". Empty text leaves the list
            // empty, so tvHint becomes visible.
            override fun afterTextChanged(s: Editable?) {
                carList.clear()
                if (s?.isNotEmpty() == true) {
                    val list = instance.baseData.allCarList
                    for (carScanBean in list) {
                        if (carScanBean.carNo.contains(s.toString())) {
                            carList.add(carScanBean)
                        }
                    }
                }
                mCarAdapter.setList(carList)
                binding.tvHint.visibility = if (mCarAdapter.data.isEmpty()) View.VISIBLE else View.GONE

            }
        })
    }

    private fun confirm() {
        // When refuelingWayId is true both checks are skipped and the result is built from
        // mAllCarListBean, whose fields may then all be null.
        if (!instance.refuelingWayId) {
            if (mCarTypeListBean == null) {
                // Any "-" characters in the resource text are removed before the toast is shown.
                ToastUtil.show(getString(R.string.please_select_vehicle_type).replace("-", ""))
                return
            }
            if (mAllCarListBean == null) {
                ToastUtil.show(getString(R.string.please_select_vehicle_number).replace("-", ""))
                return
            }
        }

        // The car's attendance user is returned as the scan's userName and userId.
        val data = CarScanBean(
            carTypeName = mAllCarListBean?.carTypeName,
            carId = mAllCarListBean?.carId,
            carNo = mAllCarListBean?.carNo,
            userName = mAllCarListBean?.attendanceUserName,
            userId = mAllCarListBean?.attendanceUserId,
        )
        val intent = Intent()
        intent.putExtra("data", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initAdapter() {
        // All three lists share one item layout and a wrapping row flexbox, so items flow left to
        // right and wrap like tags.
        typeAdapter = OilSelCarAdapter(R.layout.adapter_oil_sel_type)
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH
        binding.rcCarType.layoutManager = layoutManager
        binding.rcCarType.adapter = typeAdapter
        //车牌号
        mCodeAdapter = OilSelCarAdapter(R.layout.adapter_oil_sel_type)
        val codeManager = FlexboxLayoutManager(mContext)
        codeManager.flexDirection = FlexDirection.ROW
        codeManager.flexWrap = FlexWrap.WRAP
        codeManager.alignItems = AlignItems.STRETCH
        binding.rcCarCode.layoutManager = codeManager
        binding.rcCarCode.adapter = mCodeAdapter
        mCarAdapter = OilSelCarAdapter(R.layout.adapter_oil_sel_type)
        val carManager = FlexboxLayoutManager(mContext)
        carManager.flexDirection = FlexDirection.ROW
        carManager.flexWrap = FlexWrap.WRAP
        carManager.alignItems = AlignItems.STRETCH
        binding.rcCar.layoutManager = carManager
        binding.rcCar.adapter = mCarAdapter
    }


    /**
     * Online, the request is sent with the selected type's id, or null if none is selected.
     * Offline, the cached list is filtered locally.
     */
    private fun getCodeList() {
        if (NetUtils.isNetWork()) {
            viewModel.refuelsCarList(mCarTypeListBean?.carTypeId)
        } else {
            getLocalCar()
        }

    }

    fun getLocalCar() {
        val list = AccountManager.getInstance().baseData.allCarList
        val selectList = mutableListOf<AllCarListBean>()
        for (bean in list) {
            // A car is kept only when its carTypeId equals the selected type's id.
            if (bean.carTypeId == mCarTypeListBean?.carTypeId) {
                selectList.add(bean)
            }
        }
        setCarCode(selectList)
    }


    fun setCarCode(list: List<AllCarListBean>) {
        mCodeAdapter.setList(list)
        // laEmpty is shown whenever the car list for the type is empty.
        binding.laEmpty.visibility = if (mCodeAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

}
