/*
 * Holds what a decode step produces, as Coil types: the image source, its optional MIME type and
 * where the data came from. It behaves like a data class written by hand, with copy, equals and
 * hashCode over these three properties.
 */
package imageload

import coil.decode.DataSource
import coil.decode.ImageSource

class DecodeResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : AbstractResult() {

    /**
     * Any argument that is left out keeps this instance's value, and a new object is always
     * returned.
     */
    fun copy(
        source: ImageSource = this.source,
        mimeType: String? = this.mimeType,
        dataSource: DataSource = this.dataSource
    ): DecodeResult = DecodeResult(source, mimeType, dataSource)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DecodeResult &&
            source == other.source &&
            mimeType == other.mimeType &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null mimeType contributes 0 to the hash.
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
