/*
 * Base for binder proxies: x() opens a request Parcel stamped with the interface descriptor, and
 * y() or F() send it synchronously through the IBinder (flags 0), then check the reply for a
 * reported exception.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class a_2 implements IInterface {
    private final String f;
    private final IBinder e;

    protected a_2(IBinder binder, String str) {
        this.e = binder;
        this.f = str;
    }

    @Override
    public final IBinder asBinder() {
        return e;
    }

    protected final Parcel x() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.f);
        return obtain;
    }

    /**
     * The request parcel is recycled in every case. The reply is returned for the caller to read
     * and recycle, and it is recycled here only when a RuntimeException escapes.
     */
    protected final Parcel y(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.e.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Both parcels are always recycled, and any Throwable, a checked RemoteException included, is
     * rethrown unchanged through sneakyThrow, so no throws clause is needed.
     */
    protected final void F(int i, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                e.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            a_2.sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
