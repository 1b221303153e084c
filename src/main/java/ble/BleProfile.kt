/*
 * Holds three fixed Bluetooth characteristic UUIDs (write, notify, read) and a changeable name,
 * exposed only to subclasses through protected getters and one setter.
 */
package ble

import java.util.UUID

open class BleProfile {
    companion object{
        const val MAX_COUNT = 8
    }

    /**
     * All three use the Bluetooth Base UUID form, differing only in the 16-bit part, and cannot
     * change after construction.
     */
    private val writeUuid: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")
   private val notifyUuid: UUID = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb")
   private val readUuid: UUID = UUID.fromString("0000ffe3-0000-1000-8000-00805f9b34fb")

    private var name: String = "XYY"
    private val enabled = true


    /**
     * Always returns true, because enabled is a val set to true.
     */
    protected fun isEnabled(): Boolean {
        return enabled
    }

    protected fun getName(): String {
        return name
    }

    protected fun getReadUuid(): UUID {
        return readUuid
    }

    protected fun getNotifyUuid(): UUID {
        return notifyUuid
    }
    protected fun getWriteUuid(): UUID {
        return writeUuid
    }


    protected fun setName(name: String){
        this.name = name
    }


}
