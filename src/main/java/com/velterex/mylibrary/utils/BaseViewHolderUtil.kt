/*
 * Caches a view binding in the holder's item view tag, so the bind function runs once per view and
 * later calls reuse it.
 */
package com.velterex.mylibrary.utils

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.R

fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB {
    // A tag of another type fails the safe cast, so a new binding is made and stored over it.
    return (itemView.getTag(R.id.tag_view_binding) as? VB)
        ?: bind(itemView).also { itemView.setTag(R.id.tag_view_binding, it) }
}

@JvmName("getBindingOf") fun <VB : ViewBinding> getBinding(holder: BaseViewHolder, bind: (View) -> VB) = holder.getBinding(bind)
