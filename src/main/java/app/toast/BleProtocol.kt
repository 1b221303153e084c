package app.toast

/** The write side of the BLE link: a JSON text goes out as its UTF-8 bytes, [PACKET_SIZE] bytes a packet. */
object BleProtocol {
    const val PACKET_SIZE = 20

    fun encode(json: String): List<ByteArray> = json.toByteArray().asList().chunked(PACKET_SIZE) { it.toByteArray() }
}
