package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A binding's Kotlin () -> Unit callback (as the data-binding compiler generates it): hands each call to the binding,
 * with the id of the expression to run.
 */
public final class Function0Callback implements Function0<Unit> {
    final Listener mListener;

    final int mSourceId;

    public Function0Callback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        Unit _internalCallbackInvoke(int sourceId);
    }
}
