/*
 * Carries six one-way callbacks across a Binder boundary: readiness success or failure, and
 * success or failure results for fake-app and remote-app lookups keyed by a package hash. The
 * caller side holds a Proxy that writes each call into a Parcel and sends it with FLAG_ONEWAY; the
 * receiving side subclasses Stub, whose onTransact reads the Parcel back and calls the matching
 * method. Both sides must write and read fields in the same order: interface token, then the
 * string, then an int presence flag before any Bundle. Default supplies no-op bodies, and a
 * process-wide default implementation can be registered as a fallback when a transaction is not
 * handled.
 */
package com.evvatec.android.sdk.base;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method is delivered one-way, so the sender gets no return value and is not told about
 * exceptions thrown by the receiver; failures carry only an int error code.
 */
public interface IFakeFinderCallback extends IInterface {
    /**
     * The packageHash passes through unchanged, and null is allowed because Parcel strings may be
     * null.
     */
    void onFetchFakeAppResultFail(java.lang.String packageHash, int errorCode) throws RemoteException;

    /**
     * fakeAppInfo arrives as null when the sender passed null, because the presence flag is 0 in
     * that case.
     */
    void onFetchFakeAppResultSuccess(java.lang.String packageHash, Bundle fakeAppInfo) throws RemoteException;

    void onFetchRemoteAppResultFail(java.lang.String packageHash, int errorCode) throws RemoteException;

    void onFetchRemoteAppResultSuccess(java.lang.String packageHash, Bundle remoteAppInfo) throws RemoteException;

    void onReadyFail(int errorCode) throws RemoteException;

    /**
     * metaData may be null on the receiving side for the same reason.
     */
    void onReadySuccess(Bundle metaData) throws RemoteException;

    /**
     * Base class for the receiving side; a subclass implements the six callbacks and hands this
     * Binder to the other process.
     */
    public static abstract class Stub extends Binder implements IFakeFinderCallback {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface, so both
         * processes must use the same string.
         */
        private static final String DESCRIPTOR = "com.evvatec.android.sdk.base.IFakeFinderCallback";
        /**
         * Codes run from 1 to 6, and 1 equals IBinder.FIRST_CALL_TRANSACTION; Proxy and onTransact
         * must agree on each number.
         */
        static final int TRANSACTION_onFetchFakeAppResultFail = 4;
        static final int TRANSACTION_onFetchFakeAppResultSuccess = 3;
        static final int TRANSACTION_onFetchRemoteAppResultFail = 6;
        static final int TRANSACTION_onFetchRemoteAppResultSuccess = 5;
        static final int TRANSACTION_onReadyFail = 2;
        static final int TRANSACTION_onReadySuccess = 1;

