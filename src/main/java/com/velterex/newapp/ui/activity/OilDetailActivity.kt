/*
 * Shows one refuel record passed in by route and lets the user edit and save its remark. launch
 * puts the record under "data" as a Parcelable, and the injector reads it back into mSaveParam.
 * initData copies the record's fields into the views and loads its two images, as a local file and
 * a decoded bitmap or as two URLs, depending on isLocal. The save button writes the edited remark
 * into that same object before calling refuelUpdate, so the object and the request carry the same
 * text. When the record is null, nothing is filled in and saving does nothing.
 */
package com.velterex.newapp.ui.activity

import androidx.core.content.ContextCompat
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.databinding.ActivityOilDetailBinding
import com.velterex.newapp.model.OilDetailViewModel
import java.io.File
import java.text.DecimalFormat

/**
 * 加油详情: one refuel record, whose remark can be changed.
 */
@Route(path = OilDetailActivity.PATH)
class OilDetailActivity : BaseActivity<OilDetailViewModel, ActivityOilDetailBinding>() {

    /**
     * The record shown. Its remark is updated before saving, because the view model posts this
     * object to refresh the list.
     */
    @Autowired(name = "data")
    @JvmField
    var mSaveParam: RefuelsSaveParam? = null

    /**
     * Always two decimals: for example, 20 litres at 7.5 gives 150.00, and 3 litres at 7 gives
     * 21.00.
     */
    private val mDecimalFormat = DecimalFormat("0.00")

    companion object {
        const val PATH = "/app/OilDetailActivity"

        // The record goes under "data", the key the injector reads it back from.
        fun launch(item: RefuelsSaveParam) {
            ARouter.getInstance().build(PATH)
                .withParcelable("data", item)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(R.string.refueling_details)
    }

    override fun initClick() {
        binding.btnSave.clicks {
            // With no record, for example a missing extra, the button does nothing.
            mSaveParam?.let {
                it.remark = binding.edtRemark.text.toString()
                // A null id is sent as an empty string; the remark cannot be null here, since it
                // was just set from the text field.
                viewModel.refuelUpdate(it.refuelId ?: "", it.remark ?: "")
            }
        }
    }

    override fun initData() {
        // With no record, every view keeps its layout default.
        mSaveParam?.let { param ->
            binding.tvCarType.text = param.carTypeName
            binding.tvCarCode.text = param.carNo
            binding.tvName.text = param.driverName
            binding.tvLiter.text = param.liter
            // Litres times the oil price, as on the record list; empty if either is missing.
            binding.tvPrice.text = param.liter?.toDoubleOrNull()?.let { liter ->
                param.oilPrice?.toDoubleOrNull()?.let { mDecimalFormat.format(liter * it) }
            } ?: getString(R.string.empty)
            binding.edtRemark.setText(param.remark)
            // A record still kept on the device holds a file path and a Base64 signature; a
            // record from the server holds two image URLs.
            if (param.isLocal) {
                // The path is wrapped in a File, so Coil reads the image from disk.
                binding.ivCamera.load(param.literImgUrl?.let { File(it) }) {
                    transformations(RoundedCornersTransformation(dpToPx(mContext, 11f)))
                }
                // BitmapUtils turns the Base64 string into a Bitmap before Coil shows it.
                binding.ivSign.load(BitmapUtils.stringToBitmap(param.signImgUrl)) {
                    transformations(RoundedCornersTransformation(dpToPx(mContext, 11f)))
                }
            } else {
                binding.ivCamera.load(param.literImgUrl) {
                    transformations(RoundedCornersTransformation(dpToPx(mContext, 11f)))
                }
                binding.ivSign.load(param.signImgUrl) {
                    transformations(RoundedCornersTransformation(dpToPx(mContext, 11f)))
                }
                // Only server records get the full-screen viewer, and only for the refuel photo;
                // the viewer opens from the thumbnail view with the photo's URL.
                binding.ivCamera.clicks {
                    XPopup.Builder(mContext)
                        .asImageViewer(binding.ivCamera, param.literImgUrl, false, -1, -1, -1, false,
                            ContextCompat.getColor(mContext, R.color.white), SmartGlideImageLoader()) { _, _ -> }
                        .show()
                }
            }
        }
    }
}
