/*
 * Binds each material row of a maintenance record form and keeps that row's MaterialListBean in
 * step with what the user picks or types. A row is either in stock (materialType 1), filled
 * through cascading warehouse, category, name and material pickers, or paid (materialType 2),
 * filled through free text spec, unit and price fields; the radio group switches between the two
 * panels. Picker clicks call the request methods at the bottom, which run on lifecycleScope and
 * hand the chosen result back through a RequestCallBack. Cost changes and row removals post
 * msg_refresh_add_maintenance_record_price so a listener elsewhere can rebuild the total. With
 * isChange false every row is shown read-only.
 */
package com.velterex.newapp.adapter

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.bean.MaterialListBean
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.databinding.AdapterAddMaintenanceRecordBinding
import com.velterex.newapp.utils.BackGroundUtil
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * isChange is fixed for the whole adapter, so all rows are either editable or read-only together;
 * lifecycleScope is the scope every picker request below is launched in.
 */
class AddMaintenanceRecordAdapter(layoutResId: Int,private val lifecycleScope: LifecycleCoroutineScope,private val isChange:Boolean) :
    BaseQuickAdapter<MaterialListBean, BaseViewHolder>(layoutResId) {
    /**
     * Locale.US symbols make the decimal separator always a dot, so the stored materialCost string
     * can be parsed again on rebind. Example: price 2.5 and quantity 3 give 7.5, formatted as
     * "7.50"; 0.125 rounds half up to "0.13".
     */
    internal val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * Runs on every bind, including when a recycled view is given another item, so every view
     * field and listener is reset here rather than assumed.
     */
    override fun convert(holder: BaseViewHolder, item: MaterialListBean) {
        val adapterAddMaintenanceRecordBinding = holder.getBinding(AdapterAddMaintenanceRecordBinding::bind)
        // The listeners of the view's earlier bind are dropped, so restoring this row writes nothing into that item.
        adapterAddMaintenanceRecordBinding.rgMaterials.setOnCheckedChangeListener(null)
        // Each EditText's tag holds the TextWatcher returned when it was attached in the previous
        // bind; the safe cast skips views bound for the first time, whose tag is still null.
        adapterAddMaintenanceRecordBinding.run { listOf(edtNumber, edtEnterTheContent, edtUnit, edtUnitPrice) }.forEach { edit ->
            (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        }
        // The title numbers rows from one using the current layout position, so after a removal
        // the remaining rows only renumber when they are bound again.
        adapterAddMaintenanceRecordBinding.tvTitle.text = context.getString(R.string.material)+(holder.layoutPosition+1) +"："
        // The quantity is restored before any watcher is attached, so this setText does not
        // recompute the cost or post a refresh.
        adapterAddMaintenanceRecordBinding.edtNumber.setText(item.quantity)
            // A null or empty cost shows the zero text; otherwise the stored cost is reformatted
            // to two decimals and the currency suffix appended.
            adapterAddMaintenanceRecordBinding.tvPrice.text = if (item.materialCost.isNullOrEmpty()) context.getString(R.string._0_yuan) else decimalFormat.format(item.materialCost?.toDouble()) + context.getString(R.string.yuan)
        when(item.materialType){
            1->{
                adapterAddMaintenanceRecordBinding.ctlPay.visibility= View.GONE
                adapterAddMaintenanceRecordBinding.ctlInventory.visibility= View.VISIBLE
                // The radio group's listener was cleared above, so this check only restores the
                // view and does not reset the quantity to "0".
                adapterAddMaintenanceRecordBinding.rgMaterials.check(R.id.rb_materials_in_stock)
                adapterAddMaintenanceRecordBinding.btnWarehouse.text = item.materialStoreName
                adapterAddMaintenanceRecordBinding.btnType.text = item.parentMaterialCategoryName
                adapterAddMaintenanceRecordBinding.btnMaterialName.text = item.materialCategoryName
                // Details show only once a material id is set, as brand, specs and price per unit,
                // for example "A 10mm 2.5/m".
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.text = if (item.materialId.isNullOrEmpty()) null else "${item.materialBrand} ${item.materialSpecs} ${item.materialPrice}/${item.materialUnit}"
            }
            2->{
                adapterAddMaintenanceRecordBinding.ctlPay.visibility= View.VISIBLE
                adapterAddMaintenanceRecordBinding.ctlInventory.visibility= View.GONE
                adapterAddMaintenanceRecordBinding.rgMaterials.check(R.id.rb_paid_materials)
                // Paid-material fields are restored while no watcher is attached, so the item's
                // spec, unit and price are not overwritten here.
                adapterAddMaintenanceRecordBinding.edtEnterTheContent.setText(item.materialSpecs)
                adapterAddMaintenanceRecordBinding.edtUnit.setText(item.materialUnit)
                adapterAddMaintenanceRecordBinding.edtUnitPrice.setText(item.materialPrice)
            }
        }
        // The controls are only ever disabled, never re-enabled; that holds because isChange
        // cannot differ between rows of one adapter.
        if (!isChange){
            adapterAddMaintenanceRecordBinding.rgMaterials.removeClick(false)
            adapterAddMaintenanceRecordBinding.ivClean.visibility = View.GONE
            adapterAddMaintenanceRecordBinding.btnWarehouse.isEnabled = false
            adapterAddMaintenanceRecordBinding.btnType.isEnabled = false
            adapterAddMaintenanceRecordBinding.btnMaterialName.isEnabled = false
            adapterAddMaintenanceRecordBinding.btnMaterialDetails.isEnabled = false
            adapterAddMaintenanceRecordBinding.edtEnterTheContent.isEnabled = false
            adapterAddMaintenanceRecordBinding.edtUnit.isEnabled = false
            adapterAddMaintenanceRecordBinding.edtUnitPrice.isEnabled = false
            adapterAddMaintenanceRecordBinding.edtNumber.isEnabled = false
        }
        adapterAddMaintenanceRecordBinding.ivClean.clicks {
            // The row is removed by its current layout position, and the refresh is posted
            // afterwards so the total no longer counts it.
            removeAt(holder.layoutPosition)
            EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
        }
        // The pickers cascade: warehouse, then category, then name, then material. Picking a level
        // clears the id, text and background of every level below it, because those choices were
        // fetched for the old upper value. The row's cost and its tvPrice text go back to zero too.
        adapterAddMaintenanceRecordBinding.btnWarehouse.clicks {
            getStorehouse { result ->
                adapterAddMaintenanceRecordBinding.btnWarehouse.text = result.pickerViewText
                item.materialStoreId = result.storeId
                // The picked level gets the orange stroke background, while each cleared level
                // below it goes back to the grey solid one.
                adapterAddMaintenanceRecordBinding.btnWarehouse.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F,7,2)
                adapterAddMaintenanceRecordBinding.btnType.text = null
                item.parentMaterialCategoryId = null
                adapterAddMaintenanceRecordBinding.btnType.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5,7)
                adapterAddMaintenanceRecordBinding.btnMaterialName.text = null
                item.materialCategoryId = null
                adapterAddMaintenanceRecordBinding.btnMaterialName.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5,7)
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.text = null
                item.materialId = null
                item.materialPrice = null
                item.materialCost = null
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5,7)
                adapterAddMaintenanceRecordBinding.tvPrice.text = context.getString(R.string._0_yuan)
                EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
            }
        }
        adapterAddMaintenanceRecordBinding.btnType.clicks {
            // The warehouse id is passed as it stands; if no warehouse was picked it is null and
            // goes into the request as a null value.
            getCategory(item.materialStoreId) { result ->
                adapterAddMaintenanceRecordBinding.btnType.text = result.pickerViewText
                item.parentMaterialCategoryId = result.materialCategoryId
                adapterAddMaintenanceRecordBinding.btnType.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F,7,2)
                adapterAddMaintenanceRecordBinding.btnMaterialName.text = null
                item.materialCategoryId = null
                adapterAddMaintenanceRecordBinding.btnMaterialName.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5,7)
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.text = null
                item.materialId = null
                item.materialPrice = null
                item.materialCost = null
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5,7)
                adapterAddMaintenanceRecordBinding.tvPrice.text = context.getString(R.string._0_yuan)
                EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
            }
        }
        adapterAddMaintenanceRecordBinding.btnMaterialName.clicks {
            // Needs both the warehouse and the category id picked above; either may be null if
            // that level was never chosen.
            subcategoryList(item.materialStoreId, item.parentMaterialCategoryId) { result ->
                adapterAddMaintenanceRecordBinding.btnMaterialName.text = result.pickerViewText
                item.materialCategoryId = result.materialCategoryId
                adapterAddMaintenanceRecordBinding.btnMaterialName.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F,7,2)
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.text = null
                item.materialId = null
                item.materialPrice = null
                item.materialCost = null
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5,7)
                adapterAddMaintenanceRecordBinding.tvPrice.text = context.getString(R.string._0_yuan)
                EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
            }
        }
        adapterAddMaintenanceRecordBinding.btnMaterialDetails.clicks {
            // Uses all three ids from the levels above, so a material can only be looked up within
            // the chosen warehouse, category and name.
            getMaterial(item.materialStoreId, item.parentMaterialCategoryId, item.materialCategoryId) { result ->
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.text = "${result.materialBrand} ${result.materialSpecs} ${result.materialPrice}/${result.materialUnit}"
                item.materialId = result.materialId
                item.materialBrand = result.materialBrand
                item.materialSpecs = result.materialSpecs
                item.materialPrice = result.materialPrice
                item.materialUnit = result.materialUnit
                adapterAddMaintenanceRecordBinding.btnMaterialDetails.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F,7,2)
                // cost of this material = unit price * quantity
                val cost = (item.materialPrice?.toDoubleOrNull() ?: 0.0) * (item.quantity?.toDoubleOrNull() ?: 0.0)
                // Cost is kept on the item as the formatted string, the same form the rebind code
                // reads back.
                item.materialCost = decimalFormat.format(cost)
                adapterAddMaintenanceRecordBinding.tvPrice.text = item.materialCost + context.getString(R.string.yuan)
                EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
            }
        }
        // The returned watcher is stored in the tag so the next bind of this view can find and
        // remove it.
        adapterAddMaintenanceRecordBinding.edtEnterTheContent.tag = adapterAddMaintenanceRecordBinding.edtEnterTheContent.addTextChangedListener(afterTextChanged = {
            item.materialSpecs = it.toString()
        })
        adapterAddMaintenanceRecordBinding.edtUnit.tag = adapterAddMaintenanceRecordBinding.edtUnit.addTextChangedListener(afterTextChanged = {
            item.materialUnit = it.toString()
        })
        // An empty or non-numeric price counts as 0.0, so clearing the field sets the cost to
        // "0.00" and still posts a refresh.
        adapterAddMaintenanceRecordBinding.edtUnitPrice.tag = adapterAddMaintenanceRecordBinding.edtUnitPrice.addTextChangedListener(afterTextChanged = {
            item.materialPrice = it.toString()
            val cost = (item.materialPrice?.toDoubleOrNull() ?: 0.0) * (item.quantity?.toDoubleOrNull() ?: 0.0)
            item.materialCost = decimalFormat.format(cost)
            adapterAddMaintenanceRecordBinding.tvPrice.text = item.materialCost + context.getString(R.string.yuan)
            EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
        })
        // Quantity and price each recompute the cost from the item's current other value, so
        // either field can be edited first.
        adapterAddMaintenanceRecordBinding.edtNumber.tag = adapterAddMaintenanceRecordBinding.edtNumber.addTextChangedListener(afterTextChanged = {
            item.quantity = it.toString()
            val cost = (item.materialPrice?.toDoubleOrNull() ?: 0.0) * (item.quantity?.toDoubleOrNull() ?: 0.0)
            item.materialCost = decimalFormat.format(cost)
            adapterAddMaintenanceRecordBinding.tvPrice.text = item.materialCost + context.getString(R.string.yuan)
            EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
        })
        // Switching type clears the quantity field; because the quantity watcher is already
        // attached, that setText first stores an empty quantity, sets the cost to "0.00" and posts
        // a refresh, and the next line then stores "0". Picked material ids and prices are not
        // cleared.
        adapterAddMaintenanceRecordBinding.rgMaterials.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_materials_in_stock->{
                    item.materialType=1
                    adapterAddMaintenanceRecordBinding.ctlPay.visibility= View.GONE
                    adapterAddMaintenanceRecordBinding.ctlInventory.visibility= View.VISIBLE
                    adapterAddMaintenanceRecordBinding.edtNumber.setText(null)
                    item.quantity = "0"
                }
                R.id.rb_paid_materials->{
                    item.materialType=2
                    adapterAddMaintenanceRecordBinding.ctlPay.visibility= View.VISIBLE
                    adapterAddMaintenanceRecordBinding.ctlInventory.visibility= View.GONE
                    adapterAddMaintenanceRecordBinding.edtNumber.setText(null)
                    item.quantity = "0"
                }
            }
        }

    }

    /**
     * 获取仓库
     */
    private fun getStorehouse(callBack: RequestCallBack<StorehouseBean>) {
        // The dialog is shown on the calling thread before the coroutine starts, so it is up while
        // the request is pending.
        LoadingUtils.getInstance().showDialog(context)
        // The loading dialog opens before the request and closes in finally, on success, failure
        // or cancellation. Failures only show a toast and the callback is not called, so the row
        // keeps its previous selection.
        lifecycleScope.launch {
            // The adapter itself is passed along with the request block and the callback that
            // receives the picked warehouse.
            runStorehouseRequest({ getStorehouseBlock() }, this@AddMaintenanceRecordAdapter, callBack)
        }
    }

    /**
     * 获取品目列表
     */
    internal fun getCategory(storeId: String?,callBack: RequestCallBack<CategoryBean>) {
        // storeId may be null; the map accepts null values, so the key is always present in the
        // request parameters.
        val param = mutableMapOf<String, Any?>()
        param["storeId"] = storeId
        LoadingUtils.getInstance().showDialog(context)
        // This follows the same pattern as getStorehouse: the dialog closes in finally, and the
        // callback runs only when a result is picked.
        lifecycleScope.launch {
            runCategoryRequest({ categoryListBlock(param) }, this@AddMaintenanceRecordAdapter, callBack)
        }
    }

    /**
     * 根据上级品目id获取下游品目列表
     */
    internal fun subcategoryList(
        storeId: String?,
        parentMaterialCategoryId: String?,
        callBack: RequestCallBack<CategoryBean>
    ) {
        // Both keys are always set, even when either id is null because its level was never
        // picked.
        val param = mutableMapOf<String, Any?>()
        param["storeId"] = storeId
        param["parentMaterialCategoryId"] = parentMaterialCategoryId
        LoadingUtils.getInstance().showDialog(context)
        // Launched in lifecycleScope like the other requests, with its own helper and block for
        // the subcategory list.
        lifecycleScope.launch {
            subcategoryListLaunch({ subcategoryListBlock(param) }, this@AddMaintenanceRecordAdapter, callBack)
        }
    }

    /**
     * 获取物料列表
     */
    internal fun getMaterial(
        storeId: String?,
        materialTypeId: String?,
        materialNameId: String?,
        callBack: RequestCallBack<MaterialBean>
    ) {
        // The key names differ from the item's field names: materialTypeId carries the parent
        // category id and materialNameId the category id, as passed in by the details picker.
        val param = mutableMapOf<String, Any?>()
        param["materialNameId"] = materialNameId
        param["materialTypeId"] = materialTypeId
        param["storeId"] = storeId
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            runMaterialRequest({ materialListBlock(param) }, this@AddMaintenanceRecordAdapter, callBack)
        }
    }
}
