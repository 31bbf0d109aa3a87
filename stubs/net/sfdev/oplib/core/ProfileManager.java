package net.sfdev.oplib.core;

import android.content.Context;
import android.content.SharedPreferences;

import net.sfdev.oplib.VpnProfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the VPN library's profile manager (ProfileManager): keeps the profiles, the list of
 * their UUIDs in preferences and each profile in a file of its own.
 */
public class ProfileManager {

    private static ProfileManager instance;

    /** The profile that LaunchVPN connected, null when none is. */
    public static VpnProfile connectedProfile;

    private final HashMap<String, VpnProfile> profiles = new HashMap<>();

    /** The one instance, loaded from what was saved. */
    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
            for (String uuid : prefs(context).getStringSet("vpnlist", new HashSet<>())) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, uuid)))) {
                    instance.addProfile((VpnProfile) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    // a profile whose file can't be read is left out
                }
            }
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("VPNList", Context.MODE_PRIVATE);
    }

    private static File file(Context context, String uuid) {
        return new File(context.getFilesDir(), uuid + ".vp");
    }

    public void addProfile(VpnProfile profile) {
        profiles.put(profile.getUUID().toString(), profile);
    }

    /** Saves the list of profiles. */
    public void saveProfileList(Context context) {
        prefs(context).edit().putStringSet("vpnlist", new HashSet<>(profiles.keySet())).apply();
    }

    /** Saves one profile. */
    public void saveProfile(Context context, VpnProfile profile) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, profile.getUUID().toString())))) {
            out.writeObject(profile);
        } catch (IOException e) {
            throw new IllegalStateException("The profile can't be saved", e);
        }
    }

    /** The profile of that name, or null. */
    public VpnProfile getProfileByName(String name) {
        for (VpnProfile profile : profiles.values()) {
            if (name.equals(profile.mName)) {
                return profile;
            }
        }
        return null;
    }

    public VpnProfile get(String uuid) {
        return profiles.get(uuid);
    }

    /** Removes a profile, its file and its place in the list. */
    public void removeProfile(Context context, VpnProfile profile) {
        profiles.remove(profile.getUUID().toString());
        file(context, profile.getUUID().toString()).delete();
        saveProfileList(context);
    }

    /** Marks the connected profile disconnected. */
    public static void setConntectedVpnProfileDisconnected(Context context) {
        connectedProfile = null;
        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED);
    }
}
