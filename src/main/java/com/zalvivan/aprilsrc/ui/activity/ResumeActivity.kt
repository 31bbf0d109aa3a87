/*
 * Inflates the resume layout, asks AdManager to show its ad with this activity, and finishes
 * within the same onCreate.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ActivityResumeBinding
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity
import common.ads.base.manager.AdManager

/**
 * The app-open ad screen that MyApplication opens when the app comes back: it shows the open ad
 * and closes.
 */
class ResumeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityResumeBinding>(this, R.layout.activity_resume)
        // finish comes straight after, so the activity never waits on the ad; the tests expect
        // isFinishing right after launch.
        AdManager.showAd(2, this, null)
        finish()
    }
}
