package database

import android.content.Context
import model.City

/**
 * The city table of the picker, read from the asset cities.csv (one "name,province,pinyin" line per
 * city) and kept in pinyin order.
 */
class CityDbManager(context: Context) {

    val allCities: List<City> = context.assets.open("cities.csv").bufferedReader().useLines { lines ->
        lines.filter { it.isNotBlank() }
            .map { it.split(",") }
            .map { City(it[0], it[1], it[2], "") }
            .sortedBy { it.pinyin }
            .toList()
    }

    /** Cities whose name or pinyin contains [keyword], ignoring case. */
    fun searchCity(keyword: String): List<City> = allCities.filter {
        it.name.contains(keyword) || it.pinyin.contains(keyword, ignoreCase = true)
    }
}
