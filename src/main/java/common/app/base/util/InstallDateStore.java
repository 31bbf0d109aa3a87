/*
 * Wraps one SharedPreferences file held in a static field. init opens the file and put and get go
 * through it, so init must run before either of them. put picks the storage form from the value's
 * type and get picks the reading form from the default's type, so a key must be read with a
 * default of the kind it was stored as. Values other than Boolean and String are kept as
 * Java-serialized bytes in a Base64 string.
 */
package common.app.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's preference store. Booleans and strings are stored as such, any other Serializable
 * serialized.
 */
public final class InstallDateStore {

    private static SharedPreferences prefs;

    public static void init(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // Serializing happens in memory before anything is written, so a failure leaves the
            // preferences unchanged. A value that is not Serializable fails the cast with
            // ClassCastException, and a write error becomes IllegalArgumentException naming the
            // key.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject((Serializable) value);
            } catch (IOException e) {
                throw new IllegalArgumentException("Can't store " + key, e);
            }
            // NO_WRAP keeps the encoded text on one line, and get decodes with the same flag.
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        }
        // apply updates the in-memory map at once and writes the file in the background, so a get
        // right after put already sees the value.
        editor.apply();
    }

    /** The value stored under key, or defaultValue when nothing is stored or it can't be read. */
    public static Object get(String key, Object defaultValue) {
        // Checked first, so a missing key returns defaultValue without reaching any of the typed
        // reads below.
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        // Example: after put("isOk", true), get("isOk", false) reaches getBoolean and returns
        // true.
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        }
        // Any default that is not a Boolean or a String, including null, makes the stored string
        // be read as Base64 of a serialized object.
        byte[] bytes = Base64.decode(prefs.getString(key, ""), Base64.NO_WRAP);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Bytes that do not form a serialized object, or that name a class that can't be
            // loaded, fall back to the default.
            return defaultValue;
        }
    }
}
