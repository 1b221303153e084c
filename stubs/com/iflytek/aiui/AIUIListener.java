package com.iflytek.aiui;

/** Stands in for iFlytek AIUI's listener (see AIUIAgent): hears the agent's events. */
public interface AIUIListener {
    void onEvent(AIUIEvent event);
}
