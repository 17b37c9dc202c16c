/*
 * Shows a list of picker items followed by an add cell, with a delete button on each item that
 * removes it and passes the remaining list to the delete callback. getItemCount counts the add
 * cell only while the list is below maxSize, and getItemViewType gives the add type to the cell at
 * position data.size. The add cell runs the listener set through setOnItemClickListener. setList,
 * addData and removeAt are the ways the list changes, and each is followed by notify calls.
 */
package com.velterex.newapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IntRange
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.def.TextSizeDef

class AddOrDelAdapter<T>(
    private val isDetail:Boolean=false,
    private val isBorder:Boolean=true
) : RecyclerView.Adapter<BaseViewHolder>() {
    companion object {
        private const val VIEW = 1
        private const val ADD_VIEW = 2
    }

    /**
     * With isDetail the limit is 0, so the add cell never shows; otherwise it disappears once 100
     * items are present.
     */
    var maxSize = if (isDetail) 0 else 100
    private var function :(()->Unit)?=null
    private var delete :((List<T>)->Unit)?=null
     val data = mutableListOf<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == VIEW) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_add_or_del, parent, false)
            return BaseViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_add_or_del_empty, parent, false)
            return BaseViewHolder(inflate)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW -> {
                val item = data[position]
                item.let {
                    // Only items that implement IPickerViewData get a label and a delete button;
                    // other items keep the inflated layout unchanged.
                    if (it is IPickerViewData) {
                        val label = it.pickerViewText
                        val textView = holder.getView<BLTextView>(R.id.tv)
                        textView.text = label

                        TextSizeDef.setTextSizeAddOrDel(textView)
                        if (!isBorder) textView.background = null

                        val  delBtn = holder.getView<FrameLayout>(R.id.del)
                        // position is the one captured at bind time; removeAt rebinds the later
                        // rows so that their captured positions stay current.
                        delBtn.clicks {
                            removeAt(position)
                            delete?.invoke(data)
                        }

                        delBtn.visibility = if (isDetail) View.INVISIBLE else View.VISIBLE

                    }
                }
            }
            ADD_VIEW -> {
                // The listener is read at bind time, so one set later takes effect only on the
                // next bind of the add cell.
                function?.let { invoke ->
                    holder.itemView.clicks {
                        // Clicks arriving while the holder is no longer bound to a position are
                        // ignored.
                        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@clicks
                        invoke()
                    }
                }

            }
            else -> {

            }
        }

    }

    override fun getItemCount(): Int {
        return if (data.size < maxSize) data.size + 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAdd(position)) ADD_VIEW else VIEW
    }

    private fun isShowAdd(position: Int): Boolean {
        val itemSize = if (data.size == 0) 0 else data.size
        return itemSize == position
    }


    fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size - 1)
        compatibilityDataSizeChanged(1)
    }

    fun setList(@Nullable list: Collection<T>?) {
        // When the caller passes the adapter's own list, it is copied first, because clearing data
        // would otherwise empty the source as well.
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }

        } else {
            if (!list.isNullOrEmpty()) {
                val newList: List<T> = ArrayList(list)
                data.clear()
                data.addAll(newList)
            } else {
                data.clear()
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Falls back to a full refresh when the list has just reached the given size: 1 after the
     * first add, or 0 after the last removal.
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        val dataSize = if (data.size == 0) 0 else data.size
        if (dataSize == size) notifyDataSetChanged()
    }
    private fun removeAt(@IntRange(from = 0) position: Int) {
        if (position >= data.size) {
            return
        }
        data.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        // Rows after the removed one shift up by one; for example, removing index 1 of 4 rebinds
        // positions 1 and 2.
        notifyItemRangeChanged(position, data.size - position)
    }


    fun setOnItemClickListener(function :()->Unit){
        this.function = function
    }

    fun setOnItemDelClickListener(delete :((List<T>)->Unit)){
        this.delete = delete
    }


}
