package com.databaker.synthesizer

import com.baker.sdk.basecomponent.bean.BakerError

/** Stands in for DataBaker's synthesizer callback (see BakerSynthesizer): what the synthesizer and its player report. */
abstract class BakerMediaCallback {
    /** The audio is ready: bakerPlay plays it. */
    abstract fun onPrepared()

    abstract fun playing()

    abstract fun noPlay()

    /** How much of the audio is at hand, in percent. */
    abstract fun onCacheAvailable(int: Int)

    abstract fun onCompletion()

    abstract fun onError(error: BakerError?)
}
