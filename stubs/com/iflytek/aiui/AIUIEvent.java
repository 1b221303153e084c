package com.iflytek.aiui;

/** Stands in for iFlytek AIUI's event (see AIUIAgent): its type, and for a TTS event the player's state in arg1. */
public class AIUIEvent {
    public final int eventType;
    public final int arg1;

    public AIUIEvent(int eventType, int arg1) {
        this.eventType = eventType;
        this.arg1 = arg1;
    }
}
