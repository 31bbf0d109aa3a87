package g.a.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the VPN library's service interface (g.a.a.a.d_2): stops the connection. */
public interface d_2 extends IInterface {

    void t(boolean replaceConnection) throws RemoteException;

    /** The service's side of the interface, served in the app's own process. */
    abstract class a_2 extends Binder implements d_2 {
        private static final String DESCRIPTOR = "g.a.a.a.d_2";

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The interface behind a binder that the service handed on. */
        public static d_2 G0(IBinder binder) {
            return binder == null ? null : (d_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
