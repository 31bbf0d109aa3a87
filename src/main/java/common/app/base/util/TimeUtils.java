/*
 * Formats and parses times in one fixed pattern and uses them for two checks. formatElapsed turns
 * the gap between two time strings into hours, minutes and seconds, and isDue decides whether 30
 * minutes have passed since the last clean. Parsing is strict, and a time that fails to parse
 * gives the reset text or counts as due instead of throwing.
 */
package common.app.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the app stores them, "yyyy-MM-dd HH:mm:ss". */
public final class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** How long after a clean the next one is due. */
    private static final long CLEAN_INTERVAL_MS = 30 * 60 * 1000L;

    public static String now() {
        // Locale.US keeps the digits ASCII whatever the device locale, so the result parses back
        // with the same pattern.
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    /** The time from start to now as "HH: MM: SS"; the reset text when either can't be read. */
    public static String formatElapsed(String start, String now, String pattern) {
        try {
            // Example: a span of one day, 2 hours, 1 minute and 1 second is 93661 seconds, which
            // gives 26, 1 and 1 and so "26: 01: 01"; hours are not capped at 24.
            long seconds = (parse(now, pattern) - parse(start, pattern)) / 1000;
            return String.format(Locale.US, "%02d: %02d: %02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        } catch (ParseException e) {
            return "00: 00: 00";
        }
    }

    /** True when the last clean is missing, unreadable or at least 30 minutes before now. */
    public static boolean isDue(String lastClean, String now) {
        try {
            // The boundary counts as due: a gap of exactly 1,800,000 ms returns true, and one
            // second less returns false.
            return parse(now, PATTERN) - parse(lastClean, PATTERN) >= CLEAN_INTERVAL_MS;
        } catch (ParseException e) {
            return true;
        }
    }

    private static long parse(String time, String pattern) throws ParseException {
        // A new formatter for each call, because SimpleDateFormat keeps mutable parse state and
        // one instance shared across threads could mix up results.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Strict parsing rejects out-of-range fields, such as a month of zero, instead of rolling
        // them over, so such a time takes the exception path.
        format.setLenient(false);
        return format.parse(time).getTime();
    }
}
