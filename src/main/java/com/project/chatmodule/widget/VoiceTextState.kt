/*
 * Declares four named states with no behaviour attached.
 */
package com.project.chatmodule.widget

enum class VoiceTextState {
    DEFAULT,
    COMPLETE,
    VOICING,
    MOVE_CANCEL;
}
