/*
 * Holds the token and environment only.
 */
package com.adjust.sdk;

import android.content.Context;

/** Stand-in for the Adjust analytics SDK's config: the app token and environment. */
public class AdjustConfig {

    final String appToken;

    final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }
}
