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
    public interface StateListener {
        void updateState(String state, String message, int resId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    /** Listens for the byte counts: the totals in and out, then what came since the last report. */
    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    private static String lastState = "NOPROCESS";

    private static String lastMessage = "";

    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;

    private static long lastIn;

    private static long lastOut;

    /** Adds a state listener and tells it the current level at once. */
    public static synchronized void addStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
            listener.updateState(lastState, lastMessage, 0, lastLevel, null);
        }
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    /** Reports a new level to every state listener. */
    public static synchronized void updateStateString(String state, String message, ConnectionStatus level) {
        lastState = state;
        lastMessage = message;
        lastLevel = level;
        for (StateListener listener : stateListeners) {
            listener.updateState(state, message, 0, level, null);
        }
    }

    /** Reports the byte totals to every byte-count listener. */
    public static synchronized void updateByteCount(long in, long out) {
        long diffIn = in - lastIn;
        long diffOut = out - lastOut;
        lastIn = in;
        lastOut = out;
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }
}
