/*
 * Shows the VPN connection status and the selected server area. onCreate only wires up navigation.
 * Status text, font and flag are filled in onResume, so they refresh each time the screen comes
 * back to the foreground. They read MainActivity.vpnActive and the area that ServerActivity saves
 * under the area key. The back key and the back icon both open MainActivity and finish, logging
 * different events.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ActivityConnectBinding
import common.ads.base.manager.AdManager
import common.app.base.util.InstallDateStore
import com.bumptech.glide.Glide
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity
import com.zalvivan.aprilsrc.model.AreaData

class ConnectedActivity : BaseActivity() {
    lateinit var binding: ActivityConnectBinding

    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        AdManager.logEvent(this, "conback")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connect)
        setImmersive(this, true)
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ConnectedActivity, MainActivity::class.java)
                startActivity(intent)
                AdManager.logEvent(this@ConnectedActivity, "conbtn")
                finish()
            }
        })
        binding.btnServer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@ConnectedActivity, ServerActivity::class.java))
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Both branches load the same asset font. Only the image and the two status texts differ.
        if (MainActivity.vpnActive) {
            binding.ivStatus.setImageResource(R.drawable.connected_img)
            binding.tvStatus.setText("Your are Connected")
            val typeface = Typeface.createFromAsset(
                assets,
                "fonts/BRUSHSCI.TTF"
            )
            binding.tvConnected.typeface = typeface
            binding.tvConnected.text = "Connected"

        } else {
            binding.ivStatus.setImageResource(R.drawable.wlj_img)
            binding.tvStatus.setText("Your are Not Connected")
            val typeface = Typeface.createFromAsset(
                assets,
                "fonts/BRUSHSCI.TTF"
            )
            binding.tvConnected.typeface = typeface
            binding.tvConnected.text = "Not Connected"

        }
        // With no stored area, America is shown. The !! below assumes the store returns a non-null
        // AreaData, and the displayed name comes from that same object.
        val defaultArea = AreaData(
            R.drawable.america,
            "America", true
        )
        val area = InstallDateStore.get(
            "area",
            defaultArea
        ) as AreaData?
        Glide.with(this)
            .load(area!!.icon)
            .into(binding.ivFlag)
        binding.tvName.text = area.name
    }
}
