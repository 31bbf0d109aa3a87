/*
 * Starts the app as a user would and prints what its first screen shows. start loads the class
 * that the launch intent's component names and drives it through setup; show walks the window's
 * views depth first, printing texts in brackets and image descriptions.
 */
package com.zalvivan.aprilsrc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start under Robolectric, its host here: launches the activity that the manifest names
 * as the launcher, through the manifest's Application, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = app.classLoader.loadClass(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        println("${app.javaClass.simpleName} started ${type.simpleName}; it shows:")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // isShown also checks the ancestors, so a hidden group skips its whole subtree.
        if (!view.isShown) return
        when (view) {
            is TextView -> println("  [${view.text}]")
            is ImageView -> view.contentDescription?.let { println("  image: $it") }
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
