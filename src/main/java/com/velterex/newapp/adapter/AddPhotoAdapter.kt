/*
 * Shows picked image paths as rounded thumbnails followed by one add tile, with at most maxSelect
 * items in all. Tapping the add tile opens the picture selector for multiple images, preselected
 * with selectMedia. Its result replaces both selectMedia and the path list, keeping only entries
 * that have a compressed path. Deleting a thumbnail removes its path from data and the matching
 * entry from selectMedia, and both the picker result and a delete post the new count on
 * msg_refresh_photo_count.
 */
package com.velterex.newapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.AdapterItemPhotoBinding
import com.velterex.newapp.utils.CoilEngine
import com.velterex.newapp.utils.ImageCompressEngine

import kotlin.math.min

class AddPhotoAdapter(val max:Int = 100) : RecyclerView.Adapter<BaseViewHolder>()  {
    companion object{
        private const val  TYPE_ADD = 1
        private const val  TYPE_PHOTO = 2
    }

    /**
     * Last picker result, passed back as the preselection so reopening the gallery shows the
     * current choice.
     */
    var selectMedia:ArrayList<LocalMedia>? = null
    var maxSelect = max
    /**
     * Compressed image paths, one per photo tile at the same position.
     */
    val data = mutableListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_ADD) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_add_photo, parent, false)
            BaseViewHolder(view)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_photo, parent, false)
            BaseViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when(holder.itemViewType){
            TYPE_ADD -> {
                holder.itemView.clicks {
                    PictureSelector.create(holder.itemView.context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(CoilEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(maxSelect)
                        .setSelectedData(selectMedia)
                        .setCompressEngine(ImageCompressEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                selectMedia = result
                                val images = mutableListOf<String>()
                                result?.run {
                                    forEach {
                                        // Items without a compressed path are skipped, so data can
                                        // hold fewer entries than selectMedia.
                                        it?.run { if (it.compressPath!=null)images.add(it.compressPath) }
                                    }
                                }
                                setList(images)
                                EventUtils.post(R.id.msg_refresh_photo_count,data.size)
                            }
                            override fun onCancel() {}
                        })
                }
            }
            TYPE_PHOTO -> {
                val binding = holder.getBinding(AdapterItemPhotoBinding::bind)
                binding.ivPhoto.load(data[position]) {
                    transformations(RoundedCornersTransformation(binding.ivPhoto.context.dpToPx(7F)))
                }
                binding.ivDelete.clicks {
                    // Drop the same image from selectMedia so the picker's preselection stays in
                    // step with the grid.
                    data.getOrNull(position)?.let { path -> selectMedia?.removeAll { it?.compressPath == path } }
                    removeAt(position)
                    EventUtils.post(R.id.msg_refresh_photo_count,data.size)
                }
            }
        }
    }

    /**
     * One slot past the photos for the add tile, capped at maxSelect: with maxSelect 3, two photos
     * give 3 items with the tile at 2, and three photos give 3 items with no tile.
     */
    override fun getItemCount() = min(data.size+1,maxSelect)

    /**
     * Only the position just past the last photo is the add tile; once the cap hides it, every
     * position is a photo.
     */
    override fun getItemViewType(position: Int) = if (position == data.size && position!=maxSelect) TYPE_ADD else TYPE_PHOTO

    fun addData(data: String) {
        this.data.add(data)
        notifyItemInserted(this.data.size - 1)
        // When this is the first photo, the whole list is refreshed as well.
        compatibilityDataSizeChanged(1)
    }

    fun setList(list: Collection<String>?) {
        // Passing data itself is copied first, since clearing data would otherwise empty the
        // source before addAll.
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

    /**
     * The position is the one captured at bind time, so a position past the end is ignored.
     */
    private fun removeAt(position: Int) {
        if (position >= data.size) {
            return
        }
        data.removeAt(position)
        notifyItemRemoved(position)
        // When the grid was full, removing a photo leaves the item count at maxSelect, so the add
        // tile is inserted at the end; with maxSelect 3, three photos become two and the tile
        // appears at position 2.
        if (data.size + 1 == maxSelect) notifyItemInserted(data.size)
        // Refreshes everything once the last photo is gone.
        compatibilityDataSizeChanged(0)
        // Rebinds the shifted rows so their delete handlers capture the new positions.
        notifyItemRangeChanged(position, data.size - position)
    }

    private fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) {
            notifyDataSetChanged()
        }
    }
}
