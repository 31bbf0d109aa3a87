package net.sfdev.oplib;

import java.io.Serializable;
import java.util.HashSet;
import java.util.UUID;

/**
 * Stand-in for the VPN library's VpnProfile: a client profile, as ConfigParser makes it from an
 * OpenVPN config.
 */
public class VpnProfile implements Serializable {

    private final UUID mUuid = UUID.randomUUID();

    public String mName;

    public String mServerName;

    public String mServerPort;

    /** Packages that the tunnel takes, or leaves out when mAllowedAppsVpnAreDisallowed is set. */
    public HashSet<String> mAllowedAppsVpn = new HashSet<>();

    public boolean mAllowedAppsVpnAreDisallowed;

    public UUID getUUID() {
        return mUuid;
    }
}
