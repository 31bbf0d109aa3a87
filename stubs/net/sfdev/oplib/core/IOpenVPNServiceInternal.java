package net.sfdev.oplib.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the VPN library's service interface (IOpenVPNServiceInternal): stops the connection. */
public interface IOpenVPNServiceInternal extends IInterface {

    void stopVPN(boolean replaceConnection) throws RemoteException;

    /** The service's side of the interface, served in the app's own process. */
    abstract class Stub extends Binder implements IOpenVPNServiceInternal {
        private static final String DESCRIPTOR = "net.sfdev.oplib.core.IOpenVPNServiceInternal";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The interface behind a binder that the service handed on. */
        public static IOpenVPNServiceInternal asInterface(IBinder binder) {
            // A binder from another process gives null, unlike AIDL-generated stubs, which wrap it
            // in a proxy.
            return binder == null ? null : (IOpenVPNServiceInternal) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
