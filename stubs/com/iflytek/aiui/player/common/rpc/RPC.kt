package com.iflytek.aiui.player.common.rpc

/** Stand-in for the iFlytek AIUI player's RPC channel to the AIUI service (not served); the player code calls none of its members. */
open class RPC
