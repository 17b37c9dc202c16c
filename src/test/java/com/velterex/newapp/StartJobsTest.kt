/*
 * Drives the start, log-in and log-out screens under Robolectric against a stubbed backend,
 * checking which activity starts next, which toast shows, and which request bodies and headers
 * reach the server. Each test first seeds the stored user or the server's answers through sample,
 * logIn and answer. It then opens an activity and taps views, and waits on idle, waitFor or
 * waitForRequest before asserting. AccountManager.instance is shared state that the tests read
 * after each flow to check the saved or cleared user.
 */
package com.velterex.newapp

import android.content.Context
import android.net.ConnectivityManager
import com.velterex.newapp.def.MainDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.LoginActivity
import com.velterex.newapp.ui.activity.SplashActivity
import com.velterex.newapp.ui.fragment.DumpTruckFragment
import com.velterex.newapp.ui.fragment.ExcavatorFragment
import com.velterex.newapp.ui.fragment.ManagerFragment
import com.velterex.newapp.ui.fragment.MyFragment
import com.velterex.newapp.ui.fragment.OilFragment
import com.velterex.newapp.utils.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Start, log in, offline log in, log out, each kind of
 * user's home tab in the main screen; with the token refresh and the routing of failed requests
 * (the HTTP contract).
 */
class StartJobsTest : AppTest() {

    @Test
    fun startOpensLoginWithoutAStoredUser() {
        sample("logged-out")
        open(SplashActivity::class.java)
        // The 2500 passed to idle gives the splash screen time to route before the started
        // activity is read.
        idle(2500)
        assertEquals(LoginActivity::class.java.name, startedActivity())
    }

    @Test
    fun startOpensMainWhenATokenIsStored() {
        logIn("manager")
        open(SplashActivity::class.java)
        idle(2500)
        assertEquals(MainActivity::class.java.name, startedActivity())
    }

    @Test
    fun logInSendsTheAccountSavesTheUserAndOpensMain() {
        sample("manager")
        val login = open(LoginActivity::class.java)
        click(login, R.id.btn_login)
        // The first tap, with both fields empty, is expected to do nothing but show the account
        // prompt.
        assertEquals(string(R.string.please_enter_account), toast())

        login.findViewById<android.widget.EditText>(R.id.edt_account).setText("13800000001")
        login.findViewById<android.widget.EditText>(R.id.edt_password).setText("123456")
        click(login, R.id.btn_login)
        val sent = waitForRequest("/api/app/auth/login")
        // The body is checked by substring on its JSON text, so key order and the other fields
        // don't matter.
        assertTrue(sent.body.contains("\"username\":\"13800000001\""))
        waitForRequest("/api/app/auth/getUserMenuList")
        waitFor { startedActivity() == MainActivity::class.java.name }
        val user = AccountManager.instance.user
        assertEquals("13800000001", user.mobile)
        // Walks the saved menu tree: the first menu's child whose url is "home", then that child's
        // first child, expected to be "schedule".
        assertEquals("schedule", user.menus!![0].children!!.first { it.url == "home" }.children!![0].url)
        assertEquals(string(R.string.landed_successfully), toast())
    }

    @Test
    fun logInAgainAfterTheMenusFailedSavesAndOpensTheSecondAccount() {
        sample("manager")
        // The login request itself succeeds, but the first menu request fails with code 500. The
        // test then expects the server's message as the toast and no activity started.
        answer("api/app/auth/getUserMenuList.1", """{"code":500,"message":"menus busy","data":null}""")
        // The second login gets the dump-truck driver's stub, read by a path relative to the
        // test's working directory. That is why the user saved at the end is expected to be
        // 13800000002.
        answer("api/app/auth/login.2", File("stubs/host/data/dump-truck-driver/api/app/auth/login.json").readText())
        val login = open(LoginActivity::class.java)
        login.findViewById<android.widget.EditText>(R.id.edt_account).setText("13800000001")
        login.findViewById<android.widget.EditText>(R.id.edt_password).setText("123456")
        click(login, R.id.btn_login)
        waitForRequest("/api/app/auth/getUserMenuList")
        assertEquals("menus busy", toast())
        assertNull(startedActivity())

        login.findViewById<android.widget.EditText>(R.id.edt_account).setText("13800000002")
        click(login, R.id.btn_login)
        // The 2 waits for the second menu request, the one the second tap triggers.
        waitForRequest("/api/app/auth/getUserMenuList", 2)
        waitFor { startedActivity() == MainActivity::class.java.name }
        assertEquals("13800000002", AccountManager.instance.user.mobile)
    }

