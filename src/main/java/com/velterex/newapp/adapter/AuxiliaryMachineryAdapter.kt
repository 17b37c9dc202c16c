/*
 * Binds each construction log key row: a title trimmed to five characters and a three-column grid
 * of chips parsed from the item's comma-joined data string. Tapping a chip fetches the vehicle
 * list for the row's type in a coroutine on the given lifecycle scope, then opens a bottom picker
 * that receives the current chips. The picked list replaces the chips and is written back into
 * item.data. Deleting a chip rewrites item.data too, so that string is the state shared between
 * the view and the bean, split and joined on a full-width comma.
 */
package com.velterex.newapp.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.R
import com.velterex.newapp.bean.CarBean
import com.velterex.newapp.bean.ConstructionLogKeyBean
import com.velterex.newapp.databinding.AdapterConstructionLogKeyBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.net.Api
import kotlinx.coroutines.launch

class AuxiliaryMachineryAdapter(
    layoutResId: Int,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val isDetail: Boolean = false
) :
    BaseQuickAdapter<ConstructionLogKeyBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: ConstructionLogKeyBean) {
        val binding = holder.getBinding(AdapterConstructionLogKeyBinding::bind)
        // A name longer than five characters keeps only its first five, e.g. a seven-character
        // name loses its last two, and the colon is always appended.
        binding.title.text = item.carTypeName?.let {
            it.substring(
                0,
                if (it.length <= 5) it.length else 5
            )
        } + "："
        // A new chip adapter is built on every bind, so the chips come only from item.data and
        // nothing carries over from a recycled holder.
        val addOrDelAdapter = AddOrDelAdapter<CarBean>(isDetail)
        addOrDelAdapter.setOnItemDelClickListener {
            item.data = setItemListData(it)
        }
        binding.rc.layoutManager = GridLayoutManager(context, 3)
        binding.rc.adapter = addOrDelAdapter
        // Splits on the same full-width comma that setItemListData writes, e.g. "A，B" gives two
        // chips; a null data string adds no chips.
        item.data?.split("，")
            ?.toList()
            ?.forEach {
                addOrDelAdapter.addData(CarBean("", it))
            }
        addOrDelAdapter.setOnItemClickListener {
            // A tap on any chip fetches the list for the whole row's type rather than acting on
            // that chip.
            getCarList(item.carTypeId) { list ->
                if (list.isNullOrEmpty()) {
                    ToastUtil.show(R.string.no_data)
                } else {
                    XPopup.Builder(context)
                        .asCustom(
                            BottomCustomDialog(
                                context,
                                2,
                                context.getString(R.string.please_choose),
                                list,
                                addOrDelAdapter.data,
                                true,
                                true,
                                RequestListCallBack {
                                    // The chips and the stored string are updated together so the
                                    // next bind rebuilds the same selection.
                                    addOrDelAdapter.setList(it)
                                    item.data = setItemListData(it)
                                }
                            )
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Shows a loading dialog before launching; callBack runs only on a successful result, and the
     * finally block dismisses the dialog whether the call succeeded, failed or threw.
     */
    private fun getCarList(typeId: String?, callBack: RequestCallBack<List<CarBean>>) {
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            try {
                val result = Api.getInstance().service.listOfType(typeId)
                if (result.isSuccess) {
                    // Only for the "rentalWJ" type are entries filtered, keeping those with
                    // ownType 2; other types pass result.data through unchanged, and it may be
                    // null.
                    if (typeId == "rentalWJ") {
                        val list = ArrayList<CarBean>()
                        result.data?.forEach {
                            if (it.ownType == 2) {
                                list.add(it)
                            }
                        }
                        callBack.onResult(list)
                    } else {
                        callBack.onResult(result.data)
                    }
                } else {
                    Logger.e("请求错误>>" + result.message)
                    ToastUtil.show(result.message)
                }
            } catch (e: Throwable) {
                Logger.e("请求异常>>" + e.message)
                val errorResult = ExceptionHandle.handleException(e)
                ToastUtil.show(errorResult.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

    // Joins the picker texts of the selected items with a full-width comma
    private fun <T> setItemListData(list: List<T>): String? {
        // An empty selection stores null rather than an empty string.
        if (list.isEmpty()) {
            return null
        }
        val buffer = StringBuffer()
        list.forEach {
            if (it is IPickerViewData) {
                buffer.append(it.pickerViewText).append("，")
            }
        }
        // Drops the trailing comma, e.g. "A，B，" becomes "A，B".
        buffer.deleteCharAt(buffer.length - 1)
        return buffer.toString()
    }
}
