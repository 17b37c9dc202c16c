/*
 * A RecyclerView adapter that lists excavator schedule entries, each with a nested two-column grid
 * of its dump-truck entries, and ends with an add cell while fewer than maxSize entries exist.
 * Tapping an entry's label or the add cell fetches the car list inside lifecycleScope and opens a
 * bottom picker. The pick either rewrites that entry or appends a new one. The host context is
 * cast to AddSchedulingPlanActivity, and its listExcavator and listDumpTruck are updated alongside
 * the adapter's own data on every pick and delete. Changes to the shared list go through addData,
 * setList and removeAt, which mutate first and then notify.
 */
package com.velterex.newapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.noober.background.view.BLTextView
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.ScheduleExcavatorBean
import com.velterex.newapp.def.TextSizeDef
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.net.Api
import com.velterex.newapp.ui.activity.AddSchedulingPlanActivity
import com.velterex.newapp.utils.DialogUtil
import kotlinx.coroutines.launch

/**
 * 排班列表挖机列表适配器
 */
class ScheduleExcavatorPlanAdapter(private val lifecycleScope: LifecycleCoroutineScope,private val data: MutableList<ScheduleExcavatorBean>): RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Cap on entries; once data reaches 100, no add cell is shown.
     */
    private var maxSize = 100

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // VIEW rows get the excavator layout; any other type, which here is ADD_VIEW, gets the add
        // layout.
        if (viewType == VIEW) {
            return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_schedule_excavator_plan, parent, false))
        } else {
            return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_or_del_plan, parent, false))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW -> {
                val item = data[position]
                val tv = holder.getView<BLTextView>(R.id.tv)
                tv.text = item.excavatorCarNo
                TextSizeDef.setTextSize(tv)
                // A null scheduleItems is replaced by an empty list stored back on the item, so
                // the nested adapter and the delete handler work on the same list instance.
                if (item.scheduleItems == null) {
                    item.scheduleItems = mutableListOf()
                }
                // A fresh nested adapter is built on every bind and shares item.scheduleItems
                // directly.
                val adapter = ScheduleDumpTruckPlanAdapter(lifecycleScope,item.scheduleItems!!)
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
                recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 2)
                recyclerView.adapter = adapter

                val del = holder.getView<FrameLayout>(R.id.del)
                // On confirm, the entry's dump trucks leave listDumpTruck first, then the entry
                // leaves listExcavator, then the row is removed.
                del.clicks {
                    val context = holder.itemView.context
                    DialogUtil.instance.showCustom(context, context.getString(R.string.prompt), context.getString(R.string.delete_excavator_hint), context.getString(R.string.cancel), context.getString(R.string.confirm), object : CustomDialog.OnClickListener() {
                        override fun onSuccess() {
                            item.scheduleItems?.forEach {
                                (context as AddSchedulingPlanActivity).listDumpTruck.remove(it)
                            }
                            (context as AddSchedulingPlanActivity).listExcavator.remove(item)
                            // The position was captured at bind time; removeAt rebinds the rows
                            // below so their captured positions stay current.
                            removeAt(position)
                        }
                    })
                }

                tv.clicks {
                    val context = holder.itemView.context
                    // Type 1 rewrites the entry at this position in place.
                    getCarList(context,1,position)
                }
            }
            ADD_VIEW -> {
                holder.itemView.clicks {
                    val context = holder.itemView.context
                    // Type 2 appends; here position equals data.size.
                    getCarList(context,2,position)
                }
            }
        }
    }

    /**
     * 指定选中车辆
     * [pos] 当前点击位置
     * [type] 类型：1-点击，2-新增
     */
    private fun getCarList(context: Context,type: Int,pos: Int){
        // The loading dialog is shown before the coroutine starts and is closed in finally,
        // whatever the outcome.
        LoadingUtils.instance.showDialog(context)
        lifecycleScope.launch {
            try {
                // Suspends until the response arrives; thrown failures go to the catch below.
                val result = Api.instance.service.getAllCarList(2)
                if (result.isSuccess()) {
                    context as AddSchedulingPlanActivity
                    // A null or empty car list only shows a toast, and no picker opens.
                    if (result.data.isNullOrEmpty()){
                        ToastUtil.show(R.string.no_data)
                    }else{
                        XPopup.Builder(context)
                            //防止弹出时输入框自动聚焦
                            .autoFocusEditText(false)
                            .asCustom(BottomCustomDialog(context,2,context.getString(R.string.please_choose),result.data!!,(context as AddSchedulingPlanActivity).excavatorList,false,isShowSearch = true,isShowBtn = true, RequestCallBack<AllCarListBean> { data ->
                                val bean = ScheduleExcavatorBean().apply {
                                    excavatorId = data.carId
                                    excavatorCarNo = data.carNo
                                }
                                // For type 1, the old entry leaves listExcavator before its id and
                                // number are overwritten, and the same object is then added back
                                // at the end of that list.
                                if (type == 1){//点击
                                    (context as AddSchedulingPlanActivity).listExcavator.remove(this@ScheduleExcavatorPlanAdapter.data[pos])
                                    this@ScheduleExcavatorPlanAdapter.data[pos].apply {
                                        excavatorId = data.carId
                                        excavatorCarNo = data.carNo
                                    }
                                    // Only this row is redrawn, because the entry count is
                                    // unchanged.
                                    notifyItemChanged(pos)
                                }else{
                                    addData(bean)
                                }
                                (context as AddSchedulingPlanActivity).listExcavator.add(if (type == 1) this@ScheduleExcavatorPlanAdapter.data[pos] else bean)
                            })).show()
                    }
                } else {
                    // A response without success is logged, and its message is shown as a toast.
                    Logger.e("请求错误>>" + result.message)
                    ToastUtil.show(result.message)
                }
            } catch (e: Throwable) {
                Logger.e("请求异常>>" + e.message)
                // ExceptionHandle turns the throwable into the message shown to the user.
                val errorResult = ExceptionHandle.handleException(e)
                ToastUtil.show(errorResult.errMsg)
            } finally {
                LoadingUtils.instance.dismissDialog()
            }
        }
    }

    /**
     * One extra row is reserved for the add cell below the cap: 3 entries give 4 rows, and 100
     * entries give 100 rows.
     */
    override fun getItemCount(): Int {
        return if (data.size < maxSize) {
            data.size + 1
        } else {
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAdd(position)) {
            ADD_VIEW
        } else VIEW
    }

    /**
     * The add cell sits at position data.size, so with an empty list position 0 is the add cell.
     */
    private fun isShowAdd(position: Int): Boolean {
        val size = if (data.size == 0) 0 else data.size
        return position == size
    }

    /**
     * 添加数据
     */
    fun addData(data: ScheduleExcavatorBean) {//在现有一条数据上添加数据 并刷新
        this.data.add(data)
        notifyItemInserted(this.data.size)
        // A full refresh follows, which also redraws the add cell.
        compatibilityDataSizeChanged()
    }

    /**
     * 添加数据
     */
    fun addData(newData: Collection<ScheduleExcavatorBean>) {//在现有数据上添加数据 并刷新
        data.addAll(newData)
        // The range starts at the old size: with 3 existing entries and 2 new ones, positions 3
        // and 4 are inserted.
        notifyItemRangeInserted(data.size - newData.size, newData.size)
        compatibilityDataSizeChanged()
    }

    fun setList(list: Collection<ScheduleExcavatorBean>?) {
        // When the caller passes this same list, it is copied first, because clearing data would
        // also empty the argument.
        if (list === data) {
            if (!list.isNullOrEmpty()) {
                val newList = ArrayList(list)
                data.clear()
                data.addAll(newList)
            } else {
                data.clear()
            }
        } else {
            data.clear()
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        // Positions at or beyond data.size, such as the add cell, are ignored.
        if (position >= data.size) {
            return
        }
        data.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged()
        // Rebinds every row from position to the end: removing index 1 of 4 rebinds rows 1 and 2.
        notifyItemRangeChanged(position, data.size - position)
    }


    /**
     * Every size change triggers a full refresh, so the add cell appears or disappears correctly
     * at the maxSize boundary.
     */
    private fun compatibilityDataSizeChanged() {
        notifyDataSetChanged()
    }

    /**
     * Row view types returned by getItemViewType.
     */
    companion object {
        private const val VIEW = 1
        private const val ADD_VIEW = 2
    }
}
