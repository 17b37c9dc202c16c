/*
 * Builds one stock movement from a chain of pickers and submits it. The chain runs from warehouse
 * to material type in that warehouse, then to material name among the type's children, then to
 * material by all three ids. A sub-type, a destination, a quantity, a time and an optional camera
 * photo are added. The warehouse list serves both the source warehouse and the destination, and
 * isWhere records which of the two asked for it. submit checks each piece in turn, stops with a
 * toast at the first one missing, then calls outOfStock for type 1 or warehouse for any other
 * type.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.bean.SelectiveTypeBean
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.databinding.ActivityWarehouseManagementBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.model.WarehouseManagementViewModel
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.io.File
import java.util.Calendar

/**
 * Issues a material out of stock (type 1) or receives it in (type 2). The sub-type decides where
 * it goes: sub-type 2 is another warehouse, picked from the warehouse list, any other is typed in.
 */
@Route(path = WarehouseManagementActivity.PATH)
class WarehouseManagementActivity :
    BaseActivity<WarehouseManagementViewModel, ActivityWarehouseManagementBinding>() {

    /**
     * 1 means out of stock; every other value is treated as incoming, both in the title and in
     * submit.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    /**
     * True while the warehouse picker chooses the destination (tvWhere) instead of the warehouse.
     */
    var isWhere = false

    /**
     * Destination for sub-type 2: the target warehouse's id picked from the list.
     */
    var wherever: String? = null
    /**
     * The chosen source warehouse; its storeId scopes the type and material requests and the
     * submit.
     */
    var storehouseBean: StorehouseBean? = null
    /**
     * The chosen material type; its children feed the name picker.
     */
    var categoryBean: CategoryBean? = null
    /**
     * The chosen material name, one of categoryBean's children.
     */
    var categoryItemBean: CategoryBean? = null
    /**
     * The chosen material; its materialId and materialStoreId go into the submit.
     */
    var materialBean: MaterialBean? = null
    /**
     * The chosen sub-type; its type field decides how the destination is read.
     */
    var selectiveTypeBean: SelectiveTypeBean? = null
    /**
     * Path of the compressed camera image, or null while no photo has been taken.
     */
    private var picUrl: String? = null
    /**
     * Operation time in epoch milliseconds; it starts as the moment this object is created and
     * changes only through the time picker.
     */
    private var operTime: Long = System.currentTimeMillis()

    companion object {
        const val PATH = "/app/WarehouseManagementActivity"

        fun launch(type: Int) {
            ARouter.getInstance().build(PATH)
                .withInt("type", type)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(if (type == 1) R.string.outbound_material else R.string.incoming_materials)
        // Shows the start time at once, so the field is never blank.
        binding.tvTime.text = Kits.Date.getYmdhms(operTime)
        // The destination picker shows only once sub-type 2 is chosen.
        binding.tvWhere.visibility = View.INVISIBLE
        binding.tvWhereDown.visibility = View.INVISIBLE
    }

    override fun initClick() {
        binding.tvWarehouse.clicks {
            // Reset so the next warehouse list fills the source, not the destination.
            isWhere = false
            viewModel.getStorehouse()
        }
        binding.tvType.clicks {
            // Types are listed per warehouse, so a warehouse must be chosen first.
            storehouseBean?.let {
                viewModel.getCategory(it.storeId)
            } ?: ToastUtil.show(R.string.select_warehouse)
        }
        binding.tvName.clicks {
            getCategoryItem()
        }
        binding.tvMaterials.clicks {
            if (checkMaterial()) {
                viewModel.getMaterial(
                    storehouseBean?.storeId, categoryBean?.materialCategoryId,
                    categoryItemBean?.materialCategoryId
                )
            }
        }
        binding.tvGenre.clicks {
            // Sub-types are requested for this movement's direction.
            viewModel.getSubType(type)
        }
        binding.tvWhere.clicks {
            // Set before the request, so the shared warehouse list is read as the destination.
            isWhere = true
            viewModel.getStorehouse()
        }
        binding.tvTime.clicks {
            selTime()
        }
        binding.flCamera.clicks {
            selPicture()
        }
        binding.btnSubmit.clicks {
            submit()
        }
    }

    override fun initData() {
    }

    /**
     * Material names are the chosen type's children.
     */
    private fun getCategoryItem() {
        // The return inside run leaves getCategoryItem itself, so no dialog opens without a type.
        val category = categoryBean ?: run {
            ToastUtil.show(R.string.select_material_type)
            return
        }
        // Null children show the no-data toast; an empty but non-null list still opens the dialog.
        val children = category.children ?: run {
            ToastUtil.show(R.string.no_data)
            return
        }
        XPopup.Builder(mContext)
            .asCustom(
                BottomCustomDialog(
                    mContext, 2, getString(R.string.select_material_name), children,
                    RequestCallBack<CategoryBean> {
                        categoryItemBean = it
                        binding.tvName.text = it?.materialCategoryName
                        // The material belongs to the name, so a new name drops it.
                        materialBean = null
                        binding.tvMaterials.text = null
                    }
                )
            )
            .show()
    }

    /**
     * Warehouse, type and name, in that order; the first one missing is reported.
     */
    private fun checkMaterial(): Boolean {
        // when stops at the first true branch, so with no warehouse only the warehouse toast
        // shows, even if the type and name are missing too.
        when {
            storehouseBean == null -> ToastUtil.show(R.string.select_warehouse)
            categoryBean == null -> ToastUtil.show(R.string.select_material_type)
            categoryItemBean == null -> ToastUtil.show(R.string.select_material_name)
            else -> return true
        }
        return false
    }

    private fun submit() {
        // The three picker checks come first, then material, sub-type, destination and quantity.
        if (!checkMaterial()) return
        val material = materialBean ?: run {
            ToastUtil.show(R.string.select_material)
            return
        }
        val subType = selectiveTypeBean ?: run {
            ToastUtil.show(R.string.selective_type)
            return
        }
        val where: String?
        if (subType.type == 2) {
            where = wherever
            if (where.isNullOrEmpty()) {
                ToastUtil.show(R.string.select_warehouse)
                return
            }
        } else {
            where = binding.edtWhere.text.toString()
            if (where.isNullOrEmpty()) {
                ToastUtil.show(R.string.please_enter_whereabouts)
                return
            }
        }
        val number = binding.edtNumber.text.toString()
        // The quantity goes on as the typed string; only an empty box is rejected here.
        if (number.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_quantity)
            return
        }
        // Both calls take the same arguments in the same order; only the request differs.
        if (type == 1) {
            viewModel.outOfStock(
                material.materialId, material.materialStoreId, number, subType.type, operTime,
                picUrl, storehouseBean?.storeId, where
            )
        } else {
            viewModel.warehouse(
                material.materialId, material.materialStoreId, number, subType.type, operTime,
                picUrl, storehouseBean?.storeId, where
            )
        }
    }

    private fun selPicture() {
        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // The compress engine sets compressPath; a null first entry leaves picUrl null.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first image is kept; it is sent Base64-encoded on submit.
                    picUrl = result[0]?.compressPath
                    // The local path is wrapped in a File, so Coil reads it from disk.
                    binding.ivCamera.load(picUrl?.let { File(it) }) {
                        transformations(RoundedCornersTransformation(dpToPx(mContext, 7f)))
                    }
                }

                // Cancelling keeps any earlier photo and picUrl.
                override fun onCancel() {
                }
            })
    }

    private fun selTime() {
        // The picker opens at the current operTime, not at the present moment.
        val cal = Calendar.getInstance()
        cal.timeInMillis = operTime
        TimePickerBuilder(mContext) { date, _: View? ->
            operTime = date.time
            binding.tvTime.text = Kits.Date.getYmdhms(operTime)
        }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .setDate(cal)
            .build().show()
    }
}
