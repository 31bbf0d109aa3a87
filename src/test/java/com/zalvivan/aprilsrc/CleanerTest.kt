/*
 * Robolectric tests of the cleaner flow. They cover the hub screen routing to each tool and
 * refusing to clean when no clean is due, the scan screen marking rows and then cleaning, each
 * tool's animation leading to the finish screen, back handling, and the TimeUtils due and elapsed
 * rules. The clean_time preference ties the flow together: a clean stores the current time, and
 * the hub reads it through TimeUtils.isDue to decide whether cleaning is offered.
 */
package com.zalvivan.aprilsrc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.widget.ImageView
import com.zalvivan.aprilsrc.ui.activity.BatterySaverActivity
import com.zalvivan.aprilsrc.ui.activity.CleanUp1Activity
import com.zalvivan.aprilsrc.ui.activity.CleanUp2Activity
import com.zalvivan.aprilsrc.ui.activity.CleanYourPhoneActivity
import com.zalvivan.aprilsrc.ui.activity.Cpu1Activity
import com.zalvivan.aprilsrc.ui.activity.Cpu2Activity
import com.zalvivan.aprilsrc.ui.activity.FinishActivity
import com.zalvivan.aprilsrc.ui.activity.MainActivity
import common.app.base.util.InstallDateStore
import common.app.base.util.TimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CleanerTest {

    @After
    fun tearDown() = Sys.closeAll()

    @Test
    fun cleanYourPhoneLeadsToEachTool() {
        // The main screen's Lottie opens the hub. With no clean stored yet a clean is due, so the
        // clean button opens the scan and closes the hub.
        Sys.launch(MainActivity::class.java).mBinding.lottie.performClick()
        val screen = Sys.follow(CleanYourPhoneActivity::class.java)
        screen.binding.btnClean.performClick()
        Sys.started(CleanUp1Activity::class.java)
        assertTrue(screen.isFinishing)
        // Each pair is a hub button and the screen it must open; every pick also closes the hub.
        for ((pick, next) in listOf(
            { s: CleanYourPhoneActivity -> s.binding.btnBattery } to BatterySaverActivity::class.java,
            { s: CleanYourPhoneActivity -> s.binding.btnCpu } to Cpu1Activity::class.java,
            { s: CleanYourPhoneActivity -> s.binding.ivBack } to MainActivity::class.java)) {
            val s = Sys.launch(CleanYourPhoneActivity::class.java)
            pick(s).performClick()
            Sys.started(next)
            assertTrue(s.isFinishing)
        }
        val s = Sys.launch(CleanYourPhoneActivity::class.java)
        s.onBackPressed()
        Sys.started(MainActivity::class.java)

        // Storing the current time makes the next clean not due for 30 minutes, so the hub shows
        // 0.0 and a toast instead of starting the scan.
        InstallDateStore.put("clean_time", TimeUtils.now())
        val notDue = Sys.launch(CleanYourPhoneActivity::class.java)
        assertEquals("0.0", notDue.binding.tvCount.text)
        notDue.binding.btnClean.performClick()
        assertEquals("No need to optimize yet ! ", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(Sys.app).nextStartedActivity)
    }

    @Test
    fun scanMarksEachRowThenCleans() {
        val totals = mutableListOf<String>()
        val scan = Sys.launch(CleanUp1Activity::class.java) { scan ->
            val b = scan.binding
            // Attached in the block passed to launch. On each animation repeat it records the
            // clean and progress texts and, for the first four repeats, taps clean and expects
            // nothing to start.
            b.mLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    totals.add("${b.tvClean.text} / ${b.tvProgress.text}")
                    if (totals.size < 5) {
                        b.tvClean.performClick()
                        assertNull("no clean before the fifth row", shadowOf(Sys.app).nextStartedActivity)
                    }
                }
            })
        }
        val b = scan.binding
        assertEquals(5, b.mRcy.adapter!!.itemCount)
        // Runs the clock until the fifth row's status is 1, which ends the scan.
        assertTrue(Sys.idleUntil { scan.items[4].status == 1 })
        // One record per row, and at each repeat the clean text and the progress text name the
        // same amount.
        assertEquals(listOf("1.3KB", "2.4MB", "2.2GB", "2.3GB", "5.9GB").map { "Clean up $it / $it" }, totals)
        assertEquals(listOf("1.3KB", "2.3MB", "2.2GB", "3.1MB", "3.6GB"), scan.items.map { it.content })

        Sys.idle()
        // Tapping a row's status icon toggles that row's status between 1 and 0.
        val status = b.mRcy.getChildAt(0).findViewById<ImageView>(R.id.status)
        status.performClick()
        assertEquals(0, scan.items[0].status)
        status.performClick()
        assertEquals(1, scan.items[0].status)

        // Cleaning stores the current time as clean_time, so a clean is no longer due. It then
        // opens CleanUp2 and closes the scan, and the hub shows 0.0 afterwards.
        b.tvClean.performClick()
        assertFalse(TimeUtils.isDue(InstallDateStore.get("clean_time", "") as String, TimeUtils.now()))
        Sys.started(CleanUp2Activity::class.java)
        assertTrue(scan.isFinishing)
        assertEquals("0.0", Sys.launch(CleanYourPhoneActivity::class.java).binding.tvCount.text)
    }

    @Test
    fun eachToolOpensTheNextScreenWhenItsAnimationEnds() {
        // Each tool finishes when its animation ends and opens FinishActivity with its title; CPU
        // cooling passes through Cpu2Activity first, and the title comes from there.
        for ((tool, title) in listOf(CleanUp2Activity::class.java to "Garbage Clean",
            BatterySaverActivity::class.java to "Battery Saver", Cpu1Activity::class.java to "CPU Cooling")) {
            var screen: Activity = Sys.launch(tool)
            if (screen is Cpu1Activity) {
                assertTrue(Sys.idleUntil { screen.isFinishing })
                screen = Sys.follow(Cpu2Activity::class.java)
            }
            assertTrue(title, Sys.idleUntil { screen.isFinishing })
            assertEquals(title, Sys.started(FinishActivity::class.java).getStringExtra("title"))
        }
        // Both system back and the btn_back view must return to MainActivity from every tool, Cpu2
        // included.
        for (tool in listOf(CleanUp2Activity::class.java, BatterySaverActivity::class.java, Cpu1Activity::class.java, Cpu2Activity::class.java)) {
            val screen = Sys.launch(tool)
            screen.onBackPressed()
            Sys.started(MainActivity::class.java)
            val again = Sys.launch(tool)
            again.findViewById<android.view.View>(R.id.btn_back).performClick()
            Sys.started(MainActivity::class.java)
            assertTrue(screen.isFinishing && again.isFinishing)
        }
    }

    @Test
    fun finishShowsItsTitleAndGoesBack() {
        val finish = Sys.launch(FinishActivity::class.java,
            android.content.Intent(Sys.app, FinishActivity::class.java).putExtra("title", "Battery Saver"))
        assertEquals("Battery Saver", finish.binding.titleText.text)
        finish.binding.icon.performClick()
        Sys.started(MainActivity::class.java)
        assertTrue(finish.isFinishing)
    }

    @Test
    fun cleanIsDueWhenMissingUnreadableOrOld() {
        // The edges of the 30-minute rule: a time with month and day zero fails strict parsing and
        // counts as due, 29 minutes 59 seconds is not due, and exactly 30 minutes is due.
        assertTrue(TimeUtils.isDue("0000-00-00 00:00:00", "2026-12-15 10:00:00"))
        assertFalse(TimeUtils.isDue("2026-12-15 09:30:01", "2026-12-15 10:00:00"))
        assertTrue(TimeUtils.isDue("2026-12-15 09:30:00", "2026-12-15 10:00:00"))
    }

    @Test
    fun elapsedTimeIsHoursMinutesSeconds() {
        // From 08:59:59 to 11:01:00 on the next day is 26 hours, 1 minute and 1 second, so the
        // hours run past 24.
        assertEquals("26: 01: 01", TimeUtils.formatElapsed("2026-12-14 08:59:59", "2026-12-15 11:01:00", "yyyy-MM-dd HH:mm:ss"))
    }
}
