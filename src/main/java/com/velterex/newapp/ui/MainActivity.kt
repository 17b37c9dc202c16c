package com.velterex.newapp.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.UserBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityMainBinding
import com.velterex.newapp.def.CarTypeDef
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.def.UserTypeDef
import com.velterex.newapp.def.WorkDef
import com.velterex.newapp.dialog.MessageDialog
import com.velterex.newapp.model.MainViewModel
import com.velterex.newapp.ui.fragment.DumpTruckFragment
import com.velterex.newapp.ui.fragment.ExcavatorFragment
import com.velterex.newapp.ui.fragment.ManagerFragment
import com.velterex.newapp.ui.fragment.MyFragment
import com.velterex.newapp.ui.fragment.OilFragment
import com.velterex.newapp.ui.fragment.WorkFragment
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.NetUtils
import com.velterex.newapp.utils.ViewPagerUtils

/**
 * The shell after login: the tabs of MainDef (work, home, my) in a pager, with the radio group as
 * the tab bar. Declared singleTask, so launch() from any screen comes back to this instance.
 */
@Route(path = MainActivity.PATH)
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    companion object {
        const val PATH = "/app/MainActivity"
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }

        /**
         * Opens the tab given by MainDef.
         */
        fun launch(@MainDef.MainType tab: Int) {
            ARouter.getInstance().build(PATH).withInt(Constants.INDEX, tab).navigation()
        }
    }

    /**
     * The pages in tab order. Indexed by MainDef while the user has a home fragment; without one
     * the home tab is left out.
     */
    val fragmentList = ArrayList<Fragment>()

    /**
     * The MainDef value of each page, in the same order as fragmentList.
     */
    private val tabs = ArrayList<Int>()

    override fun initView() {
        val user = AccountManager.getInstance().user
        // A user logged in offline may have no menus; the work grid then stays empty.
        val menus = user.menus
        fragmentList.add(if (menus.isNullOrEmpty()) WorkFragment() else WorkFragment.newInstance(menus))
        tabs.add(MainDef.WORK)
        getHomeFragment(user)?.let {
            fragmentList.add(it)
            tabs.add(MainDef.HOME)
        }
        fragmentList.add(MyFragment.newInstance())
        tabs.add(MainDef.MY)

        binding.vp.adapter = ViewPagerUtils.VpAdapter(supportFragmentManager, lifecycle, fragmentList)
        // Every tab stays alive, and pages change only through the tab bar.
        binding.vp.offscreenPageLimit = fragmentList.size
        binding.vp.isUserInputEnabled = false
        tabs.forEachIndexed { position, tab ->
            binding.nv.addView(RadioButton(this).apply {
                id = View.generateViewId()
                this.tag = position
                buttonDrawable = null
                gravity = Gravity.CENTER
                setText(
                    when (tab) {
                        MainDef.WORK -> R.string.title_work
                        MainDef.HOME -> R.string.title_home
                        else -> R.string.title_my
                    }
                )
                setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                        intArrayOf(
                            ContextCompat.getColor(this@MainActivity, R.color.color_0073FF),
                            ContextCompat.getColor(this@MainActivity, R.color.color_999999)
                        )
                    )
                )
            }, RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        switchTab(intent.getIntExtra(Constants.INDEX, if (tabs.contains(MainDef.HOME)) MainDef.HOME else MainDef.WORK))
    }

    override fun initClick() {
        binding.nv.setOnCheckedChangeListener { group, checkedId ->
            val position = group.findViewById<View>(checkedId)?.tag as? Int ?: return@setOnCheckedChangeListener
            binding.vp.setCurrentItem(position, false)
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (binding.nv.getChildAt(position) as? RadioButton)?.isChecked = true
            }
        })
    }

    override fun initData() {
        if (NetUtils.isNetWork()) {
            if (Constants.DEFAULT_TOKEN == AccountManager.getInstance().user.token) {
                // Logged in offline: log in to the server first, as its token is not a real one.
                viewModel.login()
            } else {
                binding.tvHint.setText(R.string.loading_data_now)
                binding.tvHint.visibility = View.VISIBLE
                viewModel.getAppBaseData()
                viewModel.getVersion()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // launch(tab) on the running instance; launch() keeps the tab shown.
        if (intent.hasExtra(Constants.INDEX)) {
            switchTab(intent.getIntExtra(Constants.INDEX, MainDef.HOME))
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            // The token could not be refreshed, or no user is stored: back to login.
            R.id.msg_login_refresh -> AccountManager.getInstance().exit(this)
            R.id.msg_switch_main -> switchTab(msg.obj as Int)
            // A push says a new version is out: ask the server for it.
            R.id.msg_update_app -> viewModel.getVersion()
            // The My tab asks for the version already found.
            R.id.msg_app_update -> viewModel.showUpdate(this)
            R.id.msg_show_dialog -> XPopup.Builder(this)
                .asCustom(MessageDialog(this, msg.obj as String))
                .show()
            R.id.msg_upload_local_data -> {
                viewModel.oilStoreBatchSave()
                viewModel.recordCheck()
                viewModel.attendanceUpload()
            }
        }
    }

    /**
     * The home fragment is the one the "home" entry of the user's menus names; without that entry
     * (an offline login) it follows the user type and, for drivers, the car type.
     */
    private fun getHomeFragment(user: UserBean): Fragment? {
        var home: String? = null
        user.menus?.firstOrNull()?.children?.forEach {
            if ("home" == it.url) {
                home = it.children?.firstOrNull()?.url
            }
        }
        return when (home) {
            WorkDef.SCHEDULE -> ManagerFragment.newInstance()
            WorkDef.DUMPER_SHIPMENT -> DumpTruckFragment.newInstance()
            WorkDef.EXCAVATOR_SHIPMENT -> ExcavatorFragment.newInstance()
            WorkDef.REFUELING_ON_YOUR_OWN -> OilFragment.newInstance()
            else -> if (user.userType == UserTypeDef.MANAGEMENT) {
                ManagerFragment.newInstance()
            } else {
                when (user.carTypeId) {
                    CarTypeDef.DUMP_TRUCK -> DumpTruckFragment.newInstance()
                    CarTypeDef.EXCAVATOR -> ExcavatorFragment.newInstance()
                    CarTypeDef.FUEL_TRUCK -> OilFragment.newInstance()
                    else -> null
                }
            }
        }
    }

    /**
     * Shows the tab given by MainDef; a tab this user lacks is ignored.
     */
    private fun switchTab(@MainDef.MainType tab: Int) {
        val position = tabs.indexOf(tab)
        if (position >= 0) {
            (binding.nv.getChildAt(position) as? RadioButton)?.isChecked = true
            binding.vp.setCurrentItem(position, false)
        }
    }
}
