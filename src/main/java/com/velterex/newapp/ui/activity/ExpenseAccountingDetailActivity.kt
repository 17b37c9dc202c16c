package com.velterex.newapp.ui.activity

import android.content.Intent
import android.util.Base64
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.BuildConfig
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityExpenseAccountingDetailBinding
import com.velterex.newapp.model.ExpenseAccountingDetailViewModel

/**
 * 收支记账详情: the statement page in a web view and, while it waits for confirmation, the sign
 * button. The view model observes inside `apply` on this activity, so no member here may be named
 * like its live data (data).
 */
@Route(path = ExpenseAccountingDetailActivity.PATH)
class ExpenseAccountingDetailActivity :
    BaseActivity<ExpenseAccountingDetailViewModel, ActivityExpenseAccountingDetailBinding>() {

    @Autowired(name = "data")
    @JvmField
    var costListId: String? = null

    /**
     * True while the statement waits for the boss's signature (status 2).
     */
    @Autowired(name = "data_second")
    @JvmField
    var mSigned: Boolean = false

    @Autowired(name = "data_three")
    @JvmField
    var mTitle: String? = null

    private lateinit var mSignResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val PATH = "/app/ExpenseAccountingDetailActivity"

        /**
         * The statement page, on the app's web host, for one cost list.
         */
        const val STATEMENT_URL = BuildConfig.BASE_URL + "costList?costListId="

        fun launch(costListId: String?, signed: Boolean, title: String) {
            ARouter.getInstance().build(PATH)
                .withString("data", costListId)
                .withBoolean("data_second", signed)
                .withString("data_three", title)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(mTitle)
        binding.btnSign.visibility = if (mSigned) View.VISIBLE else View.GONE
        binding.web.settings.javaScriptEnabled = true
        binding.web.webViewClient = WebViewClient()
        // registerForActivityResult must run before the activity reaches STARTED.
        mSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // A non-empty signature is sent at once as Base64 of the PNG bytes.
                result.data?.getByteArrayExtra("bitmap")?.let {
                    if (it.isNotEmpty()) {
                        viewModel.costListSign(costListId, Base64.encodeToString(it, Base64.DEFAULT))
                    }
                }
            }
    }

    override fun initClick() {
        binding.btnSign.clicks {
            mSignResultLauncher.launch(Intent(mContext, WritingSignActivity::class.java))
        }
    }

    override fun initData() {
        binding.web.loadUrl(STATEMENT_URL + (costListId ?: ""))
    }
}
