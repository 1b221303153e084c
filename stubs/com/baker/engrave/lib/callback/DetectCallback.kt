package com.baker.engrave.lib.callback

/** Stands in for DataBaker's engraver noise-check callback (see BakerVoiceEngraver). */
interface DetectCallback {
    /** The loudness of the last moment heard, in dB. */
    fun dbDetecting(volume: Int)

    /** The check's outcome: quiet enough or not, and the loudness heard, in dB. */
    fun dbDetectionResult(result: Boolean, threshold: Int)

    fun onDetectError(errorCode: Int, errorMsg: String?)
}
