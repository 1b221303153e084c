package com.iflytek.aiui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for iFlytek AIUI's agent (the SDK is not served, and iFlytek's cloud, which synthesizes the speech,
 * can't be had): only the text-to-speech commands the app sends (CMD_TTS, 27: 1 start, 2 pause, 3 resume,
 * 4 cancel). A text is spoken, silently, for a time that grows with its length; the listener hears the player's
 * states as EVENT_TTS (15) events on the main thread: 1 started, 2 paused, 3 resumed, 5 completed.
 */
public class AIUIAgent {
    static final int CMD_TTS = 27;
    static final int EVENT_TTS = 15;
    /** How long a character takes to say. */
    static final long MILLIS_PER_CHAR = 200;

    private final AIUIListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completed = () -> stop(5);
    private long left; // what is left to say, in ms, while a text is being said
    private long since; // when the saying last (re)started; 0 while paused

    private AIUIAgent(AIUIListener listener) {
        this.listener = listener;
    }

    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        return new AIUIAgent(listener);
    }

    public void sendMessage(AIUIMessage message) {
        if (message.msgType != CMD_TTS) return;
        switch (message.arg1) {
            case 1:
                handler.removeCallbacks(completed);
                left = new String(message.data, StandardCharsets.UTF_8).length() * MILLIS_PER_CHAR;
                say(1);
                break;
            case 2:
                if (since != 0) {
                    handler.removeCallbacks(completed);
                    left -= SystemClock.uptimeMillis() - since;
                    since = 0;
                    event(2);
                }
                break;
            case 3:
                if (since == 0 && left > 0) say(3);
                break;
            case 4:
                stop(0);
                break;
        }
    }

    private void say(int state) {
        since = SystemClock.uptimeMillis();
        handler.postDelayed(completed, left);
        event(state);
    }

    private void stop(int state) {
        handler.removeCallbacks(completed);
        left = 0;
        since = 0;
        if (state != 0) event(state);
    }

    private void event(int state) {
        handler.post(() -> listener.onEvent(new AIUIEvent(EVENT_TTS, state)));
    }
}
