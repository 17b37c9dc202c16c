/*
 * Binds each ConstructionLogKeyBean to a row with a shortened title and a three-column grid of
 * CarBean entries, parsed from item.data split on the full-width comma. Tapping the grid loads the
 * type "2" list and opens a BottomCustomDialog. Choices and deletions are written back through
 * setItemListData, which joins with the same comma, so the string round-trips.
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

/**
 * lifecycleScope runs the list requests, so they are cancelled with that lifecycle.
 */
class MechanicalStateAdapter(layoutResId: Int,private val lifecycleScope: LifecycleCoroutineScope,
                             private val isDetail :Boolean=false) : BaseQuickAdapter<ConstructionLogKeyBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ConstructionLogKeyBean) {
        holder.getBinding(AdapterConstructionLogKeyBinding::bind).run {
            // Keeps at most five characters, then adds a full-width colon: a 14-character name is
            // cut to 5, while a 4-character name stays whole because takeIf passes 4.
            title.text = item.name?.substring(0,item.name!!.length.takeIf { it<=5 }?:5)+"："

            // A new grid adapter is built on every bind and filled only from item.data, so every
            // change must be stored back into item.data.
            val adapter = AddOrDelAdapter<CarBean>(isDetail)
            adapter.setOnItemDelClickListener {
                item.data=setItemListData(it)
            }
            rc.layoutManager = GridLayoutManager(context, 3)
            rc.adapter = adapter

            // An empty string still splits into one element, which adds one entry with empty text.
            val tempData : List<String>?=item.data?.split("，")
            tempData?.forEach {
                adapter.addData(CarBean("",it))
            }

            adapter.setOnItemClickListener {

                getCarList("2"){ list->

                    if(list.isNullOrEmpty()){
                        ToastUtil.show(R.string.no_data)
                    }else{
                        XPopup.Builder(context).asCustom(BottomCustomDialog(context,2,
                            context.getString(R.string.please_choose),list, adapter.data,true,true,  RequestListCallBack {
                                adapter.setList(it)
                                item.data=setItemListData(it)
                            })).show()
                    }

                }

            }
        }
    }

    /**
     * callBack runs only on success. A failed result or an exception is logged and toasted
     * instead, and finally dismisses the loading dialog on every path.
     */
    private fun getCarList(carTypeId : String, callBack:RequestCallBack<List<CarBean>>){
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            try {
                val result = Api.getInstance().service.listOfType(carTypeId)
                if (result.isSuccess) {
                    callBack.onResult(result.data)
                } else {
                    Logger.e("请求错误>>${result.message}")
                    ToastUtil.show(result.message)
                }
            } catch (e: Throwable) {
                Logger.e("请求异常>>${e.message}")
                val err = ExceptionHandle.handleException(e)
                ToastUtil.show(err.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

    /**
     * Returns null for an empty list, which clears the field. Only IPickerViewData items are
     * added: texts A and B build "A，B，", and removing the last character gives "A，B".
     */
    fun <T> setItemListData(list : List<T>):String?{

        if(list.isEmpty()){
            return null
        }

        return StringBuffer().apply {
            list.forEach {item->
                if (item is IPickerViewData){
                    this.append(item.getPickerViewText()).append("，")
                }
            }
        }.apply { this.deleteCharAt(this.length-1) }.toString()
    }
}
