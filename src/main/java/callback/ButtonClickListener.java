package callback;

import android.view.View;

/**
 * A binding's click listener (as the data-binding compiler generates it): hands each click to the binding, with the
 * id that tells it which view's expression to run.
 */
public final class ButtonClickListener implements View.OnClickListener {
    final ClickCallback mListener;

    final int mSourceId;

    public ButtonClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
