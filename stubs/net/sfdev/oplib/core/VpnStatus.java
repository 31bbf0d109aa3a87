package net.sfdev.oplib.core;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the VPN library's VpnStatus: holds the connection level and tells its listeners of
 * each level and byte count reported.
 */
public class VpnStatus {

    /** Listens for the connection level. */
    public interface d_2 {
        void I0(String state, String message, int resId, ConnectionStatus level, Intent intent);

        void F2(String uuid);
    }

    /** Listens for the byte counts: the totals in and out, then what came since the last report. */
    public interface b_2 {
        void G0(long in, long out, long diffIn, long diffOut);
    }

    private static final List<d_2> stateListeners = new CopyOnWriteArrayList<>();

    private static final List<b_2> byteCountListeners = new CopyOnWriteArrayList<>();

    private static String lastState = "NOPROCESS";

    private static String lastMessage = "";

    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;

    private static long lastIn;

    private static long lastOut;

    /** Adds a state listener and tells it the current level at once. */
    public static synchronized void c(d_2 listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
            listener.I0(lastState, lastMessage, 0, lastLevel, null);
        }
    }

    public static void E(d_2 listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(b_2 listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(b_2 listener) {
        byteCountListeners.remove(listener);
    }

    /** Reports a new level to every state listener. */
    public static synchronized void updateStateString(String state, String message, ConnectionStatus level) {
        lastState = state;
        lastMessage = message;
        lastLevel = level;
        for (d_2 listener : stateListeners) {
            listener.I0(state, message, 0, level, null);
        }
    }

    /** Reports the byte totals to every byte-count listener. */
    public static synchronized void updateByteCount(long in, long out) {
        long diffIn = in - lastIn;
        long diffOut = out - lastOut;
        lastIn = in;
        lastOut = out;
        for (b_2 listener : byteCountListeners) {
            listener.G0(in, out, diffIn, diffOut);
        }
    }
}
