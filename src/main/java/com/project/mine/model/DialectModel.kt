/*
 * Holds a dialect value and an optional list of Dialect entries, each with a key, display content
 * and a selected flag.
 */
package com.project.mine.model

import com.project.baselibrary.base.BaseModel

class DialectModel : BaseModel<DialectModel>() {

    var dialect: String = ""
    var dialectList: MutableList<Dialect>? = null


    class Dialect {
        var key: String = ""
        var content: String = ""
        var selected: Boolean = false

        override fun toString(): String {
            return "Dialect(key='$key', content='$content', selected=$selected)"
        }
    }
}
