/*
 * Inflates the finish layout into an ItemTitleBinding, fills its title from the intent, and makes
 * the icon lead back to MainActivity.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ItemTitleBinding
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity

/**
 * Closes a cleaner flow: shows the "title" extra that names the finished task.
 */
class FinishActivity : BaseActivity() {
    lateinit var binding: ItemTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish)
        setImmersive(this, true)
        // getStringExtra returns null when the extra is absent, and a null text shows as empty.
        binding.titleText.text = intent.getStringExtra("title")
        binding.icon.setOnClickListener {
            // finish follows the start, so this screen is not left under MainActivity and back
            // does not return here.
            startActivity(Intent(this@FinishActivity, MainActivity::class.java))
            finish()
        }
    }
}
