/*
 * Value holder of four strings whose toString replaces the generated data-class output.
 */
package app.ble2

data class DiscoveredResult(val name: String, val address: String, val uuid: String, val serial: String) {
    override fun toString(): String {
        return "DiscovedResult(name=$name, address=$address, uuid=$uuid, serial=$serial)"
    }
}
