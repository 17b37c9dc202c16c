/*
 * Lets the user compose a broadcast message, pick its recipients and a repeat count, then passes
 * everything to the view model to send. initView sets up two lists: a four-column grid of
 * selectable vehicles and a list of sent messages. initClick attaches the text counter, the count
 * stepper, the recipient-mode radio group and the button handlers. The field sendObjType, set by
 * the radio group, tells msgSend whether to read the type checkboxes or the checked vehicles.
 * initData asks the view model for the message list.
 */
package com.velterex.newapp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.MoreSelectCarAdapter
import com.velterex.newapp.adapter.SendMessageAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.databinding.ActivitySendMessageBinding
import com.velterex.newapp.model.SendMessageViewModel

@Route(path = SendMessageActivity.PATH)
class SendMessageActivity : BaseActivity<SendMessageViewModel, ActivitySendMessageBinding>() {

    /**
     * Recipient mode: 1 reads the dump/excavator checkboxes, 2 reads the checked vehicles. It
     * starts at 1, so submitting reads the checkboxes until rb_code is selected.
     */
    private var sendObjType = 1
    lateinit var mAdapter: MoreSelectCarAdapter
    lateinit var msgAdapter: SendMessageAdapter

    override fun initView() {
        viewModel.setTitle(R.string.sending_a_broadcast_message)

        // This must be assigned before getSelectCar or msgSend run, because reading an unset
        // lateinit property throws.
        mAdapter = MoreSelectCarAdapter(R.layout.adapter_excavator_scheduling)
        binding.run {
            rcCar.run {
                layoutManager = GridLayoutManager(mContext, 4)
                itemAnimator = DefaultItemAnimator()
                adapter = mAdapter
            }
        }

        // The message adapter is given the activity's lifecycleScope.
        msgAdapter = SendMessageAdapter(R.layout.adapter_send_message, lifecycleScope)
        binding.rcMsg.run {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()
            adapter = msgAdapter
        }
    }


    override fun initClick() {
        binding.run {
            edtContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the typed length against 50, e.g. "hello" gives "5/50". The limit is
                    // only displayed here, not enforced, and a null Editable would show "null/50".
                    tvEdtNumber.text = "${s?.length}/50"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            btnAddNum.setOnClickListener {
                // toInt throws if the view text is not a plain integer, so tvNumber must start
                // with a numeric value. With 3 showing, the tap is ignored, which caps the count
                // at 3.
                val num = tvNumber.text.toString().toInt()
                if (num >= 3) {
                    return@setOnClickListener
                }
                tvNumber.text = (num + 1).toString()
            }

            btnDelNum.setOnClickListener {
                val num = tvNumber.text.toString().toInt()
                // Keeps the lower bound at 1, so the count stays within 1 to 3.
                if (num <= 1) {
                    return@setOnClickListener
                }
                tvNumber.text = (num - 1).toString()
            }

            // Each mode shows only its own recipient controls. Any other id leaves the mode and
            // visibility unchanged.
            rgType.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_type -> {
                        sendObjType = 1
                        cbExcavator.visibility = View.VISIBLE
                        cbDump.visibility = View.VISIBLE
                        btnCar.visibility = View.GONE
                        rcCar.visibility = View.GONE
                    }
                    R.id.rb_code -> {
                        sendObjType = 2
                        cbExcavator.visibility = View.GONE
                        cbDump.visibility = View.GONE
                        btnCar.visibility = View.VISIBLE
                        rcCar.visibility = View.VISIBLE
                    }
                }
            }

            btnCar.clicks {
                viewModel.getCarList()
            }

            btnSubmit.clicks {
                msgSend()
            }
        }
    }

    override fun initData() {
        viewModel.msgSendList()
    }

    //获取选中项
    fun getSelectCar(): List<AllCarListBean> {
        // Returns the checked vehicles in adapter order, or an empty list if none are checked.
        return mAdapter.data.filter { it.isCheck }
    }

    //发送消息
    private fun msgSend() {
        val msgContent = binding.edtContent.text.toString()
        // Only an empty string is rejected, so whitespace-only content passes.
        if (msgContent.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_content)
            return
        }
        val sendObj = ArrayList<String>()
        when (sendObjType) {
            1 -> {
                if (binding.cbDump.isChecked) {
                    // The dump checkbox is added first, so with both boxes checked sendObj is
                    // ["1", "2"].
                    sendObj.add("1")
                }
                if (binding.cbExcavator.isChecked) {
                    sendObj.add("2")
                }
                if (sendObj.isEmpty()) {
                    ToastUtil.show(R.string.selective_type)
                    return
                }
            }
            2 -> {
                // In vehicle mode the selected carIds are collected in adapter order. Hidden
                // checkboxes are ignored here even if still checked.
                mAdapter.data.forEach {
                    if (it.isCheck) {
                        sendObj.add(it.carId)
                    }
                }
                if (sendObj.isEmpty()) {
                    ToastUtil.show(R.string.please_select_the_vehicle_number)
                    return
                }
            }
        }
        // The repeat count is passed as the displayed text, not as a number.
        val num = binding.tvNumber.text.toString()
        viewModel.msgSend(num, msgContent, sendObjType, sendObj)
    }

    companion object {
        const val PATH = "/app/SendMessageActivity"
        /**
         * Opens this screen through ARouter using PATH, so callers need no Intent or Context.
         */
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
