package utils

import java.security.MessageDigest

object Md5Utils {
    /** The MD5 of [text]'s UTF-8 bytes, in lower-case hex: how passwords go to the server. */
    fun getMD5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
