/*
 * Defines the binder contract for a remote virtual gamepad: open it with device identity values,
 * stream byte payloads, close, destroy, and query a diagnostic string. Stub is the receiving side
 * and turns each transaction code back into a call on its own implementation. Proxy is the calling
 * side and packs arguments into a Parcel in the same order Stub reads them. asInterface chooses
 * between a same-process object and a Proxy, and Default is an implementation that does nothing
 * and returns null or zero.
 */
package com.lansalia;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVirtualPad extends IInterface {
    public static final String DESCRIPTOR = "com.lansalia.IVirtualPad";

    void close() throws RemoteException;

    void destroy() throws RemoteException;

    String diag() throws RemoteException;

    int open(int vendorId, int productId, int version, int country, String name) throws RemoteException;

    void send(byte[] payload) throws RemoteException;

    public static abstract class Stub extends Binder implements IVirtualPad {
        /**
         * The transaction codes, shared by Proxy and onTransact.
         */
        static final int TRANSACTION_close = 4;
        static final int TRANSACTION_destroy = 16777115;
        static final int TRANSACTION_diag = 5;
        static final int TRANSACTION_open = 2;
        static final int TRANSACTION_send = 3;

        public static class Proxy implements IVirtualPad {
            private IBinder mRemote;

            /**
             * Every call goes through this binder's transact; any RemoteException it throws
             * propagates unchanged to the caller.
             */
            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // IVirtualPad
            public void close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor that onTransact enforces for codes 1 to
                    // 16777215, or the receiving side rejects the call.
                    data.writeInterfaceToken("com.lansalia.IVirtualPad");
                    this.mRemote.transact(TRANSACTION_close, data, reply, 0);
                    // Rethrows any exception the remote implementation wrote into the reply; on
                    // success only the no-exception marker is consumed.
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws,
                    // so neither may be used after this block.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IVirtualPad
            public void destroy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansalia.IVirtualPad");
                    // Flags 0 makes this a blocking call, so destroy returns only after the remote
                    // side has handled it, and it still falls inside the range where the token is
                    // enforced.
                    this.mRemote.transact(TRANSACTION_destroy, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IVirtualPad
            public String diag() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansalia.IVirtualPad");
                    this.mRemote.transact(TRANSACTION_diag, data, reply, 0);
                    reply.readException();
                    // The string is read only after readException confirms success; it can be
                    // null, as Default's diag returns.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.lansalia.IVirtualPad";
            }

            @Override // IVirtualPad
            public int open(int vendorId, int productId, int version, int country, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The arguments go in the exact order onTransact reads them, four ints and
                    // then the name; reordering either side shifts every value.
                    data.writeInterfaceToken("com.lansalia.IVirtualPad");
                    data.writeInt(vendorId);
                    data.writeInt(productId);
                    data.writeInt(version);
                    data.writeInt(country);
                    data.writeString(name);
                    this.mRemote.transact(TRANSACTION_open, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IVirtualPad
            public void send(byte[] payload) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansalia.IVirtualPad");
                    data.writeByteArray(payload);
                    // one-way call, no reply parcel
                    this.mRemote.transact(TRANSACTION_send, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Registering this object for the descriptor is what lets asInterface find it through
            // queryLocalInterface within the same process.
            attachInterface(this, "com.lansalia.IVirtualPad");
        }

        public static IVirtualPad asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy around nothing.
            if (binder == null) {
                return null;
            }
            // In the same process the Stub itself comes back and calls run directly without
            // parceling; any other binder is wrapped in a new Proxy.
            IInterface localInterface = binder.queryLocalInterface("com.lansalia.IVirtualPad");
            if (localInterface != null && (localInterface instanceof IVirtualPad)) {
                return (IVirtualPad) localInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only call codes 1 to 16777215 check the interface token; the system code below lies
            // above that range and skips the check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.lansalia.IVirtualPad");
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.lansalia.IVirtualPad");
                return true;
            }
            // The nested checks act as a switch on the transaction codes, and anything else goes to
            // Binder's default handling.
            if (code != TRANSACTION_open) {
                if (code != TRANSACTION_send) {
                    if (code != TRANSACTION_close) {
                        if (code != TRANSACTION_diag) {
                            if (code == TRANSACTION_destroy) {
                                destroy();
                                reply.writeNoException();
                                return true;
                            }
                            return super.onTransact(code, data, reply, flags);
                        }
                        String result = diag();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    close();
                    reply.writeNoException();
                    return true;
                }
                // send writes nothing to the reply, which matches Proxy's one-way call that
                // supplies no reply parcel.
                send(data.createByteArray());
                return true;
            }
            // Java evaluates arguments left to right, so the four readInt calls take the ints in
            // the order Proxy.open wrote them.
            int result = open(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readString());
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
    }

    /**
     * Every method does nothing or returns null or zero, and asBinder returns null, so there is no
     * remote side behind it.
     */
    public class Default implements IVirtualPad {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void close() {
        }

        @Override
        public void destroy() {
        }

        @Override
        public String diag() {
            return null;
        }

        @Override
        public int open(int vendorId, int productId, int version, int country, String name) {
            return 0;
        }

        @Override
        public void send(byte[] payload) {
        }
    }
}
