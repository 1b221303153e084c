/*
 * Splits a string into groups of four characters separated by single spaces, e.g. "12345678901"
 * becomes "1234 5678 901".
 */
package app.strings

/**
 * 空格格式化
 */
fun String.blank(): String {
    fun format(sourceStr: String): String {
        val finalTel = StringBuilder()
        var index = 0
        sourceStr.forEach { char ->
            if (index.rem(4) == 0 && index != 0) {
                finalTel.append(" $char")
            } else {
                finalTel.append(char)
            }
            index++
        }
        return finalTel.toString()
    }

    return format(this)
}
