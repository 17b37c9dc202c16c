/*
 * A centered confirm or notice popup. The chosen constructor fixes its title, message, button
 * labels, button colors and whether the cancel button shows, and onCreate applies these to the
 * views. Constructors without label arguments default to "取消" and "确定", or to a single "我知道了"
 * button in the title-and-content notice form. Either button dismisses the popup first and then
 * calls onClickListener: the confirm button calls onSuccess and the cancel button calls onFailed.
 * Because onClickListener is a public var, it can also be set after construction.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogCustomBinding

class CustomDialog : CenterPopupView {
    /**
     * When false, onCreate hides both the cancel button and its divider line.
     */
    private var isShowCancel = true
    private var mTitle: String? = null
    private var mContent: String? = null
    private var mCancel: String? = null
    private var mBtn: String? = null
    /**
     * These hold color resource ids, not color values; onCreate resolves them through
     * ContextCompat.getColor.
     */
    private var mCancelColor = R.color.color_666666
    private var mBtnColor = R.color.color_FF7A4F
    var onClickListener: OnClickListener? = null

    /**
     * Callers must implement onSuccess, while onFailed is an optional no-op.
     */
    abstract class OnClickListener {

        abstract fun onSuccess()
        open fun onFailed() {}
    }

    /**
     * With this constructor, every text stays null, so the title is hidden and the buttons show no
     * label unless the fields are set some other way.
     */
    constructor(context: Context) : super(context)

    /**
     * The empty title makes onCreate hide the title view and place the content near the top.
     */
    constructor(context: Context, content: String?, onClickListener: OnClickListener?) : super(context) {
        mTitle = ""
        mContent = content
        mCancel = "取消"
        mBtn = "确定"
        mCancelColor = R.color.color_666666
        mBtnColor = R.color.color_FF7A4F
        this.onClickListener = onClickListener
    }

    /**
     * No listener is set here, so pressing the single button only dismisses the popup.
     */
    constructor(context: Context, title: String?, content: String?) : super(context) {
        mTitle = title
        mContent = content
        mCancel = ""
        mBtn = "我知道了"
        mCancelColor = R.color.color_666666
        mBtnColor = R.color.color_FF7A4F
        isShowCancel = false
    }


    constructor(context: Context, title: String?, content: String?, onClickListener: OnClickListener?) : super(context) {
        mTitle = title
        mContent = content
        mCancel = "取消"
        mBtn = "确定"
        mCancelColor = R.color.color_666666
        mBtnColor = R.color.color_FF7A4F
        this.onClickListener = onClickListener
    }


    /**
     * cancelColor and btnColor must be R.color resource ids, because onCreate passes them to
     * ContextCompat.getColor.
     */
    constructor(context: Context, title: String?, content: String?, cancel: String?, btn: String?, cancelColor: Int, btnColor: Int, onClickListener: OnClickListener?) : super(context) {
        mTitle = title
        mContent = content
        mCancel = cancel
        mBtn = btn
        mCancelColor = cancelColor
        mBtnColor = btnColor
        this.onClickListener = onClickListener
    }

    constructor(context: Context, title: String?, content: String?, cancel: String?, btn: String?, onClickListener: OnClickListener?) : super(context) {
        mTitle = title
        mContent = content
        mCancel = cancel
        mBtn = btn
        mCancelColor = R.color.color_666666
        mBtnColor = R.color.color_FF7A4F
        this.onClickListener = onClickListener
    }

    constructor(context: Context, title: String?, content: String?, cancel: String?, btn: String?, showCancel: Boolean, onClickListener: OnClickListener?) : super(context) {
        mTitle = title
        mContent = content
        mCancel = cancel
        mBtn = btn
        mCancelColor = R.color.color_666666
        mBtnColor = R.color.color_FF7A4F
        this.isShowCancel = showCancel
        this.onClickListener = onClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DialogCustomBinding.bind(popupImplView)
        // A null or empty title hides the title view and sets the content's top margin to 5, which
        // setMargins takes in pixels.
        if (TextUtils.isEmpty(mTitle)) {
            binding.title.visibility = GONE
            val layoutParams = binding.content.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.setMargins(0, 5, 0, 0)
        }

        binding.cancel.visibility = if (isShowCancel) VISIBLE else GONE
        binding.line.visibility = if (isShowCancel) VISIBLE else GONE

        binding.title.text = mTitle
        binding.content.text = mContent
        binding.cancel.text = mCancel
        binding.send.text = mBtn
        binding.cancel.setTextColor(ContextCompat.getColor(context, mCancelColor))
        binding.send.setTextColor(ContextCompat.getColor(context, mBtnColor))

        // Dismissal happens before the callback, so the callback runs while the popup is already
        // closing.
        binding.cancel.clicks {
            dismiss()
            if (onClickListener != null) onClickListener!!.onFailed()
        }
        binding.send.clicks {
            dismiss()
            if (onClickListener != null) onClickListener!!.onSuccess()
        }
    }
}
