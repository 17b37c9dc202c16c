/*
 * Base activity that builds its view model and view binding in onCreate from classes obtained
 * through GenericParadigmUtil, hands the binding to the view model, sets the binding's root as
 * content and then calls initView, initClick and initData in that order. A swipe-back helper is
 * set up before anything else and also handles the system back button. The activity is registered
 * with EventUtils for Message events that reach handleEvent until onDestroy unregisters it.
 */
package com.velterex.mylibrary.base

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import cn.bingoogolapple.swipebacklayout.R
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.net.utils.GenericParadigmUtil
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.LoadingUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingActivity<VM : BaseBindingViewModel<VB>, VB : ViewBinding> :
    AppCompatActivity(), BGASwipeBackHelper.Delegate {

    lateinit var binding: VB
    @get:JvmName("viewModelOf") lateinit var viewModel: VM
    @get:JvmName("mContextOf") lateinit var mContext: AppCompatActivity
    private lateinit var mSwipeBackHelper: BGASwipeBackHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before everything else because mSwipeBackHelper is lateinit and both the back
        // callback and the swipe delegate methods read it.
        initSwipeBackFinish()
        super.onCreate(savedInstanceState)
        val clazzVM = GenericParadigmUtil.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))
        ) as Class<VM>
        viewModel = ViewModelProvider(this)[clazzVM]
        val clazzVB: Class<*>? = GenericParadigmUtil.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 1))
        )
        // Looks up the static inflate(LayoutInflater) method of the binding class, which is why it
        // is invoked with a null receiver.
        val method: Method? = clazzVB?.getMethod("inflate", LayoutInflater::class.java)
        binding = method?.invoke(null, layoutInflater) as VB
        // The binding must reach the view model before observe, since binding() also runs the view
        // model's init, which may use it.
        viewModel.binding(binding)
        viewModel.observe(this, this)
        var splashScreen: SplashScreen? = null
        // Only an activity whose simple class name is exactly SplashActivity installs the splash
        // screen, and it does so before setContentView.
        if ("SplashActivity" == this.javaClass.simpleName) {
            splashScreen = installSplashScreen()
        }
        setContentView(binding.root)
        splashScreen?.apply { setKeepOnScreenCondition { true } }
        ARouter.getInstance().inject(this)
        mContext = this
        onBackPressedDispatcher.addCallback(
            mContext, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A back press during an ongoing swipe is ignored; otherwise the helper
                    // performs the backward navigation.
                    if (mSwipeBackHelper.isSliding) {
                        return
                    }
                    mSwipeBackHelper.backward()
                }

            }
        )
        // The subclass hooks run in this fixed order, after the content view is set and ARouter
        // injection is done, so initView can already use injected fields and views.
        init()
        initView()
        initClick()
        initData()
    }

    private fun init() {
        EventUtils.register(this)
    }

    val rxPermissions: RxPermissions
        get() = RxPermissions(this).apply { setLogging(true) }

    fun getViewModel() = viewModel

    fun getMContext() = mContext

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: Message) {
        // Events are delivered on the main thread and are dropped once the activity is finishing
        // or destroyed, so handleEvent never runs on a closing screen.
        if (!isFinishing && !isDestroyed) {
            handleEvent(msg)
        }
    }

    open fun handleEvent(msg: Message) {

    }

    /**
     * 初始化滑动返回。在 super.onCreate(savedInstanceState) 之前调用该方法
     */
    private fun initSwipeBackFinish() {
        mSwipeBackHelper = BGASwipeBackHelper(this, this)

        // 设置滑动返回是否可用
        mSwipeBackHelper.setSwipeBackEnable(true)
        // 设置是否仅仅跟踪左侧边缘的滑动返回
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true)
        // 设置是否是微信滑动返回样式
        mSwipeBackHelper.setIsWeChatStyle(true)
        // 设置阴影资源 id
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow)
        // 设置是否显示滑动返回的阴影效果
        mSwipeBackHelper.setIsNeedShowShadow(true)
        // 设置阴影区域的透明度是否根据滑动的距离渐变
        mSwipeBackHelper.setIsShadowAlphaGradient(true)
        // 设置触发释放后自动滑动返回的阈值
        mSwipeBackHelper.setSwipeBackThreshold(0.3f)
        // 设置底部导航条是否悬浮在内容上
        mSwipeBackHelper.setIsNavigationBarOverlap(false)
    }

    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    override fun onSwipeBackLayoutSlide(slideOffset: Float) {
    }

    override fun onSwipeBackLayoutCancel() {
    }

    override fun onSwipeBackLayoutExecuted() {
        //销毁当前Acitivity
        mSwipeBackHelper.swipeBackward()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any loading dialog shown through the view model so it does not outlive this
        // activity, then stops event delivery.
        LoadingUtils.getInstance().dismissDialog()
        EventUtils.unregister(this)
    }

    abstract fun initClick()
    abstract fun initData()
    abstract fun initView()
}
