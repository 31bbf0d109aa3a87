package net.sfdev.oplib.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the VPN library's OpenVPNService. The tunnel is a device and is not rebuilt here:
 * the service's binder stops the connection and reports it not connected.
 */
public class OpenVPNService extends Service {

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public void stopVPN(boolean replaceConnection) {
            ProfileManager.setConntectedVpnProfileDisconnected(OpenVPNService.this);
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