    @Test
    fun offlineLogInChecksTheCachedFuelTruckPassword() {
        val fuel = logIn("fuel-truck-driver")
        // Caches the fuel-truck user as the only known account, clears the current user and drops
        // the active network. Login then has to take its offline path against that cache.
        AccountManager.instance.saveAllUser(listOf(fuel))
        AccountManager.instance.clearUser()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val login = open(LoginActivity::class.java)
        login.findViewById<android.widget.EditText>(R.id.edt_account).setText("13800000004")
        login.findViewById<android.widget.EditText>(R.id.edt_password).setText("wrong")
        click(login, R.id.btn_login)
        idle()
        assertEquals(string(R.string.failed_to_login), toast())
        assertNull(startedActivity())

        login.findViewById<android.widget.EditText>(R.id.edt_password).setText("123456")
        click(login, R.id.btn_login)
        idle()
        assertEquals(MainActivity::class.java.name, startedActivity())
        // The token comes from the cached user, and the empty request log shows that no offline
        // attempt reached the backend.
        assertEquals("123", AccountManager.instance.user.token)
        assertTrue(backend.requests().isEmpty())
    }

    @Test
    fun logOutFromTheMyTabClearsTheUserAndOpensLogin() {
        logIn("manager")
        val main = open(MainActivity::class.java)
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp).currentItem = MainDef.MY
        // Lets the pager create the MY fragment, so that requireView below finds its view.
        idle()
        val my = main.fragmentList[MainDef.MY] as MyFragment
        click(my.requireView().findViewById(R.id.ll_exit_login))
        // Confirms the log-out dialog, and only then is the logout request sent.
        click(dialogView(R.id.send))
        waitForRequest("/api/app/auth/logout")
        waitFor { startedActivity() == LoginActivity::class.java.name }
        assertFalse(AccountManager.instance.isLogin)
    }

    @Test
    fun eachKindOfUserSeesItsHomeTab() {
        val homes = mapOf(
            "manager" to ManagerFragment::class.java,
            "dump-truck-driver" to DumpTruckFragment::class.java,
            "excavator-driver" to ExcavatorFragment::class.java,
            "fuel-truck-driver" to OilFragment::class.java
        )
        for ((kind, home) in homes) {
            logIn(kind)
            val main = open(MainActivity::class.java)
            assertEquals(kind, home, main.fragmentList[MainDef.HOME].javaClass)
            // Finishing each main screen keeps one kind's screen from being read in the next
            // round. The kind is passed as the assertion message, so a failure names the user that
            // broke.
            main.finish()
        }
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestRetriedOnce() {
        logIn("manager")
        // The first logout is answered "token expired", the retry "ok", and refresh returns a new
        // pair. The test expects exactly one refresh and the retried logout carrying token-2 in
        // its headers.
        answer("api/app/auth/logout.1", """{"code":1002,"message":"token expired","data":null}""")
        answer("api/app/auth/logout.2", "\"ok\"")
        answer("api/app/auth/refresh", """{"token":"token-2","refreshToken":"refresh-2"}""")
        val main = open(MainActivity::class.java)
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp).currentItem = MainDef.MY
        idle()
        click((main.fragmentList[MainDef.MY] as MyFragment).requireView().findViewById(R.id.ll_exit_login))
        click(dialogView(R.id.send))
        val retried = waitForRequest("/api/app/auth/logout", 2)
        // Counts every recorded path that contains "refresh" in any case, so a second refresh call
        // under another path would still fail this.
        assertEquals(1, backend.requests().count { it.path.contains("refresh", ignoreCase = true) })
        assertTrue(retried.headers.toString().contains("token-2"))
    }

    @Test
    fun aFailedTokenRefreshSendsTheUserBackToLogin() {
        logIn("manager")
        answer("api/app/auth/logout", """{"code":1002,"message":"token expired","data":null}""")
        // Refresh itself fails here. The test expects the logout not to be retried (one logout
        // request), the user to be cleared and login to open.
        answer("api/app/auth/refresh", """{"code":1003,"message":"refresh token expired","data":null}""")
        val main = open(MainActivity::class.java)
        click((main.fragmentList[MainDef.MY] as MyFragment).requireView().findViewById(R.id.ll_exit_login))
        click(dialogView(R.id.send))
        waitFor { startedActivity() == LoginActivity::class.java.name }
        assertEquals(1, backend.requests("/api/app/auth/logout").size)
        assertFalse(AccountManager.instance.isLogin)
    }

    @Test
    fun aFailedRequestIsRoutedByItsKind() {
        // A server error code: its message is shown and login stays.
        sample("manager")
        answer("api/app/auth/login", """{"code":500,"message":"wrong account or password","data":null}""")
        val login = open(LoginActivity::class.java)
        login.findViewById<android.widget.EditText>(R.id.edt_account).setText("13800000001")
        login.findViewById<android.widget.EditText>(R.id.edt_password).setText("123456")
        click(login, R.id.btn_login)
        waitForRequest("/api/app/auth/login")
        assertEquals("wrong account or password", toast())
        assertNull(startedActivity())

        // A failed connection: the offline fallback runs, and with no cached users says so.
        backend.stop()
        click(login, R.id.btn_login)
        // waitFor rather than a direct check, since the failed connection is reported some time
        // after the tap.
        waitFor { toast() == string(R.string.please_check_network_connection) }
        assertNull(startedActivity())
    }
}
