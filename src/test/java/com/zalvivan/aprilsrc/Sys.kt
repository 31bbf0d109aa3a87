/*
 * Drives activities and the VPN service for tests. launch binds the service once per Application,
 * creates the activity and records its controller, so closeAll can destroy every launched activity
 * after a test. started and follow read the intents the app asked to start, so a test can check
 * one and open the next screen.
 */
package com.zalvivan.aprilsrc

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import net.sfdev.oplib.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Plays the system's part for the tests: launches the activities that the app starts, closes them
 * after each test, and lets the main looper and Lottie's and Glide's background work run.
 */
object Sys {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Read on each use, because Robolectric makes a fresh Application for every test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Launches the activity; onCreated runs between its onCreate and onStart. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type), onCreated: (T) -> Unit = {}): T {
        bindVpnService()
        val controller = Robolectric.buildActivity(type, intent).create()
        controllers.add(controller)
        onCreated(controller.get())
        controller.start().postCreate(null).resume().visible()
        // Runs what the lifecycle posted to the main looper before the activity is returned.
        idle()
        return controller.get()
    }

    /** Takes the intent that the app started last and launches it as an activity of that type. */
    fun <T : Activity> follow(type: Class<T>): T = launch(type, started(type))

    /** The intent that the app started last, which must be for that activity. */
    fun started(type: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        // Fails when nothing or another activity was started; a passing call takes that intent off
        // the queue.
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    private var boundFor: Application? = null

    /** The VPN service that an activity binding to it gets, one for each test's app. */
    lateinit var vpnService: OpenVPNService

    private fun bindVpnService() {
        // Identity check: launches within one test share one vpnService; a new test's Application
        // gets a new one.
        if (boundFor === app) return
        boundFor = app
        vpnService = Robolectric.buildService(OpenVPNService::class.java).create().get()
        // A later bindService for this component receives whatever the service's onBind returns.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, OpenVPNService::class.java), vpnService.onBind(null))
    }

    fun clearStarted() = shadowOf(app).clearNextStartedActivities()

    fun closeAll() {
        // Newest first, skipping activities the app already destroyed.
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
        idle()
    }

    /**
     * With 0 ms only tasks already due run; idle(1000) also runs those posted up to one second
     * ahead.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Alternates real waiting for background work with the main looper's time, until cond holds. */
    fun idleUntil(timeoutMs: Long = 10_000, cond: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Each round moves the looper 50 ms, then sleeps 10 ms of real time.
            idle(50)
            if (cond()) return true
            Thread.sleep(10)
        }
        return cond()
    }

    /** Makes the store app, or else a browser, the one that opens store and web links. */
    fun installViewer(storeApp: Boolean) {
        val pm = shadowOf(app.packageManager)
        val component = if (storeApp) ComponentName("com.android.vending", "Store") else ComponentName("browser", "Browser")
        // With a VIEW filter for market or https, such links resolve to this component.
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(if (storeApp) "market" else "https")
        })
    }
}
