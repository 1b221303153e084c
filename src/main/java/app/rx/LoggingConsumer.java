package app.rx;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class LoggingConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T o) throws Exception {
        // Handler exceptions stop here and never reach the stream; only the message is logged, not
        // the stack trace.
        try {
            handler(o);
        } catch (Exception e) {
            // Log.e rejects a null message, which exceptions without one would give
            Log.e("msg", String.valueOf(e.getLocalizedMessage()));
        }
    }

    public abstract void handler(T object);

}
