package com.baker.sdk.basecomponent.bean

/** Stands in for DataBaker's synthesizer error (see com.databaker.synthesizer.BakerSynthesizer): a code and its message. */
class BakerError(val code: String, val message: String?)
