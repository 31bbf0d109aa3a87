package net.sfdev.oplib;

import android.app.Activity;
import android.os.Bundle;

import net.sfdev.oplib.core.ConnectionStatus;
import net.sfdev.oplib.core.ProfileManager;
import net.sfdev.oplib.core.VpnStatus;

/**
 * Stand-in for the VPN library's LaunchVPN, given the profile's UUID. The tunnel is a device and is
 * not rebuilt here: a profile that names a server is reported connected at once.
 */
public class LaunchVPN extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VpnProfile profile = ProfileManager.getInstance(this).get(getIntent().getStringExtra("net.sfdev.oplib.shortcutProfileUUID"));
        if (profile != null && profile.mServerName != null) {
            ProfileManager.connectedProfile = profile;
            VpnStatus.updateStateString("CONNECTED", profile.mServerName, ConnectionStatus.LEVEL_CONNECTED);
        }
        finish();
    }
}
