package com.velterex.newapp.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.BlastingLogHolesBean
import com.velterex.newapp.databinding.AdapterAddBlastingLogItemBinding
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The hole rows of one blasting position. Each edit is written into the bound hole; a row's
 * totalLength is its hole count times its hole depth, and changes that move the totals post
 * msg_refresh_blasting_log_overall_length.
 */
class AddBlastingLogItemAdapter(layoutResId: Int, private val isChange: Boolean, private val positionNo: Int) :
    BaseQuickAdapter<BlastingLogHolesBean, BaseViewHolder>(layoutResId) {
    private val decimalFormat = DecimalFormat("0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }

    override fun convert(holder: BaseViewHolder, item: BlastingLogHolesBean) {
        holder.getBinding(AdapterAddBlastingLogItemBinding::bind).apply {
            // Rows are numbered within their position, e.g. position 2's first row is "2-1".
            tvTitle.text = context.getString(R.string.holeType) + positionNo + "-" + (holder.layoutPosition + 1)
            btnDel.visibility = if (isChange) View.VISIBLE else View.GONE
            tvTotalWeightOfExplosives.text = item.totalLength?.let { decimalFormat.format(it) }
            edtHoleSpacing.watch(item.holePitch) {
                item.holePitch = it
                EventUtils.postMessage(R.id.msg_refresh_blasting_log_overall_length)
            }
            edtRowSpacing.watch(item.arrayPitch) {
                item.arrayPitch = it
                EventUtils.postMessage(R.id.msg_refresh_blasting_log_overall_length)
            }
            edtAperture.watch(item.aperture) { item.aperture = it }
            edtHoleDepth.watch(item.holeDepth) {
                item.holeDepth = it
                setTotalLength(item, this)
            }
            edtQuantity.watch(item.holeCount) {
                item.holeCount = it
                setTotalLength(item, this)
            }
            edtProbe.watch(item.probeHole) { item.probeHole = it }
            btnDel.clicks {
                // At least one hole row must remain, so deleting the last one only shows a toast.
                if (itemCount == 1) {
                    ToastUtil.show(R.string.at_least_one_hole_pattern_is_retained)
                    return@clicks
                }
                remove(item)
                EventUtils.postMessage(R.id.msg_refresh_blasting_log_overall_length)
            }
        }
    }

    /**
     * e.g. 4 holes of depth 10 give 40. A missing or unparsable count or depth leaves it null, so
     * the row counts toward no total.
     */
    private fun setTotalLength(item: BlastingLogHolesBean, binding: AdapterAddBlastingLogItemBinding) {
        val count = item.holeCount?.toDoubleOrNull()
        val depth = item.holeDepth?.toDoubleOrNull()
        item.totalLength = if (count != null && depth != null) count * depth else null
        binding.tvTotalWeightOfExplosives.text = item.totalLength?.let { decimalFormat.format(it) }
        EventUtils.postMessage(R.id.msg_refresh_blasting_log_overall_length)
    }

    /**
     * Shows value and reports each later edit. The watcher of an earlier bind is removed first, so
     * a reused row writes only into its current hole.
     */
    private fun EditText.watch(value: String?, onChange: (String) -> Unit) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        setText(value)
        isEnabled = isChange
        tag = addTextChangedListener(afterTextChanged = { onChange(it.toString()) })
    }
}
