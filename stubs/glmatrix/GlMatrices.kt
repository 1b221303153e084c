package glmatrix

/** Part of the FaceUnity stand-in (render.FaceTracker): the identity texture matrix. */
object GlMatrices {
    @JvmField
    val DEFAULT_MATRIX = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)
}
