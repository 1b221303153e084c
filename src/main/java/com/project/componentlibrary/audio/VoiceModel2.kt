package com.project.componentlibrary.audio

/** A voice recording: its file (or URL) and its length in seconds. */
data class VoiceModel2(val success: Boolean, val filePath: String, val duration: Int)
