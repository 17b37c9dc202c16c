/*
 * Binds records billed by the hour. Each card shows a colored car-type badge, car number, remark,
 * hourly price, elapsed time and status. Status 1 records show a settings button that opens
 * TaiBanChangeDialog for that item. Records with any other status instead show their total price.
 */
package com.velterex.newapp.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.TaiBanRecordBean
import com.velterex.newapp.def.CarTypeDef
import com.velterex.newapp.def.TaiwaneseDef
import com.velterex.newapp.dialog.TaiBanChangeDialog
import java.math.RoundingMode
import java.text.DecimalFormat

class TaiBanRecordAdapter(layoutResId: Int) : BaseQuickAdapter<TaiBanRecordBean, BaseViewHolder>(layoutResId) {

    /**
     * At most two decimals with halves rounded up; for example, 3.125 formats as "3.13" and 2.0 as
     * "2".
     */
    val decimalFormat= DecimalFormat("#.##").apply { this.roundingMode= RoundingMode.HALF_UP }

    override fun convert(holder: BaseViewHolder, item: TaiBanRecordBean) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last item, found by comparing against data.size - 1, gets a 12dp bottom margin.
        layoutParams.bottomMargin = context.dpToPxInt(if (holder.layoutPosition == data.size-1) 12f else 0f)
        val tvCarType = holder.getView<BLTextView>(R.id.tv_car_type)
        // The badge background is rebuilt on every bind with 4dp corners, filled with the color
        // CarTypeDef returns for carTypeId.
        tvCarType.background = DrawableCreator.Builder()
            .setCornersRadius(context.dpToPx(4f))
            .setSolidColor(ContextCompat.getColor(context, CarTypeDef.getColor(item.carTypeId)))
            .build()
        // An empty type name falls back to fixed placeholder text, and an empty remark does the
        // same below.
        holder.setText(R.id.tv_car_type, if (TextUtils.isEmpty(item.carTypeName)) "其他" else item.carTypeName)
        holder.setText(R.id.tv_car_code, item.carNo)
        holder.setText(R.id.tv_content, if (TextUtils.isEmpty(item.remark)) "暂无" else item.remark)
        holder.setText(R.id.tv_price, "${item.price}${context.getString(R.string.yuan_hour)}")
        // Status 1 is still running, so its duration is measured up to now
        holder.setText(R.id.tv_time,  if (item.startTime!=null && (if (item.status==1) System.currentTimeMillis() else item.endTime)!=null) Kits.Date.formatTime(item.startTime!!, (if (item.status==1) System.currentTimeMillis() else item.endTime!!)) else null)
        // Running records skip this, and their total row is hidden below, so old text from a
        // recycled holder is not visible.
        if (item.status != 1) holder.setText(R.id.tv_total_price, item.totalPrice)
        TaiwaneseDef.setStatus(item.status, holder.getView(R.id.tv_status))
        // setGone with true hides the view. The button hides unless status is 1, while the total
        // row hides only when status is 1, so exactly one of the two is visible.
        holder.setGone(R.id.btn_setting, item.status != 1)
        holder.setGone(R.id.ll_total_price, item.status == 1)
        holder.getView<View>(R.id.btn_setting).clicks {
            XPopup.Builder(context).asCustom(TaiBanChangeDialog(context, item)).show()
        }
    }
}
