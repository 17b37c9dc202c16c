/*
 * Base fragment that builds its view model and view binding in onCreate from classes obtained
 * through GenericParadigmUtil, returns the binding's root from onCreateView and runs initView and
 * initClick there. initData runs once, on the first onResume after a view has been created.
 * Message events from EventUtils reach handleEvent while the fragment is neither detached nor
 * being removed.
 */
package com.velterex.mylibrary.base

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.velterex.mylibrary.net.utils.GenericParadigmUtil
import com.velterex.mylibrary.utils.EventUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingFragment<VM : BaseBindingViewModel<VB>, VB : ViewBinding> :
    Fragment() {

    private var _binding: VB? = null
    lateinit var viewModel: VM
    lateinit var mContext: FragmentActivity
    private var isFirst = true
    private var isViewLoad = false

    /**
     * Throws if read while _binding is null, which is the case after onDestroyView until
     * onCreateView inflates again.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the host context to be a FragmentActivity; any other host makes this cast
        // throw.
        mContext = context as FragmentActivity
        val clazzVM = GenericParadigmUtil.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))
        ) as Class<VM>
        viewModel = ViewModelProvider(this)[clazzVM]
        val clazzVB: Class<*>? = GenericParadigmUtil.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 1))
        )
        val method: Method? = clazzVB?.getMethod("inflate", LayoutInflater::class.java)
        // Inflated in onCreate, not attached to any container. onCreateView returns its root.
        _binding = method?.invoke(null, layoutInflater) as VB
        viewModel.binding(binding)
        viewModel.observe(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // After onDestroyView has cleared the binding, a new view is inflated with the given
        // inflater and passed to the view model again; observe is not repeated.
        if (_binding == null) {
            val clazzVB: Class<*>? = GenericParadigmUtil.parseGenericParadigm(
                javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 1))
            )
            _binding = clazzVB?.getMethod("inflate", LayoutInflater::class.java)
                ?.invoke(null, inflater) as VB
            viewModel.binding(binding)
        }
        init()
        initView()
        initClick()
        isViewLoad = true
        return binding.root
    }

    private fun init() {
        EventUtils.register(this)
    }

    override fun onResume() {
        super.onResume()
        initLoadData()
    }

    private fun initLoadData() {
        // Example: the first onResume after the view loads calls initData and clears isFirst, so
        // every later resume skips it.
        if (!isViewLoad || !isFirst) {
            return
        }
        initData()
        isFirst = false
    }

    val rxPermissions: RxPermissions
        get() = RxPermissions(this).apply { setLogging(true) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: Message) {
        if (!isDetached && !isRemoving) {
            handleEvent(msg)
        }
    }

    open fun handleEvent(msg: Message) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the old view can be released while the fragment itself stays
        // alive.
        _binding = null
    }

    abstract fun initClick()
    abstract fun initData()
    abstract fun initView()
}
