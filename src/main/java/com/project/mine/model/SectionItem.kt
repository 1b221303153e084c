package com.project.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A multi-type list entry, where itemType picks the view type.
 */
data class SectionItem(
    override var itemType: Int = 0,
    var title: Int = 0,
    var imgResId: Int = 0
) : MultiItemEntity
