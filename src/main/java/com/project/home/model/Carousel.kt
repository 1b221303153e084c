/*
 * Holds one carousel entry's fields as plain mutable properties, each defaulting to null or zero
 * until populated.
 */
package com.project.home.model

import androidx.annotation.Keep

@Keep
class Carousel {
    var action: String? = null
    var content: String? = null
    var createTime: Long = 0
    var id = 0
    var imageUrl: String? = null
    var linkUrl: String? = null
    var seq = 0f
    var status = 0f
    var title: String? = null
    var updateTime: Long = 0
}
