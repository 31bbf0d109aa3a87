/*
 * Logs the start only; nothing else runs.
 */
package com.adjust.sdk;

import android.util.Log;

/** Stand-in for the Adjust analytics SDK: nothing is sent; the start goes to the log. */
public class Adjust {

    public static void onCreate(AdjustConfig config) {
        Log.i("Adjust", "started in " + config.environment);
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
