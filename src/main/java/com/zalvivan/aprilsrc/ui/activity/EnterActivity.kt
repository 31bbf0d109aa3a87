/*
 * Welcome screen that asks for agreement. Agreeing stores isOk as true and opens MainActivity. The
 * back icon opens MainActivity without storing it, and the rate button opens the app's store page.
 * System back does nothing, so the user leaves only through these buttons. When isOk is already
 * stored, the bkBg overlay is made visible in onCreate, with the no-op listener attached.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ActivityEnterBinding
import common.ads.base.manager.AdManager
import common.app.base.util.InstallDateStore
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity

class EnterActivity : BaseActivity() {
    lateinit var binding: ActivityEnterBinding

    /**
     * Empty override with no super call, so the system back key is ignored here.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter)
        setImmersive(this, true)
        binding.bkBg.setOnClickListener(NoOpClickListener)
        binding.btnAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                InstallDateStore.put("isOk", true)
                startActivity(Intent(this@EnterActivity, MainActivity::class.java))
                AdManager.logEvent(this@EnterActivity, "welcom")
                finish()
            }
        })
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@EnterActivity, MainActivity::class.java))
                AdManager.logEvent(this@EnterActivity, "welback")
                finish()
            }
        })
        binding.btnRate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tries the store app first through a market link limited to the store package. If
                // nothing resolves, it falls back to the web URL, and if that also has no handler
                // it returns without doing anything. An ActivityNotFoundException from
                // startActivity is caught and dropped, so the tap then has no effect.
                try {
                    var intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://details?id=" + packageName)
                    intent.setPackage("com.android.vending")
                    if (intent.resolveActivity(packageManager) == null) {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                        if (intent.resolveActivity(packageManager) == null) {
                            return
                        }
                    }
                    startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        })
        // Read once in onCreate. The default false applies when nothing has been stored yet.
        val agreed =
            InstallDateStore.get("isOk", false) as Boolean
        if (agreed) {
            binding.bkBg.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    // Makes the view clickable so taps don't reach the views behind it
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
        }
    }
}
