/*
 * Immutable speaker entry holding an avatar address and display name.
 */
package com.project.soundcustomlib.model

data class SpeakerModel(
    val avatar: String,//头像地址
    val name: String,//名称
)
