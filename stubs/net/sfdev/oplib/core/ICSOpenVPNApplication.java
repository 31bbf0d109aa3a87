package net.sfdev.oplib.core;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the VPN library's application class: loads the client config template that ships
 * as the asset client.ovpn, with %s for the server and %s for the port.
 */
public class ICSOpenVPNApplication extends Application {

    public static String m_configStr;

    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStream in = getAssets().open("client.ovpn")) {
            m_configStr = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("client.ovpn is missing from the assets", e);
        }
    }
}
