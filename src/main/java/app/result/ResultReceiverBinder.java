/*
 * Defines a one-method Binder interface that delivers an int code plus an optional Bundle, with a
 * stub for the receiving side and a proxy for the sending side. The proxy writes the interface
 * token, the code, a 1/0 presence flag and the Bundle, then makes one-way transaction 1. The
 * stub's onTransact checks the token, reads the same fields back in that order through
 * ParcelHelper, and then calls onResult.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ResultReceiverBinder extends IInterface {
    /**
     * Replacing '$' with '.' yields a dotted name; proxy and stub must use the same string, since
     * writeInterfaceToken writes it and enforceInterface compares against it.
     */
    String descriptor = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onResult(int resultCode, Bundle resultData);

    abstract class ParcelHelper {
        private static Object readParcelable(Parcel in, Parcelable.Creator creator) {
            // A zero flag means the sender passed a null Bundle, so null is returned without
            // reading further.
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            }
            return null;
        }
    }

    abstract class ResultReceiverStub extends Binder implements ResultReceiverBinder {
        public ResultReceiverStub() {
            // Registering this object under descriptor lets queryLocalInterface in asInterface
            // find it, so callers in the same process skip the proxy and call onResult directly.
            this.attachInterface(this, descriptor);
        }

        public static ResultReceiverBinder asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(descriptor);
                return (ResultReceiverBinder) (iInterface != null && iInterface instanceof ResultReceiverBinder ? (ResultReceiverBinder) iInterface : new ResultReceiverProxy(iBinder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String stub = descriptor;
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(stub);
            }

            // Code 1598968902 is answered with the descriptor without dispatching; code 1 is the
            // only call this interface handles, and it writes no reply because the proxy sends it
            // one-way with a null reply parcel.
            if (code == 1598968902) {
                reply.writeString(stub);
                return true;
            } else if (code == 1) {
                this.onResult(data.readInt(), (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR));
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static class ResultReceiverProxy implements ResultReceiverBinder {
            private IBinder remote;

            ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(descriptor);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // The receiving process is gone; the result cannot be delivered.
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
