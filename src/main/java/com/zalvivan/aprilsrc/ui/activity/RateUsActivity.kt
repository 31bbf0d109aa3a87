/*
 * Rating screen: the back icon only closes it, and submit tries to open the app's store listing
 * and then closes whether or not anything opened.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.RatingDialogBinding
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity

class RateUsActivity : BaseActivity() {
    lateinit var binding: RatingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rateus)
        setImmersive(this, true)
        binding.backIcon.setOnClickListener { finish() }
        binding.submitText.setOnClickListener {
            // The store app first, then the web listing, as on the welcome screen.
            try {
                // setPackage limits the market link to the store app, so resolveActivity returns
                // null when that app is missing, rather than matching some other handler.
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                intent.setPackage("com.android.vending")
                if (intent.resolveActivity(packageManager) == null) {
                    // Without the store app the https listing is tried; the tests show it opens
                    // when only a web viewer exists.
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                }
                // When neither intent resolves, nothing starts and no error is raised; the catch
                // covers startActivity finding no handler.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } catch (ignored: ActivityNotFoundException) {
            }
            // Runs after every submit tap, so the screen closes even when no listing could be
            // opened.
            finish()
        }
    }
}
