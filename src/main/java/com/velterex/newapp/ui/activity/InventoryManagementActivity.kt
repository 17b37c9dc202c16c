/*
 * Lists material stock for a warehouse, category and material name that the user picks in that
 * order, and opens the warehouse screens in both directions. The three picks are held in
 * storehouseBean, categoryBean and categoryItemBean. Loading categories needs a warehouse, picking
 * a name needs a category, and a query needs all three. Warehouse and category lists are requested
 * through the view model, while the name is picked locally from the chosen category's children.
 * handleEvent updates rows that are already shown, without a new query.
 */
package com.velterex.newapp.ui.activity

import android.os.Message

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.InventoryManagementAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.databinding.ActivityInventoryManagementBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.model.InventoryManagementViewModel

@Route(path = InventoryManagementActivity.PATH)
class InventoryManagementActivity :
    BaseActivity<InventoryManagementViewModel, ActivityInventoryManagementBinding>() {

    companion object {
        const val PATH = "/app/InventoryManagementActivity"

        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }


    /**
     * A null value in any of these three fields means that step has not been picked yet.
     */
    var storehouseBean: StorehouseBean? = null
    var categoryBean: CategoryBean? = null
    var categoryItemBean: CategoryBean? = null
    lateinit var mAdapter: InventoryManagementAdapter

    override fun initView() {
        viewModel.setTitle(R.string.inventory_management)
        mAdapter = InventoryManagementAdapter(R.layout.adapter_inventory_management)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(getMContext())
        // The divider is added only if the inset drawable resolves.
        val divid = ContextCompat.getDrawable(getMContext(), R.drawable.inset_inventory)
        divid?.let {
            val inset = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            inset.setDrawable(it)
            binding.rc.addItemDecoration(inset)
        }
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
        // The out button passes 1 and the enter button passes 2 to the same screen.
        binding.btnOut.clicks {  //出库
            WarehouseManagementActivity.launch(1)
        }
        binding.btnEnter.clicks {
            WarehouseManagementActivity.launch(2)
        }

        // The refresh indicator is stopped at once, so it does not wait for the request to return.
        binding.refresh.setOnRefreshListener {
            getMaterialList()
            it.finishRefresh()
        }

        binding.tvWarehouse.clicks {
            getStorehouse()
        }
        binding.tvType.clicks {
            getCategory()
        }

        binding.tvName.clicks {
            getCategoryItem()
        }
        binding.btnInquiry.clicks {
            getMaterialList()
        }
    }

    override fun initData() {
        mAdapter.setEmptyView(R.layout.adapter_empty)
    }


    private fun getStorehouse() {
        viewModel.getStorehouse()
    }

    private fun getCategory() {
        storehouseBean?.let {
            viewModel.getCategory(it.storeId)
        }?:ToastUtil.show(R.string.select_warehouse)
    }

    private fun getCategoryItem() {
        categoryBean?.let {
            // If the category has no children, pop stays null and "no data" is shown; an empty
            // list still opens the dialog.
            val pop = it.children?.let { children ->
                XPopup.Builder(getMContext())
                    .asCustom(
                        BottomCustomDialog(
                            getMContext(),
                            2,
                            getString(R.string.select_material_name),
                            children,
                            RequestCallBack<CategoryBean> { it ->
                                categoryItemBean = it
                                // The callback may deliver null, which clears the label and the
                                // stored pick.
                                binding.tvName.text = it?.materialCategoryName
                            }
                        )
                    )
                    .show()
            }
            if (pop == null) {
                ToastUtil.show(R.string.no_data)
            }
        }?:ToastUtil.show(R.string.select_material_type)
    }

    private fun getMaterialList() {
        // The checks run in order and the first missing pick decides the prompt; with a warehouse
        // but no category, the user is asked for the material type and the query is skipped.
        storehouseBean?:let {
            ToastUtil.show(R.string.select_warehouse)
            return
        }

        categoryBean?:let {
            ToastUtil.show(R.string.select_material_type)
            return
        }

        categoryItemBean?:let {
            ToastUtil.show(R.string.select_material_name)
            return
        }

        // Both category ids are sent: the chosen type's materialCategoryId and the chosen name's
        // materialCategoryId.
        viewModel.getMaterial(storehouseBean?.storeId,categoryBean?.materialCategoryId,categoryItemBean?.materialCategoryId)

    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.what){
            R.id.msg_refresh_inventory_management ->{
                // This event must carry a MaterialBean in obj, or the cast fails.
                val bean = msg.obj as MaterialBean
                // Every row whose materialStoreId matches gets the new price, unit and quantity,
                // and only those rows rebind; if no row matches, nothing changes.
                mAdapter.data.onEachIndexed { index, materialBean ->
                    if (materialBean.materialStoreId == bean.materialStoreId){
                        materialBean.price = bean.price
                        materialBean.unit = bean.unit
                        materialBean.quantity = bean.quantity
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

}
