/*
 * Runs the main VPN screen: drawer links, a connect and disconnect switch, speed labels, an
 * elapsed-time clock and the chosen region. Taps decide what to do by reading connectionStatus,
 * and only updateState writes it, from VpnStatus callbacks. Connecting goes through configureVpn,
 * which fills the config template with a server address, parses it into a profile, stores that
 * through ProfileManager and starts LaunchVPN with the profile's UUID. Disconnecting needs
 * vpnService, the binder that comes from binding OpenVPNService in onResume and is released in
 * onPause. The status and byte-count listeners are also added in onResume and removed in onPause,
 * so updates reach the screen only while it is in front.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.AbstractDrawerBinding
import common.ads.base.manager.AdController
import common.ads.base.manager.AdManager
import common.app.base.util.InstallDateStore
import common.app.base.util.TimeUtils
import common.app.base.util.TimerHelper
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity
import com.zalvivan.aprilsrc.model.AreaData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import net.sfdev.oplib.LaunchVPN
import net.sfdev.oplib.VpnProfile
import net.sfdev.oplib.core.ConfigParser
import net.sfdev.oplib.core.ConnectionStatus
import net.sfdev.oplib.core.ICSOpenVPNApplication
import net.sfdev.oplib.core.IOpenVPNServiceInternal
import net.sfdev.oplib.core.OpenVPNService
import net.sfdev.oplib.core.ProfileManager
import net.sfdev.oplib.core.VpnStatus

class MainActivity : BaseActivity(), VpnStatus.StateListener, VpnStatus.ByteCountListener {

    /**
     * Binder proxy, set by serviceConnection once the bind started in onResume completes, and
     * cleared when the service disconnects. disconnectVpn stops the tunnel and removes the profile
     * only while this is non-null.
     */
    var vpnService: IOpenVPNServiceInternal? = null
    var configParser: ConfigParser? = null
    /**
     * Profile from the last configureVpn or disconnectVpn. Both look it up by Build.MODEL, so they
     * agree on which stored profile is meant.
     */
    var vpnProfile: VpnProfile? = null
    var profileManager: ProfileManager? = null
    /**
     * Last level accepted by updateState. Every switch tap branches on it, and updateByteCount
     * only touches the speed labels while it is LEVEL_CONNECTED.
     */
    var connectionStatus: ConnectionStatus? = null
    /**
     * Loading popup from the most recent tap. A new tap replaces the reference without dismissing
     * the previous popup.
     */
    var loadingPopup: BasePopupView? = null
    var pendingConnect = false
    /**
     * Guards the bind so that onResume binds only once and onPause unbinds only when a bind was
     * made.
     */
    var isServiceBound: Boolean = false

    lateinit var mBinding: AbstractDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must exist before any listener below touches mBinding, because reading the
        // lateinit earlier would throw.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Each drawer handler closes the left drawer first and then starts its target.
        mBinding.rateUsText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.drawerLayout.closeDrawer(Gravity.LEFT)
                val intent = Intent(this@MainActivity, RateUsActivity::class.java)
                startActivity(intent)
            }
        })
        mBinding.termOfServiceText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mBinding.drawerLayout.closeDrawer(Gravity.LEFT)

                // Tries the Play Store app first, using the market URI restricted to
                // com.android.vending. If nothing resolves, it falls back to the web listing, and
                // if that also fails to resolve it returns silently. The catch covers a start that
                // fails even though it resolved.
                try {
                    var intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()))
                    intent.setPackage("com.android.vending")
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))
                        if (intent.resolveActivity(getPackageManager()) == null) return
                    }
                    startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                }
            }
        })

        // Opens a send intent that carries the store link as plain text. No chooser is built, so
        // the system picks or asks for the target.
        mBinding.contactUsText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.drawerLayout.closeDrawer(Gravity.LEFT)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName())
                intent.type = "text/plain"
                startActivity(intent)
            }
        })


        mBinding.aboutUsText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding.drawerLayout.closeDrawer(Gravity.LEFT)
                val intent = Intent(this@MainActivity, AboutUsActivity::class.java)
                startActivity(intent)
            }
        })

        // Uses the same store lookup and web fallback as the terms handler above.
        mBinding.privacyPolicyText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mBinding.drawerLayout.closeDrawer(Gravity.LEFT)
                try {
                    var intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()))
                    intent.setPackage("com.android.vending")
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))
                        if (intent.resolveActivity(getPackageManager()) == null) return
                    }
                    startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                }
            }
        })

        // Acts only when connected. It asks for confirmation, and a confirm shows the loading
        // popup and runs disconnectVpn. The connecting and not-connected branch is empty, so those
        // taps do nothing.
        mBinding.offText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // connectionStatus stays null until updateState reports a level. Until then none of the
                // branches in these click handlers match, and taps do nothing.
                if (connectionStatus === ConnectionStatus.LEVEL_CONNECTED) {
                    XPopup.Builder(this@MainActivity).asConfirm(null, "Are you sure you want to disconnect ?",
                        "cancel", "ok", object : OnConfirmListener {
                            override fun onConfirm() {
                                loadingPopup = XPopup.Builder(this@MainActivity).asLoading("loading!").show()
                                // Handler() is tied to the calling main thread, so disconnectVpn
                                // runs 1000 ms later on the UI thread, after the popup is already
                                // showing.
                                Handler().postDelayed(Runnable { disconnectVpn() }, 1000)

                            }
                        }, EmptyCallback, false)
                        .show()
                } else if (connectionStatus === ConnectionStatus.LEVEL_START
                    || connectionStatus === ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
                    || connectionStatus === ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED
                    || connectionStatus === ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET
                    || connectionStatus === ConnectionStatus.LEVEL_NOTCONNECTED
                ) {
                }
            }
        })

        // Starts a connection only from LEVEL_NOTCONNECTED. Taps while connected or connecting
        // fall into the empty branch and do nothing.
        mBinding.onText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (connectionStatus === ConnectionStatus.LEVEL_CONNECTED
                    || connectionStatus === ConnectionStatus.LEVEL_START
                    || connectionStatus === ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
                    || connectionStatus === ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED
                    || connectionStatus === ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET
                ) {

                } else if (connectionStatus === ConnectionStatus.LEVEL_NOTCONNECTED) {
                    loadingPopup = XPopup.Builder(this@MainActivity).asLoading("loading!").show()
                    Handler().postDelayed(Runnable {
                        pendingConnect = true
                        // ICSOpenVPNApplication.m_configStr is read when the runnable fires, 1000
                        // ms after the tap, not at the moment of the tap.
                        configureVpn(ICSOpenVPNApplication.m_configStr)
                    }, 1000)
                }
            }
        })

        // Combines both switches: connected asks to disconnect, not connected starts a connection,
        // and any connecting level does nothing.
        mBinding.insideIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (connectionStatus === ConnectionStatus.LEVEL_CONNECTED) {
                    XPopup.Builder(this@MainActivity).asConfirm(null, "Are you sure you want to disconnect ?",
                        "cancel", "ok", object : OnConfirmListener {
                            override fun onConfirm() {
                                loadingPopup = XPopup.Builder(this@MainActivity).asLoading("loading!").show()
                                Handler().postDelayed(Runnable { disconnectVpn() }, 1000)

                            }
                        }, EmptyCallback, false)
                        .show()
                } else if (connectionStatus === ConnectionStatus.LEVEL_START
                    || connectionStatus === ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
                    || connectionStatus === ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED
                    || connectionStatus === ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET
                ) {
                } else if (connectionStatus === ConnectionStatus.LEVEL_NOTCONNECTED) {
                    loadingPopup = XPopup.Builder(this@MainActivity).asLoading("loading!").show()
                    Handler().postDelayed(Runnable {
                        pendingConnect = true
                        configureVpn(ICSOpenVPNApplication.m_configStr)
                    }, 1000)
                }
            }
        })


        // The images folder has to be set before setAnimation so that the animation's image assets
        // resolve under "home/".
        mBinding.lottie.setImageAssetsFolder("home/")
        mBinding.lottie.setAnimation("home.json")
        mBinding.lottie.playAnimation()

        mBinding.lottie.setOnClickListener {
            val intent = Intent(this@MainActivity, CleanYourPhoneActivity::class.java)
            startActivity(intent)
        }

        mBinding.areaLayout.setOnClickListener {
            val intent = Intent(this@MainActivity, ServerActivity::class.java)
            startActivity(intent)
        }

        // The controller is attached before the first showAd. onResume shows slot 1 again only
        // while showAdOnResume is true, so on the first launch both calls run, and after that only
        // this one runs, once for each new onCreate.
        AdController.getInstance().attach(this)
        AdManager.showAd(1, this, findViewById<FrameLayout>(R.id.main_adbg))

    }


    /**
     * Builds and launches the VPN profile. It formats the template, parses it, sets the app list
     * on the profile, saves it through ProfileManager, reloads it by name and starts LaunchVPN.
     * Any exception inside the main try ends the attempt with the popup closed and a toast.
     */
    private fun configureVpn(configStr: String) {

        // String.format fills the template's first two format specifiers in order, with the
        // address from pickServerIp and then "36888". This call sits before the try blocks.
        val finalConfig = String.format(configStr, pickServerIp(), "36888")

        var `is`: ByteArrayInputStream? = null
        try {
            val bytes = finalConfig.toByteArray(Charset.forName("UTF-8"))
            `is` = ByteArrayInputStream(bytes)
        } catch (_: Exception) { /* ignore */
        }
        // InputStreamReader is built here without a charset, so it decodes the UTF-8 bytes with
        // the platform default.
        var input: BufferedReader? = null
        try {
            input = BufferedReader(InputStreamReader(`is`))
        } catch (_: Exception) { /* ignore */
        }

        try {

            configParser = ConfigParser()

            // A parse failure, like any later exception in this block, is caught below: the VPN
            // launch is skipped, the loading popup closes and the user is told.
            configParser!!.parseConfig(input)
            // convertProfile turns the options just parsed into a VpnProfile, and the rest of this
            // block edits that object.
            vpnProfile = configParser!!.convertProfile()
            // Setting this flag to true makes the profile treat mAllowedAppsVpn as its set of
            // disallowed apps. The entries added below, and the own package, go into that set.
            vpnProfile!!.mAllowedAppsVpnAreDisallowed = true
            // pkgList refers to the profile's own collection, so each add below changes the
            // profile directly, just as the add through vpnProfile at the end does.
            val pkgList = vpnProfile!!.mAllowedAppsVpn
            pkgList.add("com.android.game")
            pkgList.add("com.android.vending")
            pkgList.add("com.utorrent.client")
            pkgList.add("com.torrent.client")
            pkgList.add("com.tor.client")
            pkgList.add("com.insta.client")
            pkgList.add("com.get.client")

            pkgList.add("com.yahoo.mobile.client.android.mail")
            pkgList.add("com.yahoo.mobile.client.android.mail.lite")
            pkgList.add("com.samsung.android.email.provider")
            pkgList.add("com.my.mail")
            pkgList.add("com.tencent.androidqqmail")
            pkgList.add("com.netease.mail")
            pkgList.add("com.netease.mobimail")
            pkgList.add("com.corp21cn.mail189")
            pkgList.add("com.alibaba.cloudmail")
            pkgList.add("com.apkpure.aegon")
            pkgList.add("park.outlook.sign.in.client")
            pkgList.add("com.mail.emails")
            pkgList.add("com.syntomo.email")
            pkgList.add("eu.faircode.email")
            pkgList.add("com.criptext.mail")
            pkgList.add("ch.protonmail.android")
            pkgList.add("com.pingapp.app")
            pkgList.add("me.bluemail.mail")
            pkgList.add("com.tohsoft.mail.email.emailclient")
            pkgList.add("com.cleanmail.hotmail")
            pkgList.add("com.tohsoft.mail.email.emailclient.pro")
            pkgList.add("io.cleanfox.android")
            pkgList.add("com.fsck.k9")
            pkgList.add("com.ap.transmission.btc")
            pkgList.add("com.halle.torrentdownloader")
            pkgList.add("com.samp.money.carinsurance")
            pkgList.add("com.bittorrent.client")
            pkgList.add("com.better.app.torrent")
            pkgList.add("cn.cj.pe")
            pkgList.add("com.asiainfo.android")
            pkgList.add("com.sina.mail.free")
            pkgList.add("com.sohu.mail.client.cordova")
            pkgList.add("com.mobile.wmail")
            pkgList.add("com.smartisan.email")
            pkgList.add("com.kingsoft.email")
            pkgList.add("com.xunlei.filemail")
            pkgList.add("cn.mailchat.campus")
            pkgList.add("com.ninefolders.hd3")
            pkgList.add("com.cloudmagic.mail")
            pkgList.add("com.readdle.spark")
            pkgList.add("com.trtf.blue")
            pkgList.add("idm.internet.download.manager.plus")
            pkgList.add("com.delphicoder.flud")
            pkgList.add("com.xiajbsou.magnet.torrentsearchdownloadplay")
            pkgList.add("com.akingi.torrent")
            pkgList.add("com.dv.adm")
            pkgList.add("de.tutao.tutanota")
            pkgList.add("com.yomail.app")
            pkgList.add("com.xunlei.downloadprovider")
            pkgList.add("com.easilydo.mail")
            pkgList.add("org.kman.AquaMail")
            pkgList.add("com.modianxiazai")
            pkgList.add("com.flash.download")
            pkgList.add("co.we.torrent")
            pkgList.add("com.vuze.torrent.downloader")
            pkgList.add("cn.sddman.downloadllsts")
            pkgList.add("cn.babayu.hotvideo")
            pkgList.add("com.bt.star")

            pkgList.add("com.android.email")
            pkgList.add("com.google.android.gm")
            pkgList.add("com.google.android.gm.lite")
            pkgList.add("com.microsoft.office.outlook")

            pkgList.add("com.checketry.downloadmanager")
            pkgList.add("com.frostwire.android")
            pkgList.add("org.proninyaroslav.libretorrent")
            pkgList.add("intelligems.torrdroid")
            pkgList.add("org.transdroid.lite")
            pkgList.add("thu.tagsoft.ttorrent.lite")


            // facebookMode picks which Facebook packages join the set. 0 adds both, 1 adds only
            // com.facebook.katana, 2 adds only com.facebook.client, and any other value adds
            // neither.
            val publicMode = AdManager.facebookMode

            if (publicMode == 0) {
                pkgList.add("com.facebook.katana")
                pkgList.add("com.facebook.client")
            } else if (publicMode == 1) {
                pkgList.add("com.facebook.katana")
            } else if (publicMode == 2) {
                pkgList.add("com.facebook.client")
            }


            vpnProfile!!.mAllowedAppsVpn.add(getPackageName())
            // The device model becomes the profile name, and that name is the only key used later.
            // The lookup on the reload below and the removal in disconnectVpn both depend on it.
            val name = Build.MODEL
            vpnProfile!!.mName = name

            // The profile is added, then the list is saved, then the profile is saved. It is then
            // read back by name, so the UUID put into the intent comes from the stored instance.
            profileManager = ProfileManager.getInstance(this)
            profileManager!!.addProfile(vpnProfile)
            profileManager!!.saveProfileList(this)
            profileManager!!.saveProfile(this, vpnProfile)
            vpnProfile = profileManager!!.getProfileByName(name)

            // 启动 VPN 服务以建立连接
            val vpnIntent = Intent(this, LaunchVPN::class.java)
            vpnIntent.putExtra(
                "net.sfdev.oplib.shortcutProfileUUID",
                vpnProfile!!.getUUID().toString()
            ) // 使用 UUID 传递配置
            vpnIntent.setAction(Intent.ACTION_MAIN)
            startActivity(vpnIntent)

        } catch (_: Exception) {
            // On any failure the popup closes and the user sees a toast. connectionStatus is left
            // unchanged, so the switch stays usable for another attempt.
            loadingPopup?.dismiss()
            Toast.makeText(this, "Connection failed, please try again", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * First marks the connected profile as disconnected in ProfileManager. The stop call and the
     * removal of the Build.MODEL profile run only once the service is bound. Neither step
     * dismisses loadingPopup; that happens when updateState later reports LEVEL_NOTCONNECTED.
     */
    fun disconnectVpn() {
        ProfileManager.setConntectedVpnProfileDisconnected(this)
        if (vpnService != null) {
            try {
                vpnService!!.stopVPN(false)
            } catch (_: RemoteException) {
            }
            try {
                val manager = ProfileManager.getInstance(this)
                profileManager = manager
                vpnProfile = manager.getProfileByName(Build.MODEL)
                profileManager!!.removeProfile(this, vpnProfile)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Back sends the user to the home screen instead of finishing the activity, so the activity
     * and its connection state stay in the task.
     */
    override fun onBackPressed() {

        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }


    /**
     * The binder arrives asynchronously after bindService, so vpnService can still be null right
     * after onResume.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.e("VPN ", "onServiceConnected")
            vpnService = IOpenVPNServiceInternal.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            Log.e("VPN ", "onServiceDisconnected")
            vpnService = null
        }
    }

    /**
     * Required by StateListener, but the connected profile's UUID is not used here.
     */
    override fun setConnectedVPN(uuid: String?) {
    }

    /**
     * Callbacks may arrive off the UI thread, so the work is posted to it. Integer division
     * truncates the rate: 999 gives " 1 Kbps", 1500 gives " 1 Kbps", 1000000 gives " 1000 Kbps"
     * because the bound is inclusive, and 2500000 gives " 2 Mbps".
     */
    override fun updateByteCount(downloadRate: Long, uploadRate: Long, diffIn: Long, diffOut: Long) {
        runOnUiThread(object : Runnable {
            override fun run() {

                val download: String
                if (downloadRate >= 1000 && 1000000 >= downloadRate) {
                    download = " " + (downloadRate / 1000) + " Kbps"
                } else if (downloadRate < 1000) {
                    download = " 1 Kbps"
                } else {
                    download = " " + (downloadRate / 1000000) + " Mbps"
                }
                // The labels change only while connected, so a late callback after a disconnect
                // does not overwrite the "0Kbps" set in the not-connected branch.
                if (connectionStatus === ConnectionStatus.LEVEL_CONNECTED) {
                    mBinding.downloadLabel.setText(download)
                }

                // The " 1 Kbps" default covers rates below 1000, the same outcome as the explicit
                // branch for download above.
                var upload: String = " 1 Kbps"
                if (uploadRate >= 1000 && 1000000 >= uploadRate) {
                    upload = " " + (uploadRate / 1000) + " Kbps"
                } else if (uploadRate >= 1000) {
                    upload = " " + (uploadRate / 1000000) + " Mbps"
                }
                if (connectionStatus === ConnectionStatus.LEVEL_CONNECTED) {
                    mBinding.uploadLabelText.setText(upload)
                }
            }

        })
    }

    /**
     * Maps each reported level to one of three screen states on the UI thread. Each branch returns
     * early on a repeat of its level, so the timer start and the ConnectedActivity launch happen
     * once per transition. In the connecting branch only a stored LEVEL_START stops it: after
     * LEVEL_CONNECTING_SERVER_REPLIED, another connecting level still rewrites the text. Levels
     * outside these branches leave connectionStatus as it is.
     */
    override fun updateState(
        state: String?,
        message: String?,
        resId: Int,
        level: ConnectionStatus,
        intent: Intent?
    ) {
        runOnUiThread(object : Runnable {
            override fun run() {
                // Any Throwable ends the rest of the branch silently, but the steps that already
                // ran, such as storing the level, stay in place.
                try {
                    if (level === ConnectionStatus.LEVEL_CONNECTED) {

                        if (connectionStatus === ConnectionStatus.LEVEL_CONNECTED) {
                            return
                        }

                        connectionStatus = level
                        Log.e("TAG", "Connected")
                        // loadingPopup is dismissed here, in the NOTCONNECTED branch and when
                        // configureVpn fails. Otherwise it is left showing after a tap.
                        if (loadingPopup != null) {
                            loadingPopup!!.dismiss()
                        }
                        // vpnDate is the start point of the clock, and TimerHelper.start ticks
                        // every 1000 ms. Both ends of the span come from TimeUtils.now and are
                        // read with one pattern, so now() and formatElapsed have to agree on that
                        // format.
                        vpnDate = TimeUtils.now()
                        if (vpnDate != "") {
                            // Each tick reads vpnDate again, so reassigning it moves the start
                            // point of the elapsed count. vpnDate is lateinit and is only set
                            // here.
                            TimerHelper.start(1000, object : TimerHelper.Callback {
                                override fun onTick(intervalMs: Long) {
                                    val startDateTime = vpnDate
                                    val nowDateTime = TimeUtils.now()
                                    val pattern = "yyyy-MM-dd HH:mm:ss"
                                    val formatted = TimeUtils.formatElapsed(
                                        startDateTime,
                                        nowDateTime,
                                        pattern
                                    )
                                    mBinding.timeText.setText(formatted)
                                }
                            })
                        }


                        // Turns the switch to its on look: the on label white, the off label
                        // dimmed, and the on background and icon shown.
                        mBinding.offText.setTextColor(resources.getColor(R.color.text_C9B3FE))
                        mBinding.onText.setTextColor(resources.getColor(R.color.white))
                        mBinding.mainBackground.setBackgroundResource(R.drawable.zhu_on_bg)
                        mBinding.insideIcon.setImageResource(R.drawable.zhu_on_kg)
                        mBinding.statusText.setText("Connected")
                        // vpnActive lives in the companion, so it tracks the last connected or
                        // not-connected transition outside this instance; it is set true here and
                        // false in the not-connected branch.
                        vpnActive = true
                        // Because of the early return above, a repeated LEVEL_CONNECTED does not
                        // open ConnectedActivity a second time.
                        val intent = Intent(this@MainActivity, ConnectedActivity::class.java)
                        startActivity(intent)

                    } else if ((level === ConnectionStatus.LEVEL_START) || (level === ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT) || (level === ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED) || (level === ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET)) {

                        if (connectionStatus === ConnectionStatus.LEVEL_START) {
                            return
                        }

                        connectionStatus = level
                        Log.e("TAG", "Connecting")
                        mBinding.statusText.setText("Connecting")
                    } else if (level === ConnectionStatus.LEVEL_NOTCONNECTED) {

                        if (connectionStatus === ConnectionStatus.LEVEL_NOTCONNECTED) {
                            return
                        }

                        connectionStatus = level
                        Log.e("TAG", "Not Connected")

                        if (loadingPopup != null) {
                            loadingPopup!!.dismiss()
                        }
                        // The timer is stopped before the clock text is reset, so a pending tick
                        // does not overwrite "00: 00: 00" with the last elapsed time.
                        TimerHelper.stop()
                        mBinding.timeText.setText("00: 00: 00")
                        mBinding.statusText.setText("Not Connected")
                        mBinding.offText.setTextColor(resources.getColor(R.color.white))
                        mBinding.onText.setTextColor(resources.getColor(R.color.text_C9B3FE))
                        mBinding.mainBackground.setBackgroundResource(R.drawable.zhu_bg)
                        mBinding.insideIcon.setImageResource(R.drawable.zhu_kg)
                        mBinding.statusText.setText("Not Connected")
                        mBinding.downloadLabel.setText("0Kbps")
                        mBinding.uploadLabelText.setText("0Kbps")
                        vpnActive = false
                    }
                } catch (_: Throwable) { /* ignore */
                }
            }

        })
    }

    companion object {
        /**
         * Static flags and the server list here outlive any single activity instance.
         */
        var vpnActive: Boolean = false
        /**
         * Read only inside onTick, and the timer is started only after the assignment in
         * updateState, so the lateinit is set before any read.
         */
        lateinit var vpnDate: String
        var serverAddresses: Array<String> = arrayOf("203.0.113.10")
        var showAdOnResume: Boolean = true

        /**
         * An empty array is ignored and the previous list is kept. The clone means later changes
         * to the caller's array do not reach serverAddresses.
         */
        fun copyServerAddresses(addresses: Array<String>) {
            if (addresses.isNotEmpty()) {
                serverAddresses = addresses.clone()
            }
        }

        private val SERVER_IP: String = "203.0.113.10"

        /**
         * The index is always within 0 to size minus 1 because Math.random is below 1. For
         * example, with 3 addresses and a random value of 0.7, 0.7 × 3 = 2.1, which truncates to
         * index 2. The array must not be empty, or indexing throws.
         */
        fun pickServerIp(): String {
            // Random entry of serverAddresses, unless useServerIp forces SERVER_IP
            val idx = (Math.random() * serverAddresses.size).toInt()
            val chosen = serverAddresses[idx]
            // An entry is drawn even when useServerIp is set, but in that case SERVER_IP is
            // returned in its place.
            return if (AdManager.useServerIp) SERVER_IP else chosen
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus when it is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * The listeners are removed before the unbind, so no callbacks reach the screen once it leaves
     * the foreground. isServiceBound is cleared only when unbindService returns normally.
     */
    override fun onPause() {
        super.onPause()
        VpnStatus.removeStateListener(this)
        VpnStatus.removeByteCountListener(this)
        if (isServiceBound) {
            try {
                unbindService(serviceConnection)
                isServiceBound = false
            } catch (_: Exception) {

            }
        }
    }

    /**
     * The listeners are re-added on every resume to pair with their removal in onPause.
     * isServiceBound is set as soon as bindService is called, while the binder itself arrives
     * later through serviceConnection.
     */
    override fun onResume() {
        super.onResume()

        try {
            VpnStatus.addStateListener(this)
            VpnStatus.addByteCountListener(this)

            if (!isServiceBound) {
                val intent = Intent(
                    this,
                    OpenVPNService::class.java
                )
                intent.action = "net.sfdev.oplib.START_SERVICE"
                bindService(
                    intent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
                isServiceBound = true
            }
        } catch (_: Throwable) { /* ignore */
        }

        // The flag is cleared before the ad is shown, so this path shows slot 1 at most once until
        // something sets showAdOnResume back to true.
        if (showAdOnResume) {
            showAdOnResume = false
            AdManager.showAd(1, this@MainActivity, findViewById<FrameLayout>(R.id.main_adbg))
        }

        // Reads the stored region under the key "area", falling back to America. The cast assumes
        // the stored value is an AreaData. Glide loads its icon resource, and the name goes into
        // nameText on every resume, so a region picked in ServerActivity shows up on return.
        val saved = InstallDateStore.get("area", AreaData(R.drawable.america, "America", true))
        val data = saved as AreaData
        com.bumptech.glide.Glide.with(this).load(data.icon).into(mBinding.areaIcon)
        mBinding.nameText.setText(data.name)

    }




}

/**
 * Shared no-op cancel listener for the disconnect confirmations. As a stateless singleton it can
 * be passed to every dialog.
 */
object EmptyCallback : OnCancelListener {
    override fun onCancel() {
    }
}
