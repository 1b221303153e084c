package com.iflytek.aiui.player.common.storage

/** Stand-in for the iFlytek AIUI player's key-value storage (not served); the player code calls none of its members. */
open class Storage
