/*
 * Keeps settings in static fields, logs init and events, loads and shows nothing, and reports an
 * ad ready only after setAdReady(true).
 */
package common.ads.base.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's manager. Ads are not rebuilt: no ad loads or shows, none is ready
 * unless a test's own call says so, and events go to the log.
 */
public final class AdManager {

    private static final String TAG = "AdManager";

    public static String appKey;

    public static boolean restricted;

    public static boolean adShowing;

    public static boolean useServerIp;

    public static int facebookMode;

    private static final SparseArray<String> primaryAdIds = new SparseArray<>();

    private static final SparseArray<String> secondaryAdIds = new SparseArray<>();

    private static boolean adReady;

    public static void setPrimaryAdId(int slot, String adId) {
        primaryAdIds.put(slot, adId);
    }

    public static void setSecondaryAdId(int slot, String adId) {
        secondaryAdIds.put(slot, adId);
    }

    public static void init(Context context) {
        Log.i(TAG, "init " + appKey + " with " + primaryAdIds.size() + " ad slots");
    }

    public static boolean isRestrictionLifted() {
        return false;
    }

    public static boolean isAdReady(boolean openAd) {
        return adReady;
    }

    /** For tests only: says whether an ad is ready. */
    public static void setAdReady(boolean ready) {
        adReady = ready;
    }

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }

    public static void loadBanner(int slot, Activity activity, FrameLayout container) {
    }

    public static void showAd(int slot, Activity activity, FrameLayout container) {
    }
}
