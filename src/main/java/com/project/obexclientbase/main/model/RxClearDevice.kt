/*
 * Holds one nullable result code, set once at construction.
 */
package com.project.obexclientbase.main.model

class RxClearDevice {
    val code: Int?

    constructor(code: Int?) {
        this.code = code
    }
}
