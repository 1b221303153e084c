package com.baker.engrave.lib.callback

/** Stands in for DataBaker's engraver start-up callback (see BakerVoiceEngraver). */
interface InitListener {
    fun onInitSuccess()

    fun onInitError(exception: Exception?)
}
