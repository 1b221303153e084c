/*
 * Immutable user record whose data class equality and hash cover all four fields.
 */
package com.iflytek.aiui.player.players.login

data class KuGouUser(
    val id:String,
    val name:String,
    val nick:String,
    val pic:String,
)
