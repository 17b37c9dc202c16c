/*
 * Loads one person's record, a role list and an edit request through httpUtil, and turns each
 * reply into screen updates. Each request method hands its call to launch together with one of
 * three private SingleLiveEvent fields, and observe registers one listener per field, so observe
 * must have run before any reply can reach the screen. The details listener fills the form and
 * stores the record as the activity's bean. The role listener opens a picker that writes the
 * chosen role into that bean, and the edit listener reloads the details and posts a refresh
 * message.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import coil.load
import coil.transform.RoundedCornersTransformation

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.UserRoleBean
import com.velterex.newapp.bean.entity.PeopleManagementEntity
import com.velterex.newapp.databinding.ActivityPeopleManagementDetailsBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.activity.PeopleManagementDetailsActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.AppKit

class PeopleManagementDetailsViewModel : BaseViewModel<ActivityPeopleManagementDetailsBinding>() {

    /**
     * Person record requested by getPeopleManagementDetails; its listener copies it into the form
     * and into activity.bean.
     */
    private val details = SingleLiveEvent<PeopleManagementEntity>()
    /**
     * Role list from userRoleList; each value that arrives opens a new bottom picker.
     */
    private val userRole = SingleLiveEvent<List<UserRoleBean>>()
    /**
     * Reply to peopleManagementEdit; the listener reacts to its arrival and never reads the
     * string.
     */
    private val edit = SingleLiveEvent<String>()

    fun getPeopleManagementDetails(userId: String?) {
        launch({ httpUtil.peopleManagementDetails(userId) }, details)
    }

    /**
     * The whole entity is sent as Gson JSON, so any roleId and roleName set earlier by the role
     * picker go out with the rest of the fields.
     */
    fun peopleManagementEdit(param: PeopleManagementEntity?) {
        val json = Gson().toJson(param)
        val mRequestBody = PostJsonBody.create(json)
        launch({ httpUtil.peopleManagementEdit(mRequestBody) }, edit)
    }

    /**
     * Insertion-ordered map holding userType and the logged-in user's projectId and companyId; a
     * null userType stays in the map as a null value.
     */
    fun userRoleList(userType: Int?) {
        val param = LinkedHashMap<String, Any?>()
        param["userType"] = userType
        val user = AccountManager.getInstance().user
        param["projectId"] = user.projectId
        param["companyId"] = user.companyId
        launch({ httpUtil.userRoleList(param) }, userRole)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast throws ClassCastException for any other activity, because the listeners depend
        // on its bean and userId.
        val activity = activity as PeopleManagementDetailsActivity
        details.observe(owner) {
            // A null value is skipped, and the form keeps its previous contents.
            if (it == null) return@observe
            // Keeping the record on the activity lets the role picker and a later save work on the
            // same object.
            activity.bean = it
            setTitle(it.userName)
            binding.edtName.setText(it.userName)
            binding.edtMobile.setText(it.mobile)
            // A userType of 1 checks the manager button and 2 checks the driver button; any other
            // value leaves the radio group unchanged.
            when (it.userType) {//人员类型
                1 -> binding.rgType.check(R.id.rb_manager)
                2 -> binding.rgType.check(R.id.rb_driver)
            }
            binding.btnRole.text = it.roleName//选择职位
            binding.edtIdentityCard.setText(it.idNumber)//身份证号
            // A null date leaves the button blank, because let then yields null for the text.
            binding.btnStartTime.text = it.laborContractStartTime?.let { it1 -> Kits.Date.getYmd(it1) }//开始时间
            binding.btnEndTime.text = it.laborContractEndTime?.let { it1 -> Kits.Date.getYmd(it1) }//结束时间
            binding.btnWorkTime.text = it.enterWorkTime?.let { it1 -> Kits.Date.getYM(it1) }//入职时间
            // The seniority label is shown only when an entry time exists. Its text is the
            // seniority string, then AppKit.workAge, a space and the year string; for example, a
            // work age of 3 gives the label, 3, a space and the year unit.
            binding.tvSeniority.isVisible = it.enterWorkTime != null//司龄
            if (it.enterWorkTime != null) {
                binding.tvSeniority.text =
                    activity.getString(R.string.seniority) + AppKit.workAge(it.enterWorkTime!!) + " " + activity.getString(
                        R.string.year
                    )
            }
            //身份证
            binding.tvIdCard.isVisible = !it.idCardImg.isNullOrEmpty()
            // Every image group below follows the same pattern. The counter is visible only for a
            // non-empty list and shows the list size, and only the first URL is loaded, with
            // corners rounded to 7dp. For a list of three URLs, the counter reads 3 and the
            // thumbnail shows element 0. For a null or empty list, the counter is hidden and the
            // thumbnail keeps whatever it showed before.
            it.idCardImg?.let { idCardImg ->
                if (idCardImg.isNotEmpty()) {
                    binding.tvIdCard.text = idCardImg.size.toString()
                    binding.ivIdCard.load(idCardImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //驾驶证
            binding.tvDrivingLicence.isVisible = !it.drivingLicenseImg.isNullOrEmpty()
            it.drivingLicenseImg?.let { drivingLicenseImg ->
                if (drivingLicenseImg.isNotEmpty()) {
                    binding.tvDrivingLicence.text = drivingLicenseImg.size.toString()
                    binding.ivDrivingLicence.load(drivingLicenseImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //操作证
            binding.tvOperationCertificate.isVisible = !it.jobCertificateImg.isNullOrEmpty()
            it.jobCertificateImg?.let { jobCertificateImg ->
                if (jobCertificateImg.isNotEmpty()) {
                    binding.tvOperationCertificate.text = jobCertificateImg.size.toString()
                    binding.ivOperationCertificate.load(jobCertificateImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //入职资料登记
            binding.tvInformation.isVisible = !it.infoRegisterImg.isNullOrEmpty()
            it.infoRegisterImg?.let { infoRegisterImg ->
                if (infoRegisterImg.isNotEmpty()) {
                    binding.tvInformation.text = infoRegisterImg.size.toString()
                    binding.ivInformation.load(infoRegisterImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //职业危害告知书
            binding.tvHarm.isVisible = !it.jobHarmNoticeImg.isNullOrEmpty()
            it.jobHarmNoticeImg?.let { jobHarmNoticeImg ->
                if (jobHarmNoticeImg.isNotEmpty()) {
                    binding.tvHarm.text = jobHarmNoticeImg.size.toString()
                    binding.ivHarm.load(jobHarmNoticeImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //劳动合同
            binding.tvLabour.isVisible = !it.laborContractImg.isNullOrEmpty()
            it.laborContractImg?.let { laborContractImg ->
                if (laborContractImg.isNotEmpty()) {
                    binding.tvLabour.text = laborContractImg.size.toString()
                    binding.ivLabour.load(laborContractImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //体检报告
            binding.tvPhysicalExamination.isVisible = !it.checkupReportImg.isNullOrEmpty()
            it.checkupReportImg?.let { checkupReportImg ->
                if (checkupReportImg.isNotEmpty()) {
                    binding.tvPhysicalExamination.text = checkupReportImg.size.toString()
                    binding.ivPhysicalExamination.load(checkupReportImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //入场交接
            binding.tvTurnOver.isVisible = !it.workHandoverListImg.isNullOrEmpty()
            it.workHandoverListImg?.let { workHandoverListImg ->
                if (workHandoverListImg.isNotEmpty()) {
                    binding.tvTurnOver.text = workHandoverListImg.size.toString()
                    binding.ivTurnOver.load(workHandoverListImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
            //解除协议
            binding.tvRelieve.isVisible = !it.quitProtocolImg.isNullOrEmpty()
            it.quitProtocolImg?.let { quitProtocolImg ->
                if (quitProtocolImg.isNotEmpty()) {
                    binding.tvRelieve.text = quitProtocolImg.size.toString()
                    binding.ivRelieve.load(quitProtocolImg[0]) {
                        transformations(RoundedCornersTransformation(activity.dpToPx(7f)))
                    }
                }
            }
        }

        // Each role-list reply builds and shows a new picker; the constant 2 is passed to
        // BottomCustomDialog unchanged.
        userRole.observe(owner) {
            XPopup.Builder(activity).asCustom(
                BottomCustomDialog(
                    activity,
                    2,
                    activity.getString(R.string.please_choose),
                    it,
                    RequestCallBack<UserRoleBean> {
                        // activity.bean is null until the details have loaded; in that case the
                        // safe calls drop the id and name, and only the button text changes.
                        activity.bean?.roleId = it.roleId
                        activity.bean?.roleName = it.roleName
                        binding.btnRole.text = it.roleName
                    }
                )
            ).show()
        }

        edit.observe(owner) {
            // After a save, the record is fetched again so the form shows server data, and a
            // refresh message is posted for any screen listening for it.
            getPeopleManagementDetails(activity.userId)
            EventUtils.postMessage(R.id.msg_refresh_people_management)
            // The success dialog appears without a shadow background and is dismissed 2000 ms
            // after it is shown.
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(
                    SuccessDialog(
                        activity,
                        activity.getString(R.string.saved_successfully),
                    )
                ).show()
                .delayDismiss(2000)
        }
    }

}
