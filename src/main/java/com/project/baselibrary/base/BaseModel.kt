/*
 * Generic response envelope with code, message and data. Success means code equals "200".
 */
package com.project.baselibrary.base

import app.util2.TipHandler

/**
 * 泛型，请求到的每个实体类
 */
open class BaseModel<T> {
    //请求成功标记
    /**
     * 如果code不为空，就处理code
     * */
    var code = ""
        get() {
            if (field.isNotEmpty()) {
                // Every read of code, including the isSuccess check, triggers the tip. toInt
                // throws NumberFormatException for a non-numeric code.
                TipHandler.handleTip(field.toInt())
            }
            return field
        }

    //提示信息
    var message: String? = null

    // 数据
    open var data: T? = null

    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = code == "200"

    fun isSuccess(): Boolean = isSuccess
}
