/*
 * Shows and edits one person's record, loaded by the userId passed to launch. initData asks the
 * view model for the details, and the screen then edits the nullable bean in place through text
 * watchers, the type radio group, date pickers and nine image slots. Save checks the required
 * fields and hands the same bean to viewModel.peopleManagementEdit. Image slots are numbered 1 to
 * 9, and that number must match across selPicture, pictureDialog and handleEvent, where a delete
 * message clears the slot's list and view.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.noober.background.view.BLImageView
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.entity.PeopleManagementEntity
import com.velterex.newapp.databinding.ActivityPeopleManagementDetailsBinding
import com.velterex.newapp.def.UserTypeDef
import com.velterex.newapp.dialog.PeopleManagementDetailsDialog
import com.velterex.newapp.model.PeopleManagementDetailsViewModel
import com.velterex.newapp.utils.AppKit
import com.velterex.newapp.utils.CoilEngine
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar

/**
 * The route path is the same constant that launch builds with, so the two cannot drift apart.
 */
@Route(path = PeopleManagementDetailsActivity.PATH)
class PeopleManagementDetailsActivity : BaseActivity<PeopleManagementDetailsViewModel, ActivityPeopleManagementDetailsBinding>() {
    companion object {
        const val PATH = "/app/PeopleManagementDetailsActivity"
        fun launch(userId: String) {
            ARouter.getInstance()
                .build(PATH)
                .withString("userId", userId)
                .navigation()
        }
    }

    @JvmField
    @Autowired
    var userId: String = ""

    /**
     * The record being edited, changed in place by every handler. It is null until loaded, and all
     * handlers use safe calls, so input made before then is silently dropped.
     */
    var bean:PeopleManagementEntity? = null

    override fun initView() {

    }

