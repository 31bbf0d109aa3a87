package net.sfdev.oplib.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import g.a.a.a.d_2;
import g.a.a.a.o;

/**
 * Stand-in for the VPN library's OpenVPNService. The tunnel is a device and is not rebuilt here:
 * the service's binder stops the connection and reports it not connected.
 */
public class OpenVPNService extends Service {

    private final d_2.a_2 binder = new d_2.a_2() {
        @Override
        public void t(boolean replaceConnection) {
            o.q(OpenVPNService.this);
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
