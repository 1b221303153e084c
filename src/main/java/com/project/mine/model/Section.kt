package com.project.mine.model

/**
 * Pairs a section title with an optional list of its items.
 */
data class Section(
    var title: String = "",
    var list: MutableList<SectionItem>? = null
)
