package com.luck.picture.lib.config

/** Part of the PictureSelector stand-in (com.luck.picture.lib.PictureSelector): the kinds of media to pick. */
object PictureMimeType {
    @JvmStatic
    fun ofImage() = 1
}
