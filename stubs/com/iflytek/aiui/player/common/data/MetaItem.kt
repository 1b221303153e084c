package com.iflytek.aiui.player.common.data

/** Stand-in for the iFlytek AIUI player's media item (not served): the members the player code reads. */
open class MetaItem(val url: String)
