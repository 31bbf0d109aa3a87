/*
 * Keeps at most one repeating main-thread timer in static fields. start cancels any timer that is
 * running, then posts a Runnable that calls back and re-posts itself every intervalMs. stop
 * removes the pending post.
 */
package common.app.base.util;

import android.os.Handler;
import android.os.Looper;

/** Calls back on the main thread every interval until stopped; one timer at a time. */
public final class TimerHelper {

    public interface Callback {
        void onTick(long intervalMs);
    }

    private static Handler handler;

    private static Runnable tick;

    public static void start(long intervalMs, Callback callback) {
        // Stopping first means a second start replaces the old timer instead of running two at
        // once.
        stop();
        handler = new Handler(Looper.getMainLooper());
        tick = new Runnable() {
            @Override
            public void run() {
                callback.onTick(intervalMs);
                handler.postDelayed(this, intervalMs);
            }
        };
        // The first tick comes one interval after start, not immediately.
        handler.postDelayed(tick, intervalMs);
    }

    public static void stop() {
        // A non-null tick marks a running timer, so stop before any start does nothing.
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
