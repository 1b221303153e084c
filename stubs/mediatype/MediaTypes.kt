package mediatype

/** Part of the PictureSelector stand-in (gallery.GalleryPicker): the kinds of media to pick. */
object MediaTypes {
    @JvmStatic
    fun ofImage() = 1
}
