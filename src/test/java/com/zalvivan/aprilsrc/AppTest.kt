/*
 * Robolectric tests that launch the app's screens and drive their views. They cover every declared
 * activity starting, app startup, the welcome screen's rate, back and agree paths, the drawer
 * links, the about and rate screens, the connect-result animation, the resume ad on return to the
 * app, the Back word beside each back icon, and the installer check. Store links are checked
 * against which viewers are installed, and ad and startup calls are checked through log lines.
 * tearDown resets AdManager's static flags and closes screens, since that state outlives a test.
 */
package com.zalvivan.aprilsrc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.zalvivan.aprilsrc.Sys.app
import com.zalvivan.aprilsrc.app.MyApplication
import com.zalvivan.aprilsrc.ui.activity.AboutUsActivity
import com.zalvivan.aprilsrc.ui.activity.CleanYourPhoneActivity
import com.zalvivan.aprilsrc.ui.activity.ConnectResultActivity
import com.zalvivan.aprilsrc.ui.activity.ConnectedActivity
import com.zalvivan.aprilsrc.ui.activity.EnterActivity
import com.zalvivan.aprilsrc.ui.activity.FinishActivity
import com.zalvivan.aprilsrc.ui.activity.MainActivity
import com.zalvivan.aprilsrc.ui.activity.RateUsActivity
import com.zalvivan.aprilsrc.ui.activity.ResumeActivity
import com.zalvivan.aprilsrc.ui.activity.ServerActivity
import common.ads.base.manager.AdManager
import common.app.base.util.InstallDateStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @After
    fun tearDown() {
        AdManager.setAdReady(false)
        AdManager.restricted = false
        Sys.closeAll()
    }

    /**
     * Startup and ad calls show nothing on screen, so the tests observe them through the log lines
     * written under a tag.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    @Test
    fun everyDeclaredActivityStarts() {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Pins the manifest's activity count at 16. The loop then starts each activity by class
        // name, so any activity that throws while starting fails the test.
        assertEquals(16, activities.size)
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            Sys.launch(app.classLoader.loadClass(info.name) as Class<Activity>)
        }
    }

    @Test
    fun appStartsItsStoreAndServicesAndLaunchesTheWelcome() {
        assertTrue(app is MyApplication)
        // The store writes to the file named share_date, which is why the plain SharedPreferences
        // read on the next line sees the value put here.
        InstallDateStore.put("isOk", true)
        assertTrue(app.getSharedPreferences("share_date", 0).getBoolean("isOk", false))
        assertTrue(logged("AdManager", "init"))
        assertTrue(logged("Adjust", "started in production"))
        // The launcher entry must be the welcome screen.
        assertEquals(EnterActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
    }

    @Test
    fun welcomeScreenAgreesRatesAndGoesOn() {
        val enter = Sys.launch(EnterActivity::class.java)
        // On a first visit the bkBg view is hidden; the last check shows it visible once the user
        // has agreed.
        assertEquals(View.GONE, enter.binding.bkBg.visibility)
        // Back on the welcome screen is swallowed, so the activity must not finish.
        enter.onBackPressed()
        assertFalse(enter.isFinishing)
        enter.binding.btnRate.performClick()
        // With no viewer installed neither the store link nor the web link resolves, so the tap
        // starts nothing.
        assertNull("nothing opens links", shadowOf(app).nextStartedActivity)
        Sys.installViewer(storeApp = false)
        enter.binding.btnRate.performClick()
        // With only a web viewer the https listing opens; with the store app the market link goes
        // to com.android.vending.
        assertEquals("https://play.google.com/store/apps/details?id=com.zalvivan.aprilsrc", shadowOf(app).nextStartedActivity.dataString)
        Sys.installViewer(storeApp = true)
        enter.binding.btnRate.performClick()
        assertEquals("com.android.vending", shadowOf(app).nextStartedActivity.`package`)

        // Leaving by the back icon opens MainActivity and logs the welback ad, while agreeing logs
        // the welcom ad and closes the welcome screen.
        enter.binding.ivBack.performClick()
        Sys.started(MainActivity::class.java)
        assertTrue(logged("AdManager", "welback"))
        val again = Sys.launch(EnterActivity::class.java)
        again.binding.btnAgree.performClick()
        Sys.started(MainActivity::class.java)
        assertTrue(logged("AdManager", "welcom"))
        assertTrue(again.isFinishing)
        assertEquals(View.VISIBLE, Sys.launch(EnterActivity::class.java).binding.bkBg.visibility)
    }

    @Test
    fun drawerItemsCloseTheDrawerAndOpenTheirScreens() {
        val main = Sys.launch(MainActivity::class.java)
        val b = main.mBinding
        // Opens the drawer without animation, taps an item, checks that the drawer has closed, and
        // returns the intent the tap started.
        fun tap(item: View): Intent {
            b.drawerLayout.openDrawer(GravityCompat.START, false)
            item.performClick()
            repeat(10) { Sys.idle(100); b.drawerLayout.computeScroll() } // no drawing here: settle the slide
            assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START))
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(RateUsActivity::class.java.name, tap(b.rateUsText).component!!.className)
        assertEquals(AboutUsActivity::class.java.name, tap(b.aboutUsText).component!!.className)
        // Contact us shares the web listing as plain text instead of opening a screen of its own.
        val share = tap(b.contactUsText)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.zalvivan.aprilsrc", share.getStringExtra(Intent.EXTRA_TEXT))
        // The link these drawer items open depends on which viewers are installed, with the same
        // store-then-web order as the rate screen.
        Sys.installViewer(storeApp = false)
        assertEquals("https", tap(b.termOfServiceText).data!!.scheme)
        Sys.installViewer(storeApp = true)
        assertEquals("market://details?id=com.zalvivan.aprilsrc", tap(b.privacyPolicyText).dataString)
    }

    @Test
    fun aboutAndRateUsLeave() {
        val about = Sys.launch(AboutUsActivity::class.java)
        about.binding.btnBack.performClick()
        Sys.started(MainActivity::class.java)
        assertTrue(about.isFinishing)

        val back = Sys.launch(RateUsActivity::class.java)
        back.binding.backIcon.performClick()
        assertTrue(back.isFinishing)
        Sys.installViewer(storeApp = true)
        val rate = Sys.launch(RateUsActivity::class.java)
        rate.binding.submitText.performClick()
        assertEquals("market://details?id=com.zalvivan.aprilsrc", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(rate.isFinishing)
    }

    @Test
    fun connectResultAnimatesUntilCancelled() {
        val result = Sys.launch(ConnectResultActivity::class.java)
        val animation = result.binding.ivConnecting.animation
        // The connecting image must run an alpha animation at a linear rate until cancel closes
        // the screen.
        assertTrue(animation is AlphaAnimation && animation.interpolator is LinearInterpolator)
        result.binding.btnCancel.performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun returnToTheAppOpensTheAdScreenOnlyWhenAnAdIsReady() {
        // the system installs the manifest's providers, which Robolectric leaves to the test
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // Any screen serves as the foreground activity. comeBack sends it to the background for a
        // second, clears earlier starts, brings it back, and returns the activity the return
        // started, if any.
        val main = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        fun comeBack(): Intent? {
            main.pause().stop()
            Sys.idle(1000)
            Sys.clearStarted()
            main.restart().resume()
            return shadowOf(app).nextStartedActivity
        }
        // The resume screen opens only when an ad is ready, ads are not restricted and no ad is
        // already showing; each case below turns off one condition.
        assertNull(comeBack())
        AdManager.setAdReady(true)
        AdManager.restricted = true
        assertNull(comeBack())
        AdManager.restricted = false
        AdManager.adShowing = true
        assertNull(comeBack())
        AdManager.adShowing = false
        val intent = comeBack()!!
        assertEquals(ResumeActivity::class.java.name, intent.component!!.className)
        // ResumeActivity finishes in the same onCreate that shows the ad.
        assertTrue(Sys.launch(ResumeActivity::class.java, intent).isFinishing)
        main.pause().stop().destroy()
    }

    @Test
    fun backWordOnEachBackIconPassesItsTouchToTheIcon() {
        for (type in listOf(EnterActivity::class.java, ServerActivity::class.java, ConnectedActivity::class.java,
                CleanYourPhoneActivity::class.java, RateUsActivity::class.java, FinishActivity::class.java)) {
            val screen = Sys.launch(type)
            // The word is the second child of the back icon's parent; it must be visible, read
            // Back and not be clickable itself.
            val word = (screen.findViewById<View>(R.id.iv_back).parent as ViewGroup).getChildAt(1) as TextView
            assertTrue(type.simpleName, word.isShown && word.text == "Back" && !word.isClickable)
            val at = IntArray(2).also { word.getLocationInWindow(it) }
            val x = at[0] + word.width / 2f
            val y = at[1] + word.height / 2f
            // A down and an up at the word's centre, sent through the decor view as a real tap
            // would be. The screen finishing shows that the touch reached the icon's click
            // handler.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            Sys.idle()
            assertTrue(type.simpleName, screen.isFinishing)
        }
    }

    @Test
    fun playStoreInstallIsTheStoreInstallerOnly() {
        val application = app as MyApplication
        // No recorded installer and any other installer both give false; only com.android.vending
        // gives true.
        assertFalse(application.isInstalledFromPlayStore(app))
        app.packageManager.setInstallerPackageName(app.packageName, "com.other.store")
        assertFalse(application.isInstalledFromPlayStore(app))
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        assertTrue(application.isInstalledFromPlayStore(app))
    }
}
