/*
 * Logs errors under the constant's name.
 */
package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** Stand-in for the ironSource SDK's logger: writes to the log. */
public enum IronLog {
    API;

    public void error(String message) {
        Log.e("IronLog", name() + ": " + message);
    }
}
