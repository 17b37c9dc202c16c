/*
 * Shows one settlement summary and lets the user confirm it with a handwritten signature or refuse
 * it with a typed reason. initData fills the views from mBean, and setStatus picks which controls
 * show from its status. Tapping the signature image opens WritingSignActivity, and signResult
 * stores the returned bytes in mByteArray. The confirm button sends either the Base64 signature or
 * the reason to the view model. Which one it sends depends on type, and the refuse button switches
 * type to REFUSE.
 */
package com.velterex.newapp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.SettlementSummaryBean
import com.velterex.newapp.databinding.ActivitySettlementDetailBinding
import com.velterex.newapp.model.SettlementDetailViewModel

/**
 * 确认结算详情
 */
@Route(path = SettlementDetailActivity.PATH)
class SettlementDetailActivity :
    BaseActivity<SettlementDetailViewModel, ActivitySettlementDetailBinding>() {

    /**
     * Parsed from the "data" extra by the generated injector. If it stays null, initData fills
     * nothing.
     */
    @JvmField
    @Autowired
    var mBean: SettlementSummaryBean? = null

    /**
     * Read from the "index" extra; nothing in this class reads it afterwards.
     */
    @JvmField
    @Autowired
    var position = 0
    companion object {
        const val PATH = "/app/SettlementDetailActivity"
        /**
         * The keys "data" and "index" must match the ones the injector reads; withObject turns the
         * bean into a string through the router's SerializationService.
         */
        fun launch(bean: SettlementSummaryBean, position: Int) {
            val postcard = ARouter.getInstance().build(PATH)
            postcard.withObject("data", bean)
                .withInt("index", position)
                .navigation()
        }

        //确认 拒绝
        const val REFUSE = 0
        const val CONFIRM = 1
    }

    /**
     * Starts as CONFIRM. Only the refuse button changes it, and nothing sets it back.
     */
    var type = CONFIRM

    private lateinit var mSignResultLauncher: ActivityResultLauncher<Intent>
    override fun initView() {
        viewModel.setTitle(R.string.billing_details)

        // The signature image click in initClick uses this launcher, and every result goes to
        // signResult.
        mSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                signResult(it)
            }
    }

    override fun initClick() {
        binding.iv.clicks {
            XPopup.Builder(mContext).asImageViewer(
                binding.iv,
                mBean?.imgUrl,
                SmartGlideImageLoader()
            ).show()
        }
        binding.ivSign.clicks {
            mSignResultLauncher.launch(Intent(mContext, WritingSignActivity::class.java))
        }
        binding.btnConfirm.clicks {
            if (type == CONFIRM) {
                // Confirming requires a signature already captured by signResult.
                if (mByteArray == null) {
                    ToastUtil.show(getString(R.string.sign_please))
                    return@clicks
                }
                // Sends the signature as Base64 with DEFAULT flags, which wrap lines, together
                // with an empty reason.
                viewModel.confirmation(
                    type,
                    Base64.encodeToString(mByteArray, Base64.DEFAULT),
                    mBean?.settlementId,
                    ""
                )
            } else {
                val trim = binding.edtReply.text.toString()
                // Only an empty reply is blocked; the text is sent as typed, without trimming.
                if (trim.isEmpty()) {
                    ToastUtil.show(getString(R.string.please_enter_the_reason_for_rejection))
                    return@clicks
                }
                viewModel.confirmation(type, "", mBean?.settlementId, trim)
            }
        }
        // Puts the form into refusal mode by hiding the signature row and this button and showing
        // the reply box. The next confirm tap then sends the reason.
        binding.btnRefuse.clicks {
            binding.btnRefuse.visibility = View.GONE
            binding.tvItem2.visibility = View.GONE
            binding.ivSign.visibility = View.GONE
            binding.ctlReply.visibility = View.VISIBLE
            type = REFUSE
        }
    }

    override fun initData() {
        mBean?.apply {
            binding.tvName.text = bossName
            binding.tvRemark.text = remark
            binding.iv.load(imgUrl)
            setStatus()
        }
    }

    //状态 1 待确认  3 拒绝
    fun setStatus() {
        // Status 1 (pending) shows the signature row and ll. Status 3 (refused) shows the stored
        // reason and hides all inputs. Any other status, or a null mBean, hides everything.
        when (mBean?.status) {
            1 -> {
                binding.tvItem2.visibility = View.VISIBLE
                binding.ivSign.visibility = View.VISIBLE
                binding.ll.visibility = View.VISIBLE
            }
            3 -> {
                binding.ctlReason.visibility = View.VISIBLE
                binding.tvReason.text = mBean?.reason
                binding.tvItem2.visibility = View.GONE
                binding.ivSign.visibility = View.GONE
                binding.ll.visibility = View.GONE
                binding.ctlReply.visibility = View.GONE
            }
            else -> {
                binding.tvItem2.visibility = View.GONE
                binding.ivSign.visibility = View.GONE
                binding.ll.visibility = View.GONE
                binding.ctlReason.visibility = View.GONE
                binding.ctlReply.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the signature bytes returned by WritingSignActivity; it stays null until a non-empty
     * result arrives.
     */
    private var mByteArray: ByteArray? = null
    private fun signResult(result: ActivityResult) {
        // A cancelled result without data, a missing "bitmap" extra or an empty array leaves any
        // earlier signature in place.
        result.data?.let { intent ->
            intent.getByteArrayExtra("bitmap")?.let {
                if (it.isNotEmpty()) {
                    val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                    // The bytes are stored only when the posted runnable runs. The 7.5 dp corner
                    // radius is converted to pixels for the current screen.
                    binding.ivSign.post {
                        mByteArray = it
                        binding.ivSign.load(bitmap) {
                            transformations(RoundedCornersTransformation(dpToPx(mContext, 7.5f)))
                        }
                    }
                }
            }
        }
    }
}
