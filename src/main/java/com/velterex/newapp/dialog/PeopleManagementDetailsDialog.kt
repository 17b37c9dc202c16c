/*
 * Bottom sheet that lets the user view or delete an image set tied to a BLImageView, or cancel.
 * Viewing closes the sheet and opens an XPopup image viewer anchored on that view. Deleting closes
 * it after posting an event that carries type, and leaves the removal to whatever handles that
 * event id.
 */
package com.velterex.newapp.dialog

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLImageView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogPeopleManagementDetailsBinding

/**
 * Description：图片查看、删除弹框
 */
class PeopleManagementDetailsDialog(context: Context, val view: BLImageView, val type: Int, private val img: List<String>) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_people_management_details
    }

    override fun onCreate() {
        super.onCreate()
        DialogPeopleManagementDetailsBinding.bind(popupImplView).apply {
            btnViewTheImage.clicks {
                dismiss()
                // Only the first entry decides the format. If it contains http, every entry goes
                // to the viewer as a URL string. Otherwise every entry is decoded from base64 into
                // a byte array for the loader.
                val urls = if (img[0].contains("http")) {
                    img.toMutableList()
                } else {
                    mutableListOf<Any>().apply {
                        img.forEach {
                            val bs = BitmapUtils.base64ToByte(it)
                            add(bs)
                        }
                    }
                }
                val lvImg: BLImageView = view
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asImageViewer(
                        lvImg, 0, urls,
                        { popupView, position ->
                        },
                        SmartGlideImageLoader()
                    )
                    .show()
            }
            btnDeletePicture.clicks {
                EventUtils.post(R.id.msg_people_management_details_img_del, type)
                dismiss()
            }
            btnCancel.clicks {
                dismiss()
            }
        }
    }
}
