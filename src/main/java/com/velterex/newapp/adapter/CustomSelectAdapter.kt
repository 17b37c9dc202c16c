/*
 * Draws tag items whose look depends on two membership lists: items in selList get an orange
 * stroke, and items in selEnableList get a grey fill and white text. The toggle methods and style
 * setters change the lists or style fields, then notify rows so that convert redraws them from
 * that state.
 */
package com.velterex.newapp.adapter

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.newapp.R

/**
 * 标签多选支持点灰
 */
class CustomSelectAdapter<T>(layoutResId:Int):BaseQuickAdapter<T,BaseViewHolder>(layoutResId) {
    /**
     * Color resource id, not a color value, since it goes to setTextColorRes; used for items not
     * in selEnableList.
     */
    private var mTvColor:Int = R.color.color_F5F5F5
    private var mTvSolidColor:Int = R.color.color_F5F5F5
    /**
     * Size in sp, applied only to items that implement IPickerViewData.
     */
    private var mTvSize = 22
    /**
     * Membership is checked with contains and remove, so items that are equal share one selected
     * state.
     */
    val selList = mutableListOf<T>()
    private val selEnableList = mutableListOf<T>()
    override fun convert(helper: BaseViewHolder, item: T) {

        // Items that are not IPickerViewData get no text, color or size here, only the background
        // below.
        if (item is IPickerViewData) {
            val itemText = (item as IPickerViewData).pickerViewText
            helper.setText(R.id.tv,itemText)
            helper.setTextColorRes(R.id.tv,if (selEnableList.contains(item)) R.color.white else mTvColor)
            val tv = helper.getView<BLTextView>(R.id.tv)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,mTvSize.toFloat())
        }
        val tv = helper.getView<BLTextView>(R.id.tv)
        // Example: an item in both lists gets a 2dp FF7A4F stroke with a 999999 fill; an item in
        // neither gets an F5F5F5 stroke over mTvSolidColor.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(context.dpToPx(7f))
            .setStrokeColor(ContextCompat.getColor(context, if (selList.contains(item)) R.color.color_FF7A4F else R.color.color_F5F5F5))
            .setStrokeWidth(context.dpToPx(2f))
            .setSolidColor(context.getColor(if (selEnableList.contains(item)) R.color.color_999999 else mTvSolidColor))
            .build()
        tv.background = drawable
    }
    fun setTextColor(color:Int){
        mTvColor = color
        // Every row is redrawn because the style applies to all items.
        notifyItemRangeChanged(0,itemCount)
    }
    fun setTextSolidColor(color:Int){
        mTvSolidColor = color
        notifyItemRangeChanged(0,itemCount)
    }
    fun setTextSize(size:Int){
        mTvSize = size
        notifyItemRangeChanged(0,itemCount)
    }
    /**
     * Toggles, so a second call on the same position deselects it.
     */
    fun setSelect(position:Int){
        val item = getItem(position)
        if (selList.contains(item))selList.remove(item) else selList.add(item)
        notifyItemChanged(position)
    }
    fun setSelectEnable(position:Int){
        val item = getItem(position)
        if (selEnableList.contains(item))selEnableList.remove(item) else selEnableList.add(item)
        notifyItemChanged(position)
    }
    /**
     * All rows are redrawn because rows that were selected before must lose their stroke;
     * selEnableList is left unchanged.
     */
    fun setSelectOnly(position: Int){
        val item = getItem(position)
        selList.clear()
        selList.add(item)
        notifyItemRangeChanged(0,itemCount)
    }
}
