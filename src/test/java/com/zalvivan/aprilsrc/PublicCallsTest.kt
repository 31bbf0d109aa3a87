/*
 * Robolectric tests of public entry points. DataBinderMapperImpl must map each layout to its
 * binding class, put every view in the field that matches its id, and reject or answer null for
 * views and layouts it does not handle. ItemViewHolder must inflate without attaching and must
 * cache the views it finds. MainActivity must copy the server list it is given and pick from it.
 * The field check reads a binding's public View fields by reflection and compares the field names
 * with the id names of the views they hold.
 */
package com.zalvivan.aprilsrc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding.DrawerMainBinding
import app.ui.holder.ItemViewHolder
import com.ironsource.mediationsdk.c.a_2
import com.zalvivan.aprilsrc.Sys.app
import com.zalvivan.aprilsrc.ui.activity.MainActivity
import common.ads.base.manager.AdManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PublicCallsTest {
    private val mapper = DataBinderMapperImpl()

    private fun inflate(layout: Int) = LayoutInflater.from(app).inflate(layout, null)

    /**
     * Turns an id name into a field name by capitalising each word after the first: tv_clean
     * becomes tvClean, and mLottie, which has no underscore, stays as it is.
     */
    private fun camel(id: String) = id.split('_').mapIndexed { i, w -> if (i == 0) w else w.replaceFirstChar { it.uppercase() } }.joinToString("")

    /** Each view field of the binding, by field name, with the id name of the view that it holds. */
    private fun fields(binding: ViewDataBinding) = binding.javaClass.fields
        .filter { View::class.java.isAssignableFrom(it.type) }
        .associate { it.name to (it.get(binding) as View).let { v -> if (v.id == View.NO_ID) "root" else app.resources.getResourceEntryName(v.id) } }

    @Test
    fun mapperBindsEachLayoutWithItsViewsInTheirFields() {
        // Each layout paired with the simple name of the binding class the mapper must build for
        // it.
        val layouts = mapOf(
            R.layout.activity_aboutus to "ActivityAboutusBinding", R.layout.activity_battery_saver to "ActivityBatterySaverBinding",
            R.layout.activity_clean_up_1 to "ActivityCleanUp1Binding", R.layout.activity_clean_up_2 to "ActivityCleanUp2Binding",
            R.layout.activity_clean_your_phone to "ActivityCleanYourPhoneBinding", R.layout.activity_connect to "ActivityConnectBinding",
            R.layout.activity_connect_result to "ActivityConnectResultBinding", R.layout.activity_cpu_1 to "ActivityCpu1Binding",
            R.layout.activity_cpu_2 to "ActivityCpu2Binding", R.layout.activity_enter to "ActivityEnterBinding",
            R.layout.activity_finish to "ItemTitleBinding", R.layout.activity_main to "DrawerMainBinding",
            R.layout.activity_rateus to "RatingDialogBinding", R.layout.activity_resume to "ActivityResumeBinding",
            R.layout.activity_server to "ActivityServerBinding", R.layout.activity_splash to "ActivitySplashBinding",
            R.layout.activity_web to "ActivityWebBinding", R.layout.fragment_connect to "FragmentConnectBinding",
            R.layout.fragment_prifile to "FragmentPrifileBinding", R.layout.fragment_server to "FragmentServerBinding",
            R.layout.item_tiro_data to "ItemTiroDataBinding", R.layout.popup_service to "PopupServiceBinding")
        // Bindings whose field names do not follow their view ids, listed field by field. Every
        // other binding must name each field after its id in camel case, and the field holding the
        // view without an id must be rootView.
        val named = mapOf(
            "ItemTitleBinding" to mapOf("rootView" to "root", "icon" to "iv_back", "contentText" to "tv_content", "titleText" to "tv_title"),
            "RatingDialogBinding" to mapOf("rootView" to "root", "backIcon" to "iv_back", "ratingBar" to "rb_rate", "submitText" to "tv_submit"),
            "DrawerMainBinding" to mapOf("drawerLayout" to "root", "drawerStart" to "drawer_start", "areaIcon" to "iv_area",
                "backIcon" to "iv_back", "insideIcon" to "iv_Inside", "outsideIcon" to "iv_outside", "lottie" to "mLottie",
                "mainBackground" to "main_adbg", "areaLayout" to "rl_area", "backgroundLayout" to "rl_bg", "aboutUsText" to "tv_about_us",
                "contactUsText" to "tv_contact_us", "downloadText" to "tv_download", "downloadLabel" to "tv_download_text",
                "nameText" to "tv_name", "offText" to "tv_off", "onText" to "tv_on", "privacyPolicyText" to "tv_privacy_policy",
                "rateUsText" to "tv_rate_us", "statusText" to "tv_status", "termOfServiceText" to "tv_term_of_service",
                "timeText" to "tv_time", "uploadText" to "tv_upload", "uploadLabelText" to "tv_upload_text"))
        for ((layout, name) in layouts) {
            val binding = mapper.getDataBinder(null, inflate(layout), layout)!!
            assertEquals(name, binding.javaClass.simpleName)
            // For a binding that is not listed, each field is expected to map to its own name
            // while the actual id is camel-cased, so a field tvClean passes only if it holds the
            // view with id tv_clean.
            val expected = named[name] ?: fields(binding).keys.associateWith { if (it == "rootView") "root" else it }
            val actual = fields(binding).mapValues { (_, id) -> if (named[name] == null && id != "root") camel(id) else id }
            assertEquals(name, expected, actual)
        }
        // 24 distinct id names across DrawerMainBinding's fields mean no two of its fields hold
        // views with the same id.
        assertEquals(24, fields(mapper.getDataBinder(null, inflate(R.layout.activity_main), R.layout.activity_main) as DrawerMainBinding).values.toSet().size)
    }

    @Test
    fun mapperRefusesBadTagsAndAnswersNullForWhatItDoesNotKnow() {
        // A view without a layout tag throws with this message, and a view tagged for a different
        // layout throws IllegalArgumentException.
        val untagged = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, FrameLayout(app), R.layout.activity_web) }
        assertEquals("view must have a tag", untagged.message)
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, inflate(R.layout.activity_splash), R.layout.activity_web) }
        // A layout with no binding, and the array form for these layouts whether the array is
        // empty or not, answer null instead of throwing.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.item_area), R.layout.item_area))
        assertNull(mapper.getDataBinder(null, arrayOf(inflate(R.layout.activity_web)), R.layout.activity_web))
        assertNull(mapper.getDataBinder(null, arrayOf<View>(), R.layout.activity_web))
        // The mapper must list exactly these two dependency mappers, in this order.
        assertEquals(listOf(androidx.databinding.library.baseAdapters.DataBinderMapperImpl::class.java, com.chad.library.DataBinderMapperImpl::class.java),
            mapper.collectDependencies().map { it.javaClass })
    }

    @Test
    fun itemViewHolderInflatesSetsTextAndCachesViews() {
        val parent = FrameLayout(app)
        // create inflates against the parent, so the view gets FrameLayout params, but it does not
        // add the view to the parent.
        val holder = ItemViewHolder.create(app, parent, R.layout.item_area)
        assertEquals(0, parent.childCount)
        assertTrue(holder.itemView.layoutParams is FrameLayout.LayoutParams)
        // setText returns the holder itself, so calls can be chained.
        assertSame(holder, holder.setText(R.id.name, "France").setText(R.id.status, "On"))
        val name = holder.getView<TextView>(R.id.name)
        assertEquals("France", name.text)
        (holder.itemView as ViewGroup).removeView(name)
        assertSame(name, holder.getView<TextView>(R.id.name))
    }

    @Test
    fun nullGuardLogsOnlyForNull() {
        assertTrue(a_2.a("value", "no value"))
        assertFalse(ShadowLog.getLogs().any { it.msg.contains("no value") })
        assertFalse(a_2.a(null, "value is missing"))
        assertTrue(ShadowLog.getLogs().any { it.type == android.util.Log.ERROR && it.msg.contains("value is missing") })
    }

    @Test
    fun serverPickComesFromTheCopiedList() {
        val servers = arrayOf("127.0.0.1", "127.0.0.2")
        // The second call, with an empty array, leaves the first list in place, and changing the
        // source array afterwards does not reach the stored list, so the list was copied.
        MainActivity.copyServerAddresses(servers)
        MainActivity.copyServerAddresses(arrayOf())
        servers[0] = "changed"
        assertArrayEquals(arrayOf("127.0.0.1", "127.0.0.2"), MainActivity.serverAddresses)
        // Twenty picks must all come from the stored list.
        repeat(20) { assertTrue(MainActivity.pickServerIp() in MainActivity.serverAddresses) }
        // With useServerIp set, the pick is a fixed address instead; the finally clears this
        // static flag so other tests are not affected.
        AdManager.useServerIp = true
        try {
            assertEquals("203.0.113.10", MainActivity.pickServerIp())
        } finally {
            AdManager.useServerIp = false
        }
    }
}
