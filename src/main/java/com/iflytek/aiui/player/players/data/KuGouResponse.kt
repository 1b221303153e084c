/*
 * Holds one page of a music service reply: the raw JSON info array, the total count, the paging
 * values and sid, which defaults to empty. toString prints one field per line.
 */
package com.iflytek.aiui.player.players.data

import org.json.JSONArray

class KuGouResponse(
    val timestamp: Long,
    val info: JSONArray,
    val total:Int,
    val sid:String = "",
    val page:Int,
    val pageSize:Int
) {
    override fun toString(): String {
       return "timestamp: $timestamp\n" +
               "info: $info\n" +
               "total: $total\n" +
               "sid: $sid\n" +
               "page: $page\n" +
               "pageSize: $pageSize\n"
    }

}