        public Stub() {
            // Registering the descriptor makes queryLocalInterface on this Binder return this
            // object, which asInterface relies on.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object itself when the binder lives in this
         * process (so no parceling happens), and otherwise a new Proxy wrapping the remote binder.
         */
        public static IFakeFinderCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IFakeFinderCallback)) {
                return new Proxy(obj);
            }
            return (IFakeFinderCallback) iin;
        }

        /**
         * Returns the fallback shared by every Proxy, which is null until setDefaultImpl succeeds.
         */
        public static IFakeFinderCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Set-once: returns true only for the first non-null impl, and false for null or any later
         * call, leaving the first one in place.
         */
        public static boolean setDefaultImpl(IFakeFinderCallback impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each known code checks the interface token and then reads the arguments in the order
         * Proxy wrote them; no reply is written because all calls are one-way. Unknown codes go to
         * Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            switch (code) {
                case TRANSACTION_onReadySuccess:
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 means the sender had a null Bundle, so nothing further is read
                    // for it.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    onReadySuccess(bundle);
                    return true;
                case TRANSACTION_onReadyFail:
                    data.enforceInterface(DESCRIPTOR);
                    onReadyFail(data.readInt());
                    return true;
                case TRANSACTION_onFetchFakeAppResultSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    String fakeAppPackageHash = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    onFetchFakeAppResultSuccess(fakeAppPackageHash, bundle);
                    return true;
                case TRANSACTION_onFetchFakeAppResultFail:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so readString runs before readInt,
                    // matching the string-then-int order that Proxy writes.
                    onFetchFakeAppResultFail(data.readString(), data.readInt());
                    return true;
                case TRANSACTION_onFetchRemoteAppResultSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    String remoteAppPackageHash = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    onFetchRemoteAppResultSuccess(remoteAppPackageHash, bundle);
                    return true;
                case TRANSACTION_onFetchRemoteAppResultFail:
                    data.enforceInterface(DESCRIPTOR);
                    onFetchRemoteAppResultFail(data.readString(), data.readInt());
                    return true;
                // Answers the framework's descriptor query so the other side can learn which
                // interface this Binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IFakeFinderCallback {
            /**
             * Static, so one fallback is shared by all Proxy instances in the process.
             */
            public static IFakeFinderCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return IFakeFinderCallback.Stub.DESCRIPTOR;
            }

            /**
             * The reply Parcel is null because the call is one-way; the data Parcel is recycled in
             * finally even if transact throws RemoteException.
             */
            public void onReadySuccess(Bundle metaData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFakeFinderCallback.Stub.DESCRIPTOR);
                    if (metaData != null) {
                        _data.writeInt(1);
                        metaData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // transact returns false when the code was not handled; only then, and only if
                    // a default implementation is registered, is that implementation called
                    // locally with the same arguments.
                    if (this.mRemote.transact(TRANSACTION_onReadySuccess, _data, null, IBinder.FLAG_ONEWAY) || IFakeFinderCallback.Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        IFakeFinderCallback.Stub.getDefaultImpl().onReadySuccess(metaData);
                    }
                } finally {
                    _data.recycle();
                }
            }

            public void onReadyFail(int errorCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFakeFinderCallback.Stub.DESCRIPTOR);
                    _data.writeInt(errorCode);
                    if (this.mRemote.transact(TRANSACTION_onReadyFail, _data, null, IBinder.FLAG_ONEWAY) || IFakeFinderCallback.Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        IFakeFinderCallback.Stub.getDefaultImpl().onReadyFail(errorCode);
                    }
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Writes string, flag, then Bundle; onTransact reads them back in this same order.
             */
            public void onFetchFakeAppResultSuccess(String packageHash, Bundle fakeAppInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFakeFinderCallback.Stub.DESCRIPTOR);
                    _data.writeString(packageHash);
                    if (fakeAppInfo != null) {
                        _data.writeInt(1);
                        fakeAppInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(TRANSACTION_onFetchFakeAppResultSuccess, _data, null, IBinder.FLAG_ONEWAY) || IFakeFinderCallback.Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        IFakeFinderCallback.Stub.getDefaultImpl().onFetchFakeAppResultSuccess(packageHash, fakeAppInfo);
                    }
                } finally {
                    _data.recycle();
                }
            }

            /**
             * String first, then the int, mirroring the read order in onTransact.
             */
            public void onFetchFakeAppResultFail(String packageHash, int errorCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFakeFinderCallback.Stub.DESCRIPTOR);
                    _data.writeString(packageHash);
                    _data.writeInt(errorCode);
                    if (this.mRemote.transact(TRANSACTION_onFetchFakeAppResultFail, _data, null, IBinder.FLAG_ONEWAY) || IFakeFinderCallback.Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        IFakeFinderCallback.Stub.getDefaultImpl().onFetchFakeAppResultFail(packageHash, errorCode);
                    }
                } finally {
                    _data.recycle();
                }
            }

            public void onFetchRemoteAppResultSuccess(String packageHash, Bundle remoteAppInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFakeFinderCallback.Stub.DESCRIPTOR);
                    _data.writeString(packageHash);
                    if (remoteAppInfo != null) {
                        _data.writeInt(1);
                        remoteAppInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(TRANSACTION_onFetchRemoteAppResultSuccess, _data, null, IBinder.FLAG_ONEWAY) || IFakeFinderCallback.Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        IFakeFinderCallback.Stub.getDefaultImpl().onFetchRemoteAppResultSuccess(packageHash, remoteAppInfo);
                    }
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Same pattern as the fake-app failure call, but sent under the remote-app transaction
             * code.
             */
            public void onFetchRemoteAppResultFail(String packageHash, int errorCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IFakeFinderCallback.Stub.DESCRIPTOR);
                    _data.writeString(packageHash);
                    _data.writeInt(errorCode);
                    if (this.mRemote.transact(TRANSACTION_onFetchRemoteAppResultFail, _data, null, IBinder.FLAG_ONEWAY) || IFakeFinderCallback.Stub.getDefaultImpl() == null) {
                        return;
                    } else {
                        IFakeFinderCallback.Stub.getDefaultImpl().onFetchRemoteAppResultFail(packageHash, errorCode);
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null; it can be registered with setDefaultImpl
     * so that unhandled transactions are silently ignored.
     */
    class Default implements IFakeFinderCallback {
        public void onReadySuccess(Bundle metaData) throws RemoteException {
        }

        public void onReadyFail(int errorCode) throws RemoteException {
        }

        public void onFetchFakeAppResultSuccess(String packageHash, Bundle fakeAppInfo) throws RemoteException {
        }

        public void onFetchFakeAppResultFail(String packageHash, int errorCode) throws RemoteException {
        }

        public void onFetchRemoteAppResultSuccess(String packageHash, Bundle remoteAppInfo) throws RemoteException {
        }

        public void onFetchRemoteAppResultFail(String packageHash, int errorCode) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
