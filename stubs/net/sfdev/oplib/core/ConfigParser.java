package net.sfdev.oplib.core;

import net.sfdev.oplib.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the VPN library's ConfigParser: reads an OpenVPN client config into a profile. */
public class ConfigParser {

    private final Map<String, List<String[]>> options = new HashMap<>();

    /** Reads each directive line: the directive, then its arguments. Comments and blank lines are skipped. */
    public void parseConfig(BufferedReader reader) throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#") || words[0].startsWith(";")) {
                continue;
            }
            options.computeIfAbsent(words[0], k -> new ArrayList<>()).add(Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Makes a profile from the first remote line; a config without one is refused. */
    public VpnProfile convertProfile() throws IOException {
        List<String[]> remotes = options.get("remote");
        if (remotes == null || remotes.get(0).length == 0) {
            throw new IOException("No remote given in the config");
        }
        String[] remote = remotes.get(0);
        VpnProfile profile = new VpnProfile();
        profile.mServerName = remote[0];
        profile.mServerPort = remote.length > 1 ? remote[1] : "1194";
        return profile;
    }
}
