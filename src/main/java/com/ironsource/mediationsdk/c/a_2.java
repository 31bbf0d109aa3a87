package com.ironsource.mediationsdk.c;

import com.ironsource.mediationsdk.logger.IronLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides guards for correctness and consistency of values
 */
public final class a_2 {

    /**
     * Check that a given object is not null, and log an error if it is
     * @param value the object value
     * @param errorMessage the error message to log if the value is null
     * @return true if the passed value is not null
     */
    public static final boolean a(@Nullable Object value, @NotNull final String errorMessage) {
        // Reports the check as a boolean instead of throwing, so the caller decides whether to go
        // on. Only the null case logs.
        boolean result = (value != null);
        if (!result) {
            IronLog.API.error(errorMessage);
        }
        return result;
    }

    /**
     * Holds static checks only, so it is never instantiated.
     */
    private a_2() {
    }

}
