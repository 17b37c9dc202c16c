/*
 * Displays the dump trucks picked for a scheduling plan, followed by an "add" tile while the list
 * holds fewer than maxSize entries. Tapping a row's delete button removes that truck from both
 * this adapter and the host AddSchedulingPlanActivity's listDumpTruck. Tapping the add tile loads
 * all cars, opens a bottom picker, and appends the chosen cars to both lists. The adapter's data
 * and the activity's list are kept in step by hand, so any new change path must update both. The
 * context is cast to AddSchedulingPlanActivity, so the adapter only works inside that activity.
 */
package com.velterex.newapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.ScheduleDumpTruckBean
import com.velterex.newapp.def.TextSizeDef
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.net.Api
import com.velterex.newapp.ui.activity.AddSchedulingPlanActivity

import kotlinx.coroutines.launch

class ScheduleDumpTruckPlanAdapter(private val lifecycleScope: LifecycleCoroutineScope,data:MutableList<ScheduleDumpTruckBean>) :RecyclerView.Adapter<BaseViewHolder>(){

    private val data:MutableList<ScheduleDumpTruckBean> = data

    companion object{
        /**
         * View types returned by getItemViewType: VIEW for a truck row, ADD_VIEW for the trailing
         * add tile.
         */
        private const val VIEW = 0x01
        private const val ADD_VIEW = 0x02
    }

    /**
     * Cap on entries; once data.size reaches 100, getItemCount stops reserving the add slot and
     * the tile disappears.
     */
    private var maxSize = 100

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder:BaseViewHolder
        if (viewType == VIEW){
            baseViewHolder= BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_schedule_dump_truck_plan,parent,false))
        }else{
            baseViewHolder= BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_or_del_plan_second,parent,false))
        }
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when(holder.itemViewType){
            VIEW -> {
                val bean:ScheduleDumpTruckBean = data[position]
                val excavatorCarNo = holder.getView<BLTextView>(R.id.tv)
                excavatorCarNo.text = bean.dumperCarNo
                TextSizeDef.setTextSize(excavatorCarNo)
                val del = holder.getView<FrameLayout>(R.id.del)
                // The bean is removed from the activity's list by equality, while the adapter row
                // is removed by the position captured at bind time. removeAt ignores a position at
                // or past data.size.
                del.clicks {
                    (holder.itemView.context as AddSchedulingPlanActivity).listDumpTruck.remove(bean)
                    removeAt(position)
                }
            }
            ADD_VIEW -> {
                holder.itemView.clicks {
                    val ctx = holder.itemView.context
                    getCarList(ctx)
                }
            }else ->{

        }
        }
    }

    override fun getItemCount(): Int {
        // One extra slot is reserved for the add tile until the cap is reached. For example, 3
        // trucks give 4 rows with the tile at position 3, while 100 trucks give 100 rows and no
        // tile.
        return if (data.size < maxSize) data.size + 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAdd(position)) ADD_VIEW else VIEW
    }

    // The slot right after the last item holds the "add" entry
    private fun isShowAdd(position: Int): Boolean {
        // Both branches yield data.size, so the add tile always sits at position data.size; with
        // an empty list it is the only row, at position 0.
        val listCount = if (data.size != 0) data.size else 0
        return position == listCount
    }

    fun addData(data:ScheduleDumpTruckBean){
        this.data.add(data)
        notifyItemInserted(this.data.size)
        // Followed by a full notifyDataSetChanged, so every row, including the add tile, is
        // rebound.
        compatibilityDataSizeChanged()
    }

    fun addData(newData:Collection<ScheduleDumpTruckBean>){
        data.addAll(newData)
        // The range starts at the first appended index. With 2 existing items and 3 new ones, the
        // start is 5 - 3 = 2 and the count is 3.
        notifyItemRangeInserted(data.size - newData.size, newData.size)
        compatibilityDataSizeChanged()
    }

    fun setList(list: Collection<ScheduleDumpTruckBean>?) {
        // When the caller passes this adapter's own list, it is copied first, because clearing
        // data would otherwise also empty the source before addAll.
        if (list !== data) {
            data.clear()
            if (list != null && list.isNotEmpty()) {
                data.addAll(list)
            }
        } else {
            if (list != null && list.isNotEmpty()) {
                val newList: List<ScheduleDumpTruckBean> = ArrayList(list)
                data.clear()
                data.addAll(newList)
            } else {
                data.clear()
            }
        }
        notifyDataSetChanged()
    }

    internal fun removeAt(position: Int) {
        if (position >= data.size) {
            return
        }
        data.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged()
        // Rebinds the rows from the removed index to the end, so each delete listener picks up its
        // shifted position.
        notifyItemRangeChanged(position, data.size - position)
    }

    private fun compatibilityDataSizeChanged() {
        notifyDataSetChanged()
    }

    private fun getCarList(context: Context) {
        LoadingUtils.getInstance().showDialog(context)
        // The coroutine is tied to the lifecycle scope passed in, so the request is cancelled when
        // that lifecycle ends.
        lifecycleScope.launch(block =
            {
                try {
                    val result = Api.getInstance().service.getAllCarList(1)
                    if (result.isSuccess){
                        val activity = context as AddSchedulingPlanActivity
                        val data = result.getData()
                        // A null result and an empty list are both treated as "no data".
                        if (data?.isEmpty() != false){
                            ToastUtil.show(R.string.no_data)
                        }else{
                            XPopup.Builder(context).autoFocusEditText(false)
                                .asCustom(BottomCustomDialog(context,2,context.getString(R.string.please_choose)
                                    ,result.getData() as List<AllCarListBean>,activity.dumpTruckList,true,false,true,true, RequestListCallBack {
                                            // Each chosen car becomes a new ScheduleDumpTruckBean
                                            // holding only carId and carNo. The batch is appended
                                            // to the adapter and to the activity's list in the
                                            // same order.
                                            t ->
                                        val listBean = mutableListOf<ScheduleDumpTruckBean>()
                                        for (carInfo in t){
                                            val dump = ScheduleDumpTruckBean()
                                            dump.dumperId = carInfo.carId
                                            dump.dumperCarNo = carInfo.carNo
                                            listBean.add(dump)
                                        }
                                        addData(listBean)
                                        activity.listDumpTruck.addAll(listBean)
                                    }
                                )).show()
                        }
                    }else{
                        Logger.e("请求错误>>"+result.getMessage())
                        ToastUtil.show(result.getMessage())
                    }
                }catch (e:Throwable){
                    Logger.e("请求异常>>"+e.message)
                    val exHandle = ExceptionHandle.handleException(e)
                    ToastUtil.show(exHandle.errMsg)
                }finally {
                    // Runs on every path, so the loading dialog opened before launch is always
                    // dismissed.
                    LoadingUtils.getInstance().dismissDialog()
                }
            })
    }
}
