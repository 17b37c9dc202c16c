/*
 * Renders generic items as rounded text chips. Items that implement IPickerViewData supply the
 * chip text and get the batch text size. Every chip's background is rebuilt on each bind from a
 * 7dp corner radius and the current fill colour, and setTextSolidColor changes that colour for all
 * rows.
 */
package com.velterex.newapp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.newapp.R
import com.velterex.newapp.def.TextSizeDef

class SchedulingBatchAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

	/**
	 * Holds a colour resource id, not a colour value; getColor resolves it at bind time.
	 */
	private var mTvSolidColor: Int = R.color.color_0073FF

	override fun convert(holder: BaseViewHolder, item: T) {
		if (item is IPickerViewData) {
			holder.setText(R.id.tv, item.pickerViewText)
			TextSizeDef.setTextSizeBatch(holder.getView<TextView>(R.id.tv))
		}

		val tvBatch = holder.getView<BLTextView>(R.id.tv)
		val drawableCreator = DrawableCreator.Builder()
			.setCornersRadius(dpToPx(context, 7f))
			.setSolidColor(context.getColor(mTvSolidColor))
			.build()
		tvBatch.background = drawableCreator
	}

	/**
	 * 设置TextBackground的SolidColor
	 *
	 * @param [color] 颜色资源id
	 */
	fun setTextSolidColor(color: Int) {
		mTvSolidColor = color
		// Rebinds every current row so existing chips pick up the new colour.
		notifyItemRangeChanged(0, itemCount)
	}
}
