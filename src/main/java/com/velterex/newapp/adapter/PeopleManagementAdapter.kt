/*
 * Shows staff in one list with two row kinds. Type 1 is a header showing a name, and type 2 is a
 * person card with role, phone and status tags that opens that person's details on tap. Each bind
 * first sets margins from the row's position, then fills the views for the entity's item type.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.entity.PeopleManagementEntity
import com.velterex.newapp.databinding.AdapterPeopleManagementContentBinding
import com.velterex.newapp.ui.activity.PeopleManagementDetailsActivity

class PeopleManagementAdapter : BaseMultiItemQuickAdapter<PeopleManagementEntity, BaseViewHolder>() {

    /**
     * Item types 1 and 2 map to the header and content layouts handled in convert.
     */
    init {
        addItemType(1, R.layout.adapter_people_management_header)
        addItemType(2,R.layout.adapter_people_management_content)
    }

    override fun convert(holder: BaseViewHolder, item: PeopleManagementEntity) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Row 0 gets 15 dp above it and every other row gets 12 dp. Only the last row gets a
            // 12 dp bottom margin.
            topMargin = dpToPxInt(context, if (holder.layoutPosition == 0) 15f else 12f)
            bottomMargin = dpToPxInt(context, if (holder.layoutPosition == itemCount - 1) 12f else 0f)
        }

        when(holder.itemViewType){
            1 -> {
                holder.setText(R.id.tv, item.userName)
                (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dpToPxInt(context,if (holder.layoutPosition == 0) 0f else 12f)
            }
            2 -> {
                val binding = holder.getBinding(AdapterPeopleManagementContentBinding::bind)
                with(binding) {
                    tvName.text = item.userName
                    tvPosts.text = item.roleName
                    tvPhone.text = context.getString(R.string.mobile_phone_number) + item.mobile
                    tvContractAdvent.isVisible = item.contractExpiry == 1
                    // noticeFlag 1 shows only tvIncompleteInformation, 2 shows only tvDimission,
                    // and 0 hides both.
                    when (item.noticeFlag) {
                        0 -> {
                            tvIncompleteInformation.isVisible = false
                            tvDimission.isVisible = false
                        }
                        1 -> {
                            tvIncompleteInformation.isVisible = true
                            tvDimission.isVisible = false
                        }
                        2 -> {
                            tvIncompleteInformation.isVisible = false
                            tvDimission.isVisible = true
                        }
                    }

                    // The listener is set on each bind, so a recycled card opens the details of
                    // the person it now shows.
                    holder.itemView.clicks {
                        PeopleManagementDetailsActivity.launch(item.userId)
                    }
                }
            }
        }
    }
}
