/*
 * Carries a result callback across processes as a Parcelable binder. A receiver created locally
 * gets its binder stub lazily, the first time it is written to a parcel, and a later incoming
 * onResult on that stub reaches onReceiveResult. A receiver rebuilt from a parcel holds whatever
 * asInterface returned for the binder it read: the stub itself when in the same process, or a
 * proxy otherwise.
 */
package app.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Receives results through a Binder. ResultReceiver objects can be sent to or from
 * other processes as a {@link Parcelable}.
 */

public class ResultReceiver implements Parcelable {
    /**
     * Null until writeToParcel creates a stub or the parcel constructor fills it; writeToParcel
     * reads and sets it under the instance lock.
     */
    ResultReceiverBinder remote;
    final Handler handler;
    final boolean sync;

    ResultReceiver(Parcel in) {
        sync = false;
        handler = null;
        remote = ResultReceiverBinder.ResultReceiverStub.asInterface(in.readStrongBinder());
    }

    /**
     * Called when a result arrives; runs on the handler if one is set,
     * otherwise on the binder thread.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            // The stub is created once and reused, so writing the same receiver into several
            // parcels sends one binder, and the lock stops two threads from each making their own
            // stub.
            if (remote == null) remote = new ResultReceiverCallback();
            parcel.writeStrongBinder(remote.asBinder());
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    class ResultReceiverCallback extends ResultReceiverBinder.ResultReceiverStub {
        @Override
        public void onResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    public static final Parcelable.Creator<ResultReceiver> CREATOR =
            new Parcelable.Creator<ResultReceiver>() {
                @Override
                public ResultReceiver createFromParcel(Parcel in) {
                    return new ResultReceiver(in);
                }

                @Override
                public ResultReceiver[] newArray(int size) {
                    return new ResultReceiver[size];
                }
            };
}
