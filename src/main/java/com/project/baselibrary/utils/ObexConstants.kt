/*
 * Open class whose companion holds one string constant.
 */
package com.project.baselibrary.utils

open class ObexConstants {
    companion object {
        const val XIGE_TOKEN = "XINGE_TOKEN"
    }
}
