/*
 * Runs a stock-movement form. It fetches warehouse, category, material and sub-type lists through
 * httpUtil and shows each non-empty list in a bottom picker. Each pick is written into the hosting
 * WarehouseManagementActivity's fields and into the binding's views. It also submits outbound or
 * inbound records and closes the screen once the submission event fires. Every request method
 * passes its network call to launch together with one of six private SingleLiveEvents, and observe
 * attaches the handler for each event. Picks cascade: a new warehouse clears the chosen category
 * and material name, and a new category clears the material name.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.bean.SelectiveTypeBean
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.databinding.ActivityWarehouseManagementBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.WarehouseManagementActivity

class WarehouseManagementViewModel : BaseViewModel<ActivityWarehouseManagementBinding>() {

    /**
     * Each of these six events is only passed to launch and observed in observe, so every UI
     * reaction happens inside observe's handlers.
     */
    private val storehouseList = SingleLiveEvent<List<StorehouseBean>>()
    private val categoryList = SingleLiveEvent<List<CategoryBean>>()
    private val materialList = SingleLiveEvent<List<MaterialBean>>()
    private val selectiveTypeBean = SingleLiveEvent<List<SelectiveTypeBean>>()
    /**
     * Only the arrival of a value matters for this event and warehouse; the string content is
     * never read.
     */
    private val outOfStock = SingleLiveEvent<String>()
    private val warehouse = SingleLiveEvent<String>()

    /**
     * launch receives storehouseList, and observe opens the warehouse picker when it emits.
     */
    fun getStorehouse() {
        launch({
            httpUtil.storeList()
        }, storehouseList)
    }

    fun getCategory(storeId: String?) {
        val map = mutableMapOf<String, Any?>()
        map["storeId"] = storeId

        launch({
            // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so this cast
            // succeeds; a null storeId is still put under its key.
            httpUtil.categoryList(map as HashMap<String, Any?>)
        }, categoryList)
    }

    /**
     * All three ids go into the map even when null, so the request gets explicit null entries
     * rather than missing keys.
     */
    fun getMaterial(storeId: String?, materialTypeId: String?, materialNameId: String?) {
        val map = mutableMapOf<String, Any?>()
        map["materialNameId"] = materialNameId
        map["materialTypeId"] = materialTypeId
        map["storeId"] = storeId

        launch({
            httpUtil.materialList(map as HashMap<String, Any?>)
        }, materialList)
    }

    /**
     * type is forwarded unchanged; the resulting list drives the sub-type picker, whose pick
     * toggles the where field.
     */
    fun getSubType(type: Int) {
        launch({
            httpUtil.subType(type)
        }, selectiveTypeBean)
    }

    /**
     * Outbound submission; it builds the same eight keys as warehouse but calls
     * httpUtil.outOfStock.
     */
    fun outOfStock(
        materialId: String?,
        materialStoreId: String?,
        operNum: String?,
        operSubType: Int?,
        operTime: Long?,
        picUrl: String?,
        storeId: String?,
        wherever: String?
    ) {
        val map = mutableMapOf<String, Any?>()
        map["materialId"] = materialId
        map["materialStoreId"] = materialStoreId
        map["operNum"] = operNum
        map["operSubType"] = operSubType
        map["operTime"] = operTime
        // picUrl is not sent as is; the image it names is converted by BitmapUtils.imageToBase64
        // and that result is sent.
        map["picUrl"] = BitmapUtils.imageToBase64(picUrl)
        map["storeId"] = storeId
        map["wherever"] = wherever

        launch({
            httpUtil.outOfStock(map as HashMap<String, Any?>)
        }, outOfStock)
    }

    /**
     * Inbound submission with the same payload shape as outOfStock; success is signalled through
     * the warehouse event.
     */
    fun warehouse(
        materialId: String?,
        materialStoreId: String?,
        operNum: String?,
        operSubType: Int?,
        operTime: Long?,
        picUrl: String?,
        storeId: String?,
        wherever: String?
    ) {
        val map = mutableMapOf<String, Any?>()
        map["materialId"] = materialId
        map["materialStoreId"] = materialStoreId
        map["operNum"] = operNum
        map["operSubType"] = operSubType
        map["operTime"] = operTime
        map["picUrl"] = BitmapUtils.imageToBase64(picUrl)
        map["storeId"] = storeId
        map["wherever"] = wherever

        launch({
            httpUtil.warehouse(map as HashMap<String, Any?>)
        }, warehouse)
    }

    override fun observe(
        activity: Activity,
        owner: LifecycleOwner
    ) {
        super.observe(activity, owner)

        // Smart-casts activity for the rest of this method; any other Activity type throws
        // ClassCastException here.
        activity as WarehouseManagementActivity

        storehouseList.observe(owner) {
            // A null or empty list shows a no-data toast instead of opening a picker.
            if (!it.isNullOrEmpty()) {
                XPopup.Builder(activity).asCustom(
                    BottomCustomDialog(
                        activity,
                        2,
                        activity.getString(R.string.select_warehouse),
                        it
                    ) { storehouseBean: StorehouseBean? ->
                        if ((activity as WarehouseManagementActivity).isWhere) {
                            (activity as WarehouseManagementActivity).wherever =
                                storehouseBean?.storeId
                            // In where mode the picked warehouse only sets the wherever id and its
                            // label, leaving the main selection alone.
                            binding.tvWhere.text = storehouseBean?.storeName
                        } else {
                            (activity as WarehouseManagementActivity).storehouseBean =
                                storehouseBean
                            // Otherwise this picks the main warehouse.
                            binding.tvWarehouse.text = storehouseBean?.storeName

                            (activity as WarehouseManagementActivity).categoryBean =
                                null
                            // Category and material name depend on the warehouse, so both the
                            // stored beans and their labels are cleared to avoid a stale pair.
                            binding.tvType.text = null

                            (activity as WarehouseManagementActivity).categoryItemBean =
                                null
                            binding.tvName.text = null
                        }
                    }
                ).show()
            } else {
                ToastUtil.show(R.string.no_data)
            }
        }

        // Opens the category picker for the list requested by getCategory.
        categoryList.observe(owner) {
            if (!it.isNullOrEmpty()) {
                XPopup.Builder(activity).asCustom(
                    BottomCustomDialog(
                        activity,
                        2,
                        activity.getString(R.string.select_material_type),
                        it
                    ) { categoryBean: CategoryBean? ->
                        (activity as WarehouseManagementActivity).categoryBean = categoryBean
                        binding.tvType.text = categoryBean?.materialCategoryName

                        (activity as WarehouseManagementActivity).categoryItemBean = null
                        // Material name depends on category, so it is reset whenever a category is
                        // picked.
                        binding.tvName.text = null
                    }
                ).show()
            } else {
                ToastUtil.show(R.string.no_data)
            }
        }

        // This is the only picker built with 1 instead of 2; its pick sets materialBean and shows
        // pickerViewText.
        materialList.observe(owner) {
            if (!it.isNullOrEmpty()) {
                XPopup.Builder(activity).asCustom(
                    BottomCustomDialog(
                        activity,
                        1,
                        activity.getString(R.string.select_material),
                        it
                    ) { materialBean: MaterialBean? ->
                        (activity as WarehouseManagementActivity).materialBean = materialBean
                        binding.tvMaterials.text = materialBean?.pickerViewText
                    }
                ).show()
            } else {
                ToastUtil.show(R.string.no_data)
            }
        }

        // The sub-type picker reuses the select_material title string.
        selectiveTypeBean.observe(owner) {
            if (!it.isNullOrEmpty()) {
                XPopup.Builder(activity).asCustom(
                    BottomCustomDialog(
                        activity,
                        2,
                        activity.getString(R.string.select_material),
                        it
                    ) { typeBean: SelectiveTypeBean? ->
                        (activity as WarehouseManagementActivity).selectiveTypeBean = typeBean
                        binding.tvGenre.text = typeBean?.pickerViewText
                        // For type 2, the free-text edtWhere is hidden and the tappable tvWhere
                        // and its arrow are shown; any other type, including a null pick, shows
                        // the reverse. INVISIBLE keeps each view's layout space, so the row does
                        // not shift.
                        binding.edtWhere.visibility =
                            if (typeBean?.type == 2) View.INVISIBLE else View.VISIBLE
                        binding.tvWhere.visibility =
                            if (typeBean?.type == 2) View.VISIBLE else View.INVISIBLE
                        binding.tvWhereDown.visibility =
                            if (typeBean?.type == 2) View.VISIBLE else View.INVISIBLE
                    }
                ).show()
            } else {
                ToastUtil.show(R.string.no_data)
            }
        }

        // Any emission counts as success: a toast is shown and the screen closes.
        outOfStock.observe(owner) {
            ToastUtil.show(R.string.submitted_successfully)
            activity.finish()
        }

        // Same handling as outOfStock, for inbound submissions.
        warehouse.observe(owner) {
            ToastUtil.show(R.string.submitted_successfully)
            activity.finish()
        }
    }
}
