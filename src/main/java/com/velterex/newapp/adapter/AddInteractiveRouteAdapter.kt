/*
 * A RecyclerView adapter shows one row per excavator ticket, each with three pickers: dump point,
 * dump ticket and meter. The convert method paints each row from its bean and wires the buttons to
 * three loaders. Each loader shows a loading dialog, fetches a list through Api inside
 * lifecycleScope, opens a BottomCustomDialog and passes the chosen item to a RequestCallBack. That
 * callback writes the choice into the bean and the row's views, so the adapter's data list holds
 * every selection. The saved routes passed to the constructor prefill each bean once, and the
 * prefilled set records which beans are done.
 */
package com.velterex.newapp.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.param.InteractiveRouteItemParam
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.AdapterAddInteractiveRouteBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.net.Api
import com.velterex.newapp.utils.BackGroundUtil
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.IdentityHashMap

/**
 * @name:交互式路线管理
 */
class AddInteractiveRouteAdapter(layoutResId: Int,private val lifecycleScope: LifecycleCoroutineScope,private val list: List<InteractiveRouteItemParam>?) :
    BaseQuickAdapter<ExcavatorTicketListBean, BaseViewHolder>(layoutResId) {

    /**
     * Membership is by reference, so the bean's equals and hashCode play no part. Once a bean is
     * in this set, later rebinds skip the prefill, and picks or clears made by the user are not
     * overwritten by the saved route.
     */
    private val prefilled: MutableSet<ExcavatorTicketListBean> = Collections.newSetFromMap(IdentityHashMap())

    /**
     * Every bind rebuilds the row from the bean's fields, so a recycled view shows this item's
     * selections and not those of the row it last held.
     */
    override fun convert(holder: BaseViewHolder, item: ExcavatorTicketListBean) {

        val binding = holder.getBinding(AdapterAddInteractiveRouteBinding::bind)
        val bean = item
        binding.tvTicket.text = "排卸点（${bean.name}）"
        binding.btnDump.text = bean.endPointName
        // The same rule applies to all three buttons: a non-null id gives the orange stroke, and a
        // null id gives the grey solid fill. The button text comes from the name field whatever
        // the id is.
        binding.btnDump.background = if (bean.endPointId != null) BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2) else BackGroundUtil.getSolid(context, R.color.color_F5F5F5, 7)
        binding.btnDumpTicket.text = bean.dumperTicketName
        binding.btnDumpTicket.background = if (bean.dumperTicketId != null) BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2) else BackGroundUtil.getSolid(context, R.color.color_F5F5F5, 7)
        binding.btnMeter.text = bean.meterName
        binding.btnMeter.background = if (bean.meterInfoId != null) BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2) else BackGroundUtil.getSolid(context, R.color.color_F5F5F5, 7)
        // Clears all eight selection fields of the bean and resets the three buttons in place. The
        // bean stays in the prefilled set, so a rebind keeps it empty rather than reloading the
        // saved route.
        binding.btnClean.clicks {
            bean.endPointId = null
            bean.endPointName = null
            binding.btnDump.text = null
           binding.btnDump.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5, 7)
            bean.dumperTicketId = null
            bean.dumperPrice = null
            bean.dumperTicketName = null
            bean.dumperPriceRatio = null
            binding.btnDumpTicket.text = null
            binding.btnDumpTicket.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5, 7)
            bean.meterName = null
            bean.meterInfoId = null
            binding.btnMeter.text = null
            binding.btnMeter.background = BackGroundUtil.getSolid(context, R.color.color_F5F5F5, 7)
        }
        // The block runs only after the user picks a place in the dialog. It updates the bean and
        // this row's views directly, with no notify call on the adapter.
        binding.btnDump.clicks {
            getPlaceList {
                bean.endPointId = it.placeId
                bean.endPointName = it.placeName
                binding.btnDump.text = it.placeName
                binding.btnDump.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2)
            }
        }
        binding.btnDumpTicket.clicks {
            getListScheduleTicket {
                // Price and ratio are stored on the bean but not shown. Clean clears them together
                // with the id and name, so the four fields always change as a group.
                bean.dumperTicketId = it.ticketKindId
                bean.dumperPrice = it.price
                bean.dumperTicketName = it.name
                bean.dumperPriceRatio = it.dumperPriceRatio
                binding.btnDumpTicket.text = it.name
                binding.btnDumpTicket.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2)
            }
        }

        binding.btnMeter.clicks {
            meterDevice {
                bean.meterName = it.meterName
                bean.meterInfoId = it.meterInfoId
                binding.btnMeter.text = it.meterName
                binding.btnMeter.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2)
            }
        }

        // Runs on the first bind of each item, after the click listeners are set. A saved route whose
        // excavatorTicketId equals this row's ticketKindId overwrites the bean fields and restyles
        // the three buttons. If several entries match, the last one wins. A null list leaves the
        // bean unchanged.
        if (list!=null && prefilled.add(bean)){
            list.forEach {
                if (it.excavatorTicketId == bean.ticketKindId){
                    bean.endPointId = it.endPointId
                    bean.endPointName = it.endPointName
                    binding.btnDump.text = it.endPointName
                    binding.btnDump.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2)
                    bean.dumperTicketId = it.dumperTicketId
                    bean.dumperPrice = it.dumperPrice
                    bean.dumperTicketName = it.dumperTicketName
                    bean.dumperPriceRatio = it.dumperPriceRatio
                    binding.btnDumpTicket.text = it.dumperTicketName
                    binding.btnDumpTicket.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2)
                    bean.meterName = it.meterName
                    bean.meterInfoId = it.meterInfoId
                    binding.btnMeter.text = it.meterName
                    binding.btnMeter.background = BackGroundUtil.getStroke(context, R.color.color_FF7A4F, 7, 2)
                }
            }
        }

    }


    /**
     * 获取卸货点列表
     */
    private fun getPlaceList(callBack: RequestCallBack<PlaceBean>) {
        // A fixed placeType of 1 is the only filter sent, so every row's dump picker receives the
        // same list.
        val param = LinkedHashMap<String, Any>()
        param["placeType"] = 1
        // The dialog is shown before launch. The finally block dismisses it on every path:
        // success, early return, error response or exception.
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            try {
                val res = Api.getInstance().service.getPlaceList(param)
                if (res.isSuccess) {
                    val list = res.data
                    // When the data is null or empty, a toast is shown and the callback never
                    // runs, so the bean and the button stay as they were.
                    if (list.isNullOrEmpty()) {
                        ToastUtil.show(context.getString(R.string.no_data))
                        return@launch
                    }
                    XPopup.Builder(context).asCustom(
                        BottomCustomDialog(
                            context,
                            2,
                            context.getString(R.string.select_dump),
                            list
                        ) {
                            // The callback runs only when an item is chosen. Closing the dialog
                            // without a choice changes nothing.
                            callBack.onResult(it)
                        }).show()
                } else {
                    // When the response is not a success, its message is logged and shown as a
                    // toast. No dialog opens.
                    Logger.e("请求错误>>" + res.message)
                    ToastUtil.show(res.message)
                }
            } catch (e: Throwable) {
                // Anything thrown in the try block ends here. ExceptionHandle turns it into errMsg
                // for the toast, and the finally block still dismisses the loading dialog.
                Logger.e("请求异常>>" + e.message)
                val res = ExceptionHandle.handleException(e)
                ToastUtil.show(res.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }

    }

    /***
     * 获取工单票kind列表
     */
    private fun getListScheduleTicket(callBack: RequestCallBack<ExcavatorTicketListBean>) {
        // Follows the same show, fetch, pick and dismiss flow as getPlaceList, with no query map.
        // The argument is passed straight to the service.
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            try {
                // The items come back as ExcavatorTicketListBean, the same type as the rows. The
                // callback copies their ticketKindId, name, price and dumperPriceRatio into the
                // row's dumper fields.
                val res = Api.getInstance().service.getListScheduleTicket(2)
                if (res.isSuccess) {
                    val list = res.data
                    if (list.isNullOrEmpty()) {
                        ToastUtil.show(context.getString(R.string.no_data))
                        return@launch
                    }
                    XPopup.Builder(context).asCustom(
                        BottomCustomDialog(
                            context,
                            2,
                            context.getString(R.string.select_dump_ticket),
                            list
                        ) {
                            callBack.onResult(it)
                        }).show()
                } else {
                    Logger.e("请求错误>>" + res.message)
                    ToastUtil.show(res.message)
                }
            } catch (e: Throwable) {
                Logger.e("请求异常>>" + e.message)
                val res = ExceptionHandle.handleException(e)
                ToastUtil.show(res.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }


    /**
     * 获取计量设备列表，已选过的设备一并传给弹窗
     */
    private fun meterDevice(callBack: RequestCallBack<MeterBean>) {
        // Asks for page 1 with the page size set to Constants.PAGE_SIZE_ALL, and reads only that
        // one page.
        val param = LinkedHashMap<String, Any>()
        param["pageIndex"] = 1
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            try {
                val res = Api.getInstance().service.meterDevice(param)
                if (res.isSuccess) {
                    // The list comes from records inside the paged data. A null data or null
                    // records value gives null here and falls into the no-data toast.
                    val list = res.data?.records
                    if (!list.isNullOrEmpty()) {
                        // Built from the adapter's whole data list, not just this row: each bean
                        // with a meterInfoId becomes a new MeterBean holding only the name and id.
                        // On the example of rows A (meter set) and B (no meter), oldList has one
                        // entry, taken from A.
                        val oldList = ArrayList<MeterBean>()
                        data.forEach {
                            if (it.meterInfoId != null) {
                                val meterBean = MeterBean()
                                meterBean.meterName = it.meterName
                                meterBean.meterInfoId = it.meterInfoId
                                oldList.add(meterBean)
                            }
                        }
                        // The dialog receives both the fetched list and oldList, along with a
                        // false flag. The pick reaches this row through the callback as in the
                        // other loaders.
                        XPopup.Builder(context).asCustom(
                            BottomCustomDialog(
                                context,
                                2,
                                context.getString(R.string.choose_a_meter),
                                list,
                                oldList,
                                false
                            ) {
                                callBack.onResult(it)
                            }).show()
                    } else {
                        ToastUtil.show(context.getString(R.string.no_data))
                    }
                } else {
                    // Error handling matches the other loaders: a log line and a toast, and the
                    // loading dialog is still dismissed in finally.
                    Logger.e("请求错误>>" + res.message)
                    ToastUtil.show(res.message)
                }
            } catch (e: Throwable) {
                Logger.e("请求异常>>" + e.message)
                val res = ExceptionHandle.handleException(e)
                ToastUtil.show(res.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

}