    override fun initClick() {
        // Each edit overwrites userName after the change. Clearing the box stores "" rather than
        // null, and the save check's isNullOrEmpty catches both.
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bean?.userName = s.toString()
            }
        })

        binding.edtMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bean?.mobile = s.toString()
            }
        })

        binding.edtIdentityCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bean?.idNumber = s.toString()
            }
        })

        // The role list depends on userType, so role id, name and button text are cleared only
        // when the type really changes. For example, tapping driver while already CAR keeps the
        // chosen role, but tapping manager resets it.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.rb_manager -> {
                    if (bean?.userType != UserTypeDef.MANAGEMENT) {
                        bean?.roleName = null
                        bean?.roleId = null
                        binding.btnRole.text = null
                    }
                    bean?.userType = UserTypeDef.MANAGEMENT
                }
                R.id.rb_driver -> {
                    if (bean?.userType != UserTypeDef.CAR) {
                        bean?.roleName = null
                        bean?.roleId = null
                        binding.btnRole.text = null
                    }
                    bean?.userType = UserTypeDef.CAR
                }
            }
        }

        // Requests the roles for the current type, which is why the type must be picked before the
        // role.
        binding.btnRole.clicks {
            viewModel.userRoleList(bean?.userType)
        }

        // The codes 1, 2 and 3 select which field selTime writes: contract start, contract end or
        // work start.
        binding.btnStartTime.clicks {
            selTime(1)
        }

        binding.btnEndTime.clicks {
            selTime(2)
        }

        binding.btnWorkTime.clicks {
            selTime(3)
        }

        // An empty or null list opens the gallery for slot 1; otherwise the existing images go to
        // the preview dialog. The eight blocks below repeat this with slots 2 to 9.
        binding.ivIdCard.clicks {
            bean?.let {
                if (it.idCardImg.isNullOrEmpty()) {
                    selPicture(1)
                } else {
                    pictureDialog(binding.ivIdCard,1,it.idCardImg)
                }
            }
        }

        binding.ivDrivingLicence.clicks {
            bean?.let {
                if (it.drivingLicenseImg.isNullOrEmpty()) {
                    selPicture(2)
                } else {
                    pictureDialog(binding.ivDrivingLicence,2,it.drivingLicenseImg)
                }
            }
        }

        binding.ivOperationCertificate.clicks {
            bean?.let {
                if (it.jobCertificateImg.isNullOrEmpty()) {
                    selPicture(3)
                } else {
                    pictureDialog(binding.ivOperationCertificate,3,it.jobCertificateImg)
                }
            }
        }

        binding.ivInformation.clicks {
            bean?.let {
                if (it.infoRegisterImg.isNullOrEmpty()) {
                    selPicture(4)
                } else {
                    pictureDialog(binding.ivInformation,4,it.infoRegisterImg)
                }
            }
        }

        binding.ivHarm.clicks {
            bean?.let {
                if (it.jobHarmNoticeImg.isNullOrEmpty()) {
                    selPicture(5)
                } else {
                    pictureDialog(binding.ivHarm,5,it.jobHarmNoticeImg)
                }
            }
        }

        binding.ivLabour.clicks {
            bean?.let {
                if (it.laborContractImg.isNullOrEmpty()) {
                    selPicture(6)
                } else {
                    pictureDialog(binding.ivLabour,6,it.laborContractImg)
                }
            }
        }

        binding.ivPhysicalExamination.clicks {
            bean?.let {
                if (it.checkupReportImg.isNullOrEmpty()) {
                    selPicture(7)
                } else {
                    pictureDialog(binding.ivPhysicalExamination,7,it.checkupReportImg)
                }
            }
        }

        binding.ivTurnOver.clicks {
            bean?.let {
                if (it.workHandoverListImg.isNullOrEmpty()) {
                    selPicture(8)
                } else {
                    pictureDialog(binding.ivTurnOver,8,it.workHandoverListImg)
                }
            }
        }

        binding.ivRelieve.clicks {
            bean?.let {
                if (it.quitProtocolImg.isNullOrEmpty()) {
                    selPicture(9)
                } else {
                    pictureDialog(binding.ivRelieve,9,it.quitProtocolImg)
                }
            }
        }

        // Checks run in order: name, mobile present, mobile format, role chosen, then ID number.
        // The first failure shows its toast and returns, so at most one message appears per tap.
        binding.btnSave.clicks {
            bean?.let {
                if (it.userName.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_your_name)
                    return@clicks
                }
                if (it.mobile.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_enter_your_mobile_phone_number)
                    return@clicks
                }
                if (!AppKit.isTelPhoneNumber(it.mobile)){
                    ToastUtil.show(R.string.the_format_of_the_mobile_phone_number_is_incorrect)
                    return@clicks
                }
                if (it.roleId.isNullOrEmpty()){
                    ToastUtil.show(R.string.please_select_a_user_role)
                    return@clicks
                }

                // The ID number is optional and is checked only when filled in. The !! is there
                // because idNumber is a mutable property of another class, which the compiler will
                // not smart-cast.
                if (!it.idNumber.isNullOrEmpty() && !AppKit.isLegalId(it.idNumber!!)){
                    ToastUtil.show(R.string.the_id_card_format_is_incorrect)
                    return@clicks
                }

                // Sends the whole bean, including image lists and times changed elsewhere on this
                // screen.
                viewModel.peopleManagementEdit(bean)
            }


        }
    }

    /**
     * The load is keyed only by userId, so an empty id from a launch without the extra is passed
     * through as is.
     */
    override fun initData() {
        viewModel.getPeopleManagementDetails(userId)
    }

    /**
     * Builds a fresh picker on every tap. The callback writes the chosen time to the field picked
     * by type and shows it on the matching button.
     */
    private fun selTime(type: Int) {
        val pvTime = TimePickerBuilder(
            mContext
        ) { date, _ ->
            when(type) {
                1 -> {
                    bean?.let {
                        // A start equal to the end is rejected too. With the end on the 10th,
                        // picking the 10th as start shows the toast and leaves the old start in
                        // place.
                        if (it.laborContractEndTime != null && it.laborContractEndTime!! <= date.time) {
                            ToastUtil.show(R.string.the_start_time_must_be_shorter_than_the_end_time)
                            return@TimePickerBuilder
                        }
                    }
                    bean?.laborContractStartTime = date.time
                    binding.btnStartTime.text = Kits.Date.getYmd(date.time)
                }
                2 -> {
                    bean?.let {
                        // This mirrors the start check, so an end at or before the start is
                        // refused. Neither check applies while the other bound is still null.
                        if (it.laborContractStartTime != null && it.laborContractStartTime!! >= date.time) {
                            ToastUtil.show(R.string.the_end_time_must_be_greater_than_the_start_time)
                            return@TimePickerBuilder
                        }
                    }
                    bean?.laborContractEndTime = date.time
                    binding.btnEndTime.text = Kits.Date.getYmd(date.time)
                }
                // Work start is shown as year and month only. Seniority is computed from the
                // picked time and appended with the year unit, and it is made visible on first
                // pick.
                3 -> {
                    bean?.enterWorkTime = date.time
                    binding.btnWorkTime.text = Kits.Date.getYM(date.time)
                    binding.tvSeniority.visibility = View.VISIBLE
                    binding.tvSeniority.text = getString(R.string.seniority) + AppKit.workAge(date.time) + " " + getString(R.string.year)
                }
            }
        }
            .setType(booleanArrayOf(true, true, type!=3, false, false, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)

        // The work start time cannot lie in the future
        val calendar = if (type == 3) {
            // Capping the work start at the current moment is done by passing it as the range end;
            // the contract pickers get null and keep an open range.
            Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
        } else {
            null
        }
        // The start bound is null for every type, so the only limit ever set is the upper one for
        // type 3.
        pvTime.setRangDate(null,calendar).build().show()
    }

    /**
     * Opens a popup over the slot's view, its number and its image list. Removal of a slot is
     * later reported to handleEvent with that same number.
     */
    private fun pictureDialog(view: BLImageView,type: Int,img: MutableList<String>) {
        XPopup.Builder(mContext)
            .asCustom(PeopleManagementDetailsDialog(mContext,view,type,img))
            .show()
    }

    /**
     * Opens the image gallery with compression. The slot number and this activity go to
     * SelPictureResultCallback, so the result can be stored against the right slot.
     */
    private fun selPicture(type: Int) {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(2)
            .setMaxSelectNum(999) //最大选择数量
            .setCompressEngine(ImageCompressEngine())
            .forResult(SelPictureResultCallback(type,this))
    }


    /**
     * super runs first so the base class still sees every message. msg.obj must be an Int slot
     * number, or the cast throws. Clearing the list in place empties it on the bean itself, so the
     * next tap on that slot opens the gallery again. The image and its label are reset together
     * for each slot.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.what) {
            R.id.msg_people_management_details_img_del ->{
                when(msg.obj as Int) {
                    1 ->{
                        bean?.idCardImg?.clear()
                        binding.ivIdCard.setImageDrawable(null)
                        binding.tvIdCard.visibility = View.GONE
                    }
                    2 ->{
                        bean?.drivingLicenseImg?.clear()
                        binding.ivDrivingLicence.setImageDrawable(null)
                        binding.tvDrivingLicence.visibility = View.GONE
                    }
                    3 ->{
                        bean?.jobCertificateImg?.clear()
                        binding.ivOperationCertificate.setImageDrawable(null)
                        binding.tvOperationCertificate.visibility = View.GONE
                    }
                    4 ->{
                        bean?.infoRegisterImg?.clear()
                        binding.ivInformation.setImageDrawable(null)
                        binding.tvInformation.visibility = View.GONE
                    }
                    5 ->{
                        bean?.jobHarmNoticeImg?.clear()
                        binding.ivHarm.setImageDrawable(null)
                        binding.tvHarm.visibility = View.GONE
                    }
                    6 ->{
                        bean?.laborContractImg?.clear()
                        binding.ivLabour.setImageDrawable(null)
                        binding.tvLabour.visibility = View.GONE
                    }
                    7 ->{
                        bean?.checkupReportImg?.clear()
                        binding.ivPhysicalExamination.setImageDrawable(null)
                        binding.tvPhysicalExamination.visibility = View.GONE
                    }
                    8 ->{
                        bean?.workHandoverListImg?.clear()
                        binding.ivTurnOver.setImageDrawable(null)
                        binding.tvTurnOver.visibility = View.GONE
                    }
                    9 ->{
                        bean?.quitProtocolImg?.clear()
                        binding.ivRelieve.setImageDrawable(null)
                        binding.tvRelieve.visibility = View.GONE
                    }
                }
            }
        }
    }


}
