package codec

import java.nio.ByteBuffer

object ByteUtils {
    /** The four bytes of [value], most significant first. */
    fun fromInt(value: Int): ByteArray = ByteBuffer.allocate(4).putInt(value).array()
}
