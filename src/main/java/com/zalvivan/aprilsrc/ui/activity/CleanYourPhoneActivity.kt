/*
 * Hub screen for the phone-cleaning tools. It plays a Lottie animation from assets, sends the user
 * to the battery, CPU or clean-up screen, and returns to MainActivity on back. Each exit starts
 * the next screen and then calls finish, so this activity does not stay on the stack. Whether a
 * clean is offered is decided once in onCreate from the stored last clean time. That one flag
 * drives both the clean button and the count text.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.ActivityCleanYourPhoneBinding
import common.ads.base.manager.AdManager
import common.app.base.util.InstallDateStore
import common.app.base.util.TimeUtils
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity

class CleanYourPhoneActivity : BaseActivity() {
    lateinit var binding: ActivityCleanYourPhoneBinding
    /**
     * Back opens MainActivity instead of the default pop and logs an event. Super is not called,
     * so finish alone closes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        AdManager.logEvent(this, "cleanmainback")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_clean_your_phone
        )
        setImmersive(this, true)
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@CleanYourPhoneActivity, MainActivity::class.java)
                startActivity(intent)
                AdManager.logEvent(this@CleanYourPhoneActivity, "cleanmainbtn")
                finish()
            }
        })
        // The image folder is set before the animation is loaded so the animation's images are
        // looked up under clean_home/.
        binding.mLottie.setImageAssetsFolder("clean_home/")
        binding.mLottie.setAnimation("clean_home.json")
        binding.mLottie.playAnimation()
        binding.btnBattery.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@CleanYourPhoneActivity, BatterySaverActivity::class.java))
                finish()
            }
        })
        binding.btnCpu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@CleanYourPhoneActivity, Cpu1Activity::class.java))
                finish()
            }
        })
        // The fallback string is used when no clean_time is stored. cleanDue is computed only here
        // and captured by the listener below, so it keeps its value for as long as this screen
        // stays open.
        val noCleanTime = "0000-00-00 00:00:00"
        val lastCleanTime = InstallDateStore.get("clean_time", noCleanTime) as String
        val cleanDue: Boolean = TimeUtils.isDue(lastCleanTime, TimeUtils.now())
        binding.btnClean.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (cleanDue) {
                    startActivity(Intent(this@CleanYourPhoneActivity, CleanUp1Activity::class.java))
                    finish()
                } else {
                    Toast.makeText(
                        this@CleanYourPhoneActivity,
                        "No need to optimize yet ! ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        // When no clean is due, the count is forced to 0.0. Otherwise the layout's own text is
        // left as it is.
        if (!cleanDue) {
            binding.tvCount.setText("0.0")
        }
    }
}
