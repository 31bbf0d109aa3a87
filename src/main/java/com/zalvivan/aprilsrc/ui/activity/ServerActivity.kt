/*
 * Lists six fixed server areas and lets the user choose one. onCreate builds the list, marks the
 * entry whose name matches the stored area, and hands the same AreaData objects to the adapter and
 * to AreaItemClickListener. Status changes made by the listener are therefore what the adapter
 * redraws. The chosen entry is saved under area, which ConnectedActivity reads. A banner ad is
 * loaded into server_adbg, and back returns to MainActivity.
 */
package com.zalvivan.aprilsrc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AreaAdapter
import app.binding.ActivityServerBinding
import common.ads.base.manager.AdManager
import common.app.base.util.InstallDateStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvivan.aprilsrc.R
import com.zalvivan.aprilsrc.base.BaseActivity
import com.zalvivan.aprilsrc.model.AreaData

class ServerActivity : BaseActivity() {
    lateinit var binding: ActivityServerBinding
    lateinit var adapter: AreaAdapter
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        AdManager.logEvent(this, "serverback")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_server)
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ServerActivity, MainActivity::class.java)
                startActivity(intent)
                AdManager.logEvent(this@ServerActivity, "serverbtn")
                finish()
            }
        })
        setImmersive(this, true)
        binding.rcyArea.layoutManager = LinearLayoutManager(this)
        adapter = AreaAdapter()
        val list: MutableList<AreaData> = ArrayList()
        list.add(AreaData(R.drawable.america, "America", false))
        list.add(AreaData(R.drawable.england, "England", false))
        list.add(AreaData(R.drawable.france, "France", false))
        list.add(AreaData(R.drawable.germany, "Germany", false))
        list.add(AreaData(R.drawable.japen, "Japen", false))
        list.add(AreaData(R.drawable.korea, "Korea", false))
        // With nothing stored, the default is America, so America is marked. Matching is by name,
        // so a stored name that is not in this list leaves no entry marked.
        val savedArea = InstallDateStore.get(
            "area",
            AreaData(
                R.drawable.america,
                "America", true
            )
        ) as AreaData?
        for (data in list) {
            if (savedArea!!.name == data.name) {
                data.status = true
            }
        }
        adapter.setNewInstance(list)
        binding.rcyArea.adapter = adapter
        // The listener receives the same list that was given to the adapter, so a tapped position
        // indexes the entry shown in that row.
        adapter.setOnItemClickListener(AreaItemClickListener(list))
        AdManager.loadBanner(
            1,
            this,
            findViewById<FrameLayout>(R.id.server_adbg)
        )
    }

    /**
     * Uses position directly as an index into list, so list order must match the order the adapter
     * displays.
     */
    class AreaItemClickListener(private val list: List<AreaData>) : OnItemClickListener {
        /**
         * Single selection: all entries are cleared, the tapped one is marked and saved as the
         * area, then adapter.notifyDataSetChanged() is called.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Example: tapping France at position 2 clears America's mark, sets France's, and
            // stores France under area for ConnectedActivity to show.
            for (data in list) {
                data.status = false
            }
            list[position].status = true
            InstallDateStore.put("area", list[position])
            adapter.notifyDataSetChanged()
        }
    }
}
