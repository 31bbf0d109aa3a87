/*
 * Tests the VPN flow through MainActivity, ConnectedActivity and ServerActivity: connecting and
 * disconnecting, the status, timer and speed display, and choosing a server area. Taps go through
 * the real views, while VPN states and byte counts are fed straight into VpnStatus, and Sys plays
 * the system's part by launching the intents the app starts. setUp gives MainActivity one loopback
 * server address. Both setUp and tearDown put the static VpnStatus back to not connected, so no
 * test inherits another's level.
 */
package com.zalvivan.aprilsrc

import android.app.AlertDialog
import android.os.Build
import com.zalvivan.aprilsrc.Sys.app
import com.zalvivan.aprilsrc.model.AreaData
import com.zalvivan.aprilsrc.ui.activity.ConnectedActivity
import com.zalvivan.aprilsrc.ui.activity.MainActivity
import com.zalvivan.aprilsrc.ui.activity.ServerActivity
import common.app.base.util.InstallDateStore
import net.sfdev.oplib.LaunchVPN
import net.sfdev.oplib.core.ConnectionStatus
import net.sfdev.oplib.core.ICSOpenVPNApplication
import net.sfdev.oplib.core.ProfileManager
import net.sfdev.oplib.core.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VpnTest {
    @Before
    fun setUp() {
        MainActivity.copyServerAddresses(arrayOf("127.0.0.1"))
        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED)
    }

    @After
    fun tearDown() {
        Sys.closeAll()
        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED)
    }

    /**
     * Fails when no dialog was shown, since getLatestDialog then gives null and the cast throws.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Taps connect and plays the system's part: LaunchVPN is started with the profile's UUID. */
    private fun connect(main: MainActivity): String {
        // Drops older intents so started finds the LaunchVPN intent this tap makes.
        Sys.clearStarted()
        main.mBinding.onText.performClick()
        assertTrue(latestDialog().isShowing)
        // The LaunchVPN intent is checked only after the looper's clock has moved one second.
        Sys.idle(1000)
        val launch = Sys.started(LaunchVPN::class.java)
        Sys.launch(LaunchVPN::class.java, launch)
        // Running LaunchVPN with that intent brings the status to Connected.
        assertEquals("Connected", main.mBinding.statusText.text)
        return launch.getStringExtra("net.sfdev.oplib.shortcutProfileUUID")!!
    }

    @Test
    fun connectBuildsTheProfileAndLaunchesIt() {
        val main = Sys.launch(MainActivity::class.java)
        assertEquals("Not Connected", main.mBinding.statusText.text)
        Sys.clearStarted()
        main.mBinding.insideIcon.performClick()
        val loading = latestDialog()
        assertTrue(loading.isShowing)
        Sys.idle(1000)
        val launch = Sys.started(LaunchVPN::class.java)
        // Looks up the profile saved under the intent's UUID; !! fails if none was saved.
        val profile = ProfileManager.getInstance(app).get(launch.getStringExtra("net.sfdev.oplib.shortcutProfileUUID"))!!
        assertEquals(Build.MODEL, profile.mName)
        assertEquals("127.0.0.1", profile.mServerName)
        assertEquals("36888", profile.mServerPort)
        // Disallowed mode: the listed packages, this app included, are the ones kept out of the
        // tunnel, not the only ones in it.
        assertTrue(profile.mAllowedAppsVpnAreDisallowed)
        assertTrue(profile.mAllowedAppsVpn.containsAll(listOf("com.android.vending", "com.facebook.katana", "com.facebook.client", app.packageName)))

        Sys.launch(LaunchVPN::class.java, launch)
        assertEquals("Connected", main.mBinding.statusText.text)
        assertFalse(loading.isShowing)
        assertTrue(MainActivity.vpnActive)
        // Reaching Connected also starts ConnectedActivity, whose intent is consumed here.
        Sys.started(ConnectedActivity::class.java)
    }

    @Test
    fun statusShowsEachLevelOnceAndTheTimerTicks() {
        val main = Sys.launch(MainActivity::class.java)
        val b = main.mBinding
        // A level fed into VpnStatus alone, without any profile or service, drives the display.
        VpnStatus.updateStateString("CONNECTING", "", ConnectionStatus.LEVEL_START)
        assertEquals("Connecting", b.statusText.text)
        b.onText.performClick()
        // No dialog has been shown in this test, so null proves the tap while connecting opened
        // none.
        assertNull("no connect while connecting", ShadowDialog.getLatestDialog())

        Sys.clearStarted()
        VpnStatus.updateStateString("CONNECTED", "", ConnectionStatus.LEVEL_CONNECTED)
        assertEquals(app.getColor(R.color.text_C9B3FE), b.offText.currentTextColor)
        assertEquals(app.getColor(R.color.white), b.onText.currentTextColor)
        // createdFromResId gives the resource a drawable was loaded from, which identifies the
        // image shown.
        assertEquals(R.drawable.zhu_on_bg, shadowOf(b.mainBackground.background).createdFromResId)
        assertEquals(R.drawable.zhu_on_kg, shadowOf(b.insideIcon.drawable).createdFromResId)
        Sys.started(ConnectedActivity::class.java)
        // the elapsed time counts from vpnDate
        MainActivity.vpnDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(System.currentTimeMillis() - 5000)
        Sys.idle(1000)
        // vpnDate keeps whole seconds only, dropping up to 999 ms, so the count can read 5 or 6
        // seconds; the regex takes both.
        assertTrue(b.timeText.text.toString(), b.timeText.text.matches(Regex("00: 00: 0[56]")))

        VpnStatus.updateStateString("CONNECTED", "", ConnectionStatus.LEVEL_CONNECTED)
        // The first CONNECTED's intent was taken by started above, so null means the repeat
        // started nothing.
        assertNull("a repeated level is ignored", shadowOf(app).nextStartedActivity)

        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED)
        assertEquals("Not Connected", b.statusText.text)
        assertEquals("00: 00: 00", b.timeText.text)
        assertEquals("0Kbps", b.downloadLabel.text)
        assertEquals(R.drawable.zhu_bg, shadowOf(b.mainBackground.background).createdFromResId)
        assertFalse(MainActivity.vpnActive)
        // Two seconds in which a timer still running would have changed the text.
        Sys.idle(2000)
        assertEquals("the timer stopped", "00: 00: 00", b.timeText.text)
        // A marker: a repeated NOPROCESS that redrew the status would overwrite it.
        b.statusText.text = "kept"
        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED)
        assertEquals("kept", b.statusText.text)
    }

    @Test
    fun disconnectAsksThenStopsTheServiceAndRemovesTheProfile() {
        val main = Sys.launch(MainActivity::class.java)
        val uuid = connect(main)
        main.mBinding.offText.performClick()
        assertEquals("Are you sure you want to disconnect ?", shadowOf(latestDialog()).message)
        // Declining keeps the connection: two seconds later the status still reads Connected.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Sys.idle(2000)
        assertEquals("Connected", main.mBinding.statusText.text)

        // The inside icon opens a confirm dialog too; its positive button goes ahead.
        main.mBinding.insideIcon.performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Sys.idle()
        val loading = latestDialog()
        assertTrue(loading.isShowing)
        Sys.idle(1000)
        assertEquals("Not Connected", main.mBinding.statusText.text)
        assertFalse(loading.isShowing)
        assertNull(ProfileManager.connectedProfile)
        // isStoppedBySelf is true once the service has called stopSelf.
        assertTrue(shadowOf(Sys.vpnService).isStoppedBySelf)
        // The profile saved for this connection is deleted, not just disconnected.
        assertNull(ProfileManager.getInstance(app).get(uuid))
    }

    @Test
    fun speedsShowWhileConnected() {
        val main = Sys.launch(MainActivity::class.java)
        VpnStatus.updateByteCount(2_500_000, 999)
        assertEquals("0Kbps", main.mBinding.downloadLabel.text)
        connect(main)
        VpnStatus.updateByteCount(2_999_999, 999)
        assertEquals(" 2 Mbps", main.mBinding.downloadLabel.text)
        assertEquals(" 1 Kbps", main.mBinding.uploadLabelText.text)
        // A total lower than the last still updates the labels; 1 000 000 bytes in reads 1000
        // Kbps, not 1 Mbps.
        VpnStatus.updateByteCount(1_000_000, 1_500)
        assertEquals(" 1000 Kbps", main.mBinding.downloadLabel.text)
        assertEquals(" 1 Kbps", main.mBinding.uploadLabelText.text)
    }

    @Test
    fun connectedScreenShowsStatusAndAreaAndLeads() {
        val main = Sys.launch(MainActivity::class.java)
        connect(main)
        val connected = Sys.follow(ConnectedActivity::class.java)
        assertEquals(R.drawable.connected_img, shadowOf(connected.binding.ivStatus.drawable).createdFromResId)
        assertEquals("Your are Connected", connected.binding.tvStatus.text)
        assertEquals("Connected", connected.binding.tvConnected.text)
        assertNotNull(connected.binding.tvConnected.typeface)
        assertEquals("America", connected.binding.tvName.text)
        // The flag loads off the main thread, so idleUntil waits up to ten seconds of real time
        // for it.
        assertTrue(Sys.idleUntil { connected.binding.ivFlag.drawable != null })
        connected.binding.btnServer.performClick()
        Sys.started(ServerActivity::class.java)
        assertTrue(connected.isFinishing)

        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED)
        val notConnected = Sys.launch(ConnectedActivity::class.java)
        assertEquals(R.drawable.wlj_img, shadowOf(notConnected.binding.ivStatus.drawable).createdFromResId)
        assertEquals("Not Connected", notConnected.binding.tvConnected.text)
        // Both the back icon and the back key lead to MainActivity and finish the screen.
        notConnected.binding.ivBack.performClick()
        Sys.started(MainActivity::class.java)
        val again = Sys.launch(ConnectedActivity::class.java)
        again.onBackPressed()
        Sys.started(MainActivity::class.java)
        assertTrue(again.isFinishing)
    }

    @Test
    fun serverChoiceMarksSavesAndShowsTheArea() {
        val server = Sys.launch(ServerActivity::class.java)
        val list = server.binding.rcyArea
        // adapter.data is the adapter's list of areas; status marks the chosen one.
        val areas = server.adapter.data
        assertEquals(listOf("America", "England", "France", "Germany", "Japen", "Korea"), areas.map { it.name })
        assertEquals(listOf("America"), areas.filter { it.status }.map { it.name })
        // Clicking the third row, France, moves the mark there and saves the area under the key
        // area.
        list.getChildAt(2).performClick()
        assertEquals(listOf("France"), areas.filter { it.status }.map { it.name })
        // null is the default, so the cast fails if nothing was saved.
        assertEquals("France", (InstallDateStore.get("area", null) as AreaData).name)
        server.binding.ivBack.performClick()
        Sys.started(MainActivity::class.java)

        val main = Sys.launch(MainActivity::class.java)
        assertEquals("France", main.mBinding.nameText.text)
        assertTrue(Sys.idleUntil { main.mBinding.areaIcon.drawable != null })
        assertEquals("France", Sys.launch(ConnectedActivity::class.java).binding.tvName.text)
        val again = Sys.launch(ServerActivity::class.java)
        assertEquals(listOf("France"), again.adapter.data.filter { it.status }.map { it.name })
        again.onBackPressed()
        Sys.started(MainActivity::class.java)
    }

    @Test
    fun aConfigWithoutRemoteLaunchesNothing() {
        val template = ICSOpenVPNApplication.m_configStr
        // Drops every line starting with remote, the config's server entries, so the app has no
        // server to connect to.
        ICSOpenVPNApplication.m_configStr = template.lines().filterNot { it.startsWith("remote") }.joinToString("\n")
        // The finally puts the shared template back so later tests see the full config.
        try {
            val main = Sys.launch(MainActivity::class.java)
            Sys.clearStarted()
            main.mBinding.onText.performClick()
            val loading = latestDialog()
            Sys.idle(1000)
            assertNull(shadowOf(app).nextStartedActivity)
            assertEquals("Not Connected", main.mBinding.statusText.text)
            assertFalse("the loading popup closes", loading.isShowing)
            assertEquals("Connection failed, please try again", ShadowToast.getTextOfLatestToast())
        } finally {
            ICSOpenVPNApplication.m_configStr = template
        }
    }
}
