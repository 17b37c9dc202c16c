/*
 * Turns images returned by the picture selector into Base64 strings and attaches them to one of
 * nine image lists on the activity's bean, then refreshes the matching preview and count views.
 * The constructor's type code picks the branch: 1 id card, 2 driving licence, 3 job certificate, 4
 * info register, 5 job harm notice, 6 labour contract, 7 checkup report, 8 work handover list, 9
 * quit protocol. Each branch runs the same three steps: append the encoded images, load the first
 * new image into the thumbnail, then show the list size.
 */
package com.velterex.newapp.ui.activity

import android.view.View
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.dpToPx
import java.io.File

/**
 * Holds the activity itself rather than copies of its views, so every result writes straight into
 * the activity's current bean and binding.
 */
class SelPictureResultCallback(private val type: Int, private val activity: PeopleManagementDetailsActivity) :
    OnResultCallbackListener<LocalMedia> {

    /**
     * Each pick appends to the list that is already there instead of replacing it. If the list
     * held 2 images and the user picks 3 more, the counter shows 5, while the thumbnail shows only
     * the first of the 3 new images.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        // A type outside 1 to 9 matches no branch, so the result is dropped and neither the bean
        // nor the views change.
        when (type) {
            1 -> {
                // Only entries that have a compressed path are encoded. If the bean is null or its
                // list is null, the safe calls skip the append and the image is not kept anywhere.
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.idCardImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    // A missing compressed path becomes a null model for Coil. The 7 dp corner
                    // radius is turned into pixels with the activity's context, so the rounding
                    // looks the same on screens of any density.
                    it.ivIdCard.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvIdCard.apply {
                        // The text is the total size of the list. When the bean or the list is
                        // null, the size is null and the text becomes "null", but the next line
                        // hides the view in that case.
                        text = activity.bean?.idCardImg?.size.toString()
                        // The counter is shown only when the list has at least one entry, so an
                        // empty or missing list leaves it hidden.
                        visibility = if (activity.bean?.idCardImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            // The driving licence images go through the same append, preview and count steps as
            // type 1, using the drivingLicenseImg list and its own views.
            2 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.drivingLicenseImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivDrivingLicence.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvDrivingLicence.apply {
                        text = activity.bean?.drivingLicenseImg?.size.toString()
                        visibility = if (activity.bean?.drivingLicenseImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            3 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.jobCertificateImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivOperationCertificate.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvOperationCertificate.apply {
                        text = activity.bean?.jobCertificateImg?.size.toString()
                        visibility = if (activity.bean?.jobCertificateImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            // The info register images use the infoRegisterImg list and the information thumbnail
            // and counter.
            4 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.infoRegisterImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivInformation.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvInformation.apply {
                        text = activity.bean?.infoRegisterImg?.size.toString()
                        visibility = if (activity.bean?.infoRegisterImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            5 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.jobHarmNoticeImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivHarm.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvHarm.apply {
                        text = activity.bean?.jobHarmNoticeImg?.size.toString()
                        visibility = if (activity.bean?.jobHarmNoticeImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            // The labour contract images use the laborContractImg list and the labour views.
            6 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.laborContractImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivLabour.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvLabour.apply {
                        text = activity.bean?.laborContractImg?.size.toString()
                        visibility = if (activity.bean?.laborContractImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            7 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.checkupReportImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivPhysicalExamination.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvPhysicalExamination.apply {
                        text = activity.bean?.checkupReportImg?.size.toString()
                        visibility = if (activity.bean?.checkupReportImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            // The work handover images use the workHandoverListImg list and the turn-over views.
            8 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.workHandoverListImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivTurnOver.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvTurnOver.apply {
                        text = activity.bean?.workHandoverListImg?.size.toString()
                        visibility = if (activity.bean?.workHandoverListImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            // The quit protocol images are the last case handled. They use the quitProtocolImg
            // list and the relieve views.
            9 -> {
                for (media in result) {
                    media?.compressPath?.let {
                        activity.bean?.quitProtocolImg?.add(BitmapUtils.imageToBase64(it))
                    }
                }
                activity.binding.let {
                    it.ivRelieve.load(result[0]?.compressPath?.let { path -> File(path) }) {
                        transformations(RoundedCornersTransformation(dpToPx(activity.mContext, 7f)))
                    }
                    it.tvRelieve.apply {
                        text = activity.bean?.quitProtocolImg?.size.toString()
                        visibility = if (activity.bean?.quitProtocolImg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Cancelling the picker changes nothing, so the lists and views keep whatever earlier picks
     * stored.
     */
    override fun onCancel() {}

}
