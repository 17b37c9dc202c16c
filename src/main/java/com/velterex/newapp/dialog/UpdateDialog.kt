/*
 * Shows a centred popup announcing a new app version with its release notes, and lets the user
 * skip that version, close the popup, or download and install the update. Tapping update swaps the
 * text and buttons for a progress bar and starts the download. When the download completes, the
 * popup closes and the downloaded package goes to the installer; a failed download restores the
 * buttons. The forceUpgrade flag, together with whether the user is logged in, decides which
 * escape buttons appear, both at creation and after a failure.
 */
package com.velterex.newapp.dialog

import android.app.Activity
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.maning.updatelibrary.InstallUtils
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.VersionBean
import com.velterex.newapp.databinding.DialogUpdateBinding

class UpdateDialog(
    context: Context,
    var mVersionBean: VersionBean,
    private val mIsLogin: Boolean
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogUpdateBinding.bind(popupImplView)
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvContent.text = mVersionBean.releaseNote
        binding.tvRemind.clicks {
            // Remember the skipped version so it is not offered again
            SPUtils.getInstance().putInt("NO_MORE_REMINDERS", mVersionBean.versionIndex)
            dismiss()
        }
        binding.ivClose.clicks {
            dismiss()
        }
        binding.tvUpdate.clicks {
            binding.tvContent.visibility = View.GONE
            binding.tvUpdate.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.tvRemind.visibility = View.GONE
            // Copies the popup's own visibility, so the progress bar shows whenever the popup
            // itself is visible.
            binding.fileProgress.visibility = visibility
            // Choosing to update clears any stored skipped version.
            SPUtils.getInstance().remove("NO_MORE_REMINDERS")
            InstallUtils.with(context)
                .setApkUrl(mVersionBean.versionUrl)
                .setCallBack(object : InstallUtils.DownloadCallBack {

                    override fun onStart() {
                    }

                    override fun onComplete(path: String) {
                        dismiss()
                        // The dialog's context must be an Activity, or this cast throws.
                        InstallUtils.installAPK((context as Activity), path,
                            object : InstallUtils.InstallCallBack {
                                override fun onSuccess() {

                                }

                                override fun onFail(e: Exception) {

                                }

                            })
                    }


                    override fun onLoading(total: Long, current: Long) {
                        // The percentage is computed in integer arithmetic before the float
                        // conversion, so 512 of 2048 bytes gives 25.
                        binding.fileProgress.progress = (current * 100 / total).toFloat()
                    }

                    override fun onFail(e: Exception) {
                        binding.fileProgress.visibility = View.GONE
                        binding.tvContent.visibility = View.VISIBLE
                        binding.tvUpdate.visibility = View.VISIBLE
                        // Close returns unless the upgrade is forced for a logged-in user, so a
                        // forced upgrade with mIsLogin false still shows it, matching the rule
                        // applied at creation.
                        if (!(mVersionBean.forceUpgrade && mIsLogin))
                            binding.ivClose.visibility = View.VISIBLE
                        if (!mVersionBean.forceUpgrade)
                            binding.tvRemind.visibility = View.VISIBLE
                    }

                    override fun cancle() {
                    }

                })
                .startDownload()
        }
        // Forced upgrades show the hint and hide the skip option, and they hide the close button
        // only for a logged-in user.
        if (mVersionBean.forceUpgrade) {
            binding.tvHint.visibility = visibility
            binding.tvRemind.visibility = View.GONE
            if (mIsLogin)
                binding.ivClose.visibility = View.GONE
        }
    }
}
