/*
 * Immutable pair of a guide step label and its detail text.
 */
package com.project.soundcustomlib.model

data class GuideModel(
    val step: String,//步骤：第1步
    val detail: String,//步骤详情
)
