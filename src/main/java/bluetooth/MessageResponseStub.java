/*
 * Receives remote responses and re-posts each one to the thread that created the object, where the
 * subclass's dispatchResponse handles it.
 */
package bluetooth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import app.bluetooth.RemoteResponse;

public abstract class MessageResponseStub extends RemoteResponse.Stub implements Handler.Callback{

    private Handler handler;

    protected MessageResponseStub() {
        // responses are posted back to the creating thread, which needs a looper
        if (Looper.myLooper() == null)
            throw new RuntimeException();
        handler = new Handler(Looper.myLooper(), this);
    }

    protected abstract void dispatchResponse(int responseCode, Bundle data);

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what)
        {
            case 1:
                dispatchResponse(msg.arg1, (Bundle) msg.obj);
                break;
        }
        // Returning true marks every message as handled, including types other than 1.
        return true;
    }

    @Override
    public void onResponse(int responseCode, Bundle data) throws RemoteException {
        // The code travels in arg1 and the bundle in obj under message type 1, which matches the
        // unpacking in handleMessage.
        handler.obtainMessage(1, responseCode, 0, data).sendToTarget();
    }
}
