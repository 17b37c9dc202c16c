/*
 * Binds oil storage records into list rows. The constructor's type picks the labels: type 1 shows
 * oil-lift headings and the vehicle number, and any other value shows warehousing headings and the
 * operator name. Each bind resets the bottom margin and fills the text fields. It then either
 * loads the stored picture or clears the image view, so a recycled row never keeps another
 * record's margin, picture or tap handler.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.param.OilStorageParam

/**
 * type is fixed for the adapter's lifetime, so one list cannot mix the two label sets.
 */
class OilStorageListAdapter(layoutResId: Int, private val type: Int) : BaseQuickAdapter<OilStorageParam, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: OilStorageParam) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Extra space below the last item
        layoutParams.bottomMargin = dpToPxInt(context, if (holder.layoutPosition == itemCount - 1) 130f else 0f)
        holder.setText(R.id.tv_item1, if (type == 1)R.string.oil_lift_time else R.string.warehousing_time)
        holder.setText(R.id.tv_item2, if (type == 1)R.string.oil_lift_vehicle else R.string.operator)
        holder.setText(R.id.tv_item3, if (type == 1)R.string.oil_lift else R.string.inventory_L)
        holder.setText(R.id.tv_time, Kits.Date.getMdhms(item.storeTime))
        holder.setText(R.id.tv_oil_name, item.oilName)
        holder.setText(R.id.tv_user_name, if (type == 1)item.carNo else item.operatorName)
        holder.setText(R.id.tv_liter, item.liter)
        val iv = holder.getView<AppCompatImageView>(R.id.iv_picture)
        // Rows with a picture get their image and a tap-to-enlarge listener; other rows are cleared.
        if (!item.storePic.isNullOrEmpty()) {
            val imageLoader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                .data(item.storePic)
                .target(iv)
                .transformations(RoundedCornersTransformation(dpToPx(context, 7f)))
                .build()
            imageLoader.enqueue(request)
            // Tapping opens XPopup's image viewer for the same picture URL, anchored on this image
            // view, on a white background.
            iv.clicks {
                XPopup.Builder(context)
                    .asImageViewer(iv, item.storePic, false, -1, -1, -1, false, ContextCompat.getColor(context, R.color.white), SmartGlideImageLoader()) { popupView, position ->

                    }
                    .show()
            }
        } else {
            // A request with null data aimed at the same view replaces any load still pending from
            // this view's earlier bind. The drawable and listener are then cleared, so the empty
            // row shows nothing and ignores taps.
            Coil.imageLoader(iv.context).enqueue(ImageRequest.Builder(iv.context).data(null).target(iv).build())
            iv.setImageDrawable(null)
            iv.setOnClickListener(null)
        }
    }
}
