/*
 * Maps each dialect key to its string resource id, twelve entries in all. Callers resolve a name
 * by looking up the prefixed key and reading the resource.
 */
package dialect

import android.util.ArrayMap
import com.project.mine.R

/**
 * The names of the robot's dialects and languages, by "devLanguage_" and the server's key in lower case.
 */
object DialectProvider {
    /**
     * Builds a new ArrayMap on every call, so each caller gets its own copy. A key not listed here
     * returns null from get.
     */
    fun dialects(): ArrayMap<String, Int> = ArrayMap<String, Int>().apply {
        put("devLanguage_zh", R.string.devLanguage_zh)
        put("devLanguage_eng", R.string.devLanguage_eng)
        put("devLanguage_sch", R.string.devLanguage_sch)
        put("devLanguage_tjh", R.string.devLanguage_tjh)
        put("devLanguage_cat", R.string.devLanguage_cat)
        put("devLanguage_tai", R.string.devLanguage_tai)
        put("devLanguage_uyg", R.string.devLanguage_uyg)
        put("devLanguage_jp", R.string.devLanguage_jp)
        put("devLanguage_kr", R.string.devLanguage_kr)
        put("devLanguage_esp", R.string.devLanguage_esp)
        put("devLanguage_mex", R.string.devLanguage_mex)
        put("devLanguage_bra", R.string.devLanguage_bra)
    }
}
