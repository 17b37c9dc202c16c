/*
 * Runs the inventory screen's cascading selection of warehouse, then material category, then the
 * list of matching materials. Each request method builds its parameters and hands the HTTP call
 * and a target event to launch. The observe method turns each event into UI. Warehouse and
 * category results open a bottom picker dialog, and picking an item stores it on the activity and
 * clears every selection below it. Material results replace the activity adapter's list and show
 * or remove an empty view.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.databinding.ActivityInventoryManagementBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.InventoryManagementActivity

class InventoryManagementViewModel : BaseViewModel<ActivityInventoryManagementBinding>() {

    /**
     * One event per request type, each carrying the raw response list that observe reacts to.
     */
    private val storehouseList = SingleLiveEvent<List<StorehouseBean>>()
    private val categoryList = SingleLiveEvent<List<CategoryBean>>()
    private val materialList = SingleLiveEvent<List<MaterialBean>>()

    //获取仓库
    fun getStorehouse() {
        launch({ httpUtil.storeList() }, storehouseList)
    }

    //获取类型
    fun getCategory(storeId: String?) {
        // The storeId key is always present, holding null when no warehouse is given.
        val param = LinkedHashMap<String, Any?>()
        param["storeId"] = storeId
        launch({ httpUtil.categoryList(param) }, categoryList)
    }

    //获取物料
    fun getMaterial(storeId: String?, materialTypeId: String?, materialNameId: String?) {
        // All three filters may be null, and the LinkedHashMap keeps them in this insertion order.
        val param = LinkedHashMap<String, Any?>()
        param["materialNameId"] = materialNameId
        param["materialTypeId"] = materialTypeId
        param["storeId"] = storeId
        launch({ httpUtil.materialList(param) }, materialList)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast throws ClassCastException unless observe receives an
        // InventoryManagementActivity.
        val activityInventoryManagement = activity as InventoryManagementActivity
        storehouseList.observe(owner) {
            // A null or empty warehouse list only shows a toast, so no dialog opens.
            if (it == null || it.isEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                XPopup.Builder(activity)
                    .asCustom(BottomCustomDialog(activity, 2, activity.getString(R.string.select_warehouse), it, RequestCallBack<StorehouseBean> { bean ->
                        (activity as InventoryManagementActivity).storehouseBean = bean
                        // Choosing a warehouse also resets the chosen category and material name,
                        // clearing both the stored bean and its label, so nothing picked under the
                        // previous warehouse stays selected.
                        binding.tvWarehouse.text = bean?.storeName

                        (activity as InventoryManagementActivity).categoryBean = null
                        // Setting null empties the TextView's text.
                        binding.tvType.text = null

                        (activity as InventoryManagementActivity).categoryItemBean = null
                        binding.tvName.text = null
                    }))
                    .show()
            }
        }

        categoryList.observe(owner) {
            if (it == null || it.isEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                // Same picker flow as for warehouses, but titled for material type and holding
                // CategoryBean items.
                XPopup.Builder(activity)
                    .asCustom(BottomCustomDialog(activity, 2, activity.getString(R.string.select_material_type), it, RequestCallBack<CategoryBean> { bean ->
                        (activity as InventoryManagementActivity).categoryBean = bean
                        // Choosing a category clears only the material name and keeps the selected
                        // warehouse.
                        binding.tvType.text = bean?.materialCategoryName

                        (activity as InventoryManagementActivity).categoryItemBean = null
                        binding.tvName.text = null
                    }))
                    .show()
            }
        }

        materialList.observe(owner) {
            (activity as InventoryManagementActivity).mAdapter.setList(it)
            if (it == null || it.isEmpty()) {
                (activity as InventoryManagementActivity).mAdapter.setEmptyView(R.layout.adapter_empty)
            } else {
                (activity as InventoryManagementActivity).mAdapter.removeEmptyView()
            }
        }
    }

}
