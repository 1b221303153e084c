/*
 * Plays items straight from their url: canDispose accepts only items with a url, retrieveURL
 * passes that url back unchanged, and no Record is produced.
 */
package com.iflytek.aiui.player.common.player

import android.content.Context
import android.text.TextUtils
import com.iflytek.aiui.player.common.data.Config
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage

/**
 * MetaItem MediaPlayer
 */
class MetaMediaPlayer constructor(
    context: Context,
    config: Config,
    rpc: RPC,
    storage: Storage,
    logger: Logger): AbstractMediaPlayer(context, config, rpc, storage, logger) {

    override fun canDispose(item: MetaItem): Boolean {
        // TextUtils.isEmpty is true for both null and an empty string, so either case makes the
        // item refused.
        return !TextUtils.isEmpty(item.url)
    }

    override fun retrieveURL(item: MetaItem, callback: (string: String) -> Unit) {
        callback(item.url)
    }

    override fun generateRecord(item: MetaItem): Record? {
        // Null here means no Record is generated for any item.
        return null
    }

}
