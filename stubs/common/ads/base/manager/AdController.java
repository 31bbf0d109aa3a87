/*
 * A single instance whose attach does nothing.
 */
package common.ads.base.manager;

import android.app.Activity;

/** Stand-in for the ad service's controller: with no ads, attaching an activity does nothing. */
public final class AdController {

    private static final AdController instance = new AdController();

    public static AdController getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
    }
}
