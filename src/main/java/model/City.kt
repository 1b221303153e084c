package model

/**
 * A city of the picker: its name, province, pinyin and code. The list groups cities by [section],
 * the first letter of the pinyin in capitals ("#" when the pinyin does not start with a letter).
 */
class City(var name: String, var province: String, var pinyin: String, var code: String) {
    val section: String
        get() = pinyin.firstOrNull()?.takeIf { it.isLetter() }?.uppercase() ?: "#"
}
