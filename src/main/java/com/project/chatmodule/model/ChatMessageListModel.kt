package com.project.chatmodule.model

import api.ApiResponse
import com.chad.library.adapter.base.entity.MultiItemEntity

class ChatMessageListModel(val data: DataBean?) : ApiResponse() {

    class DataBean {
        /**
         * Stays null when the response has no list, so callers must tell null from an empty list.
         */
        var instantMessage: ArrayList<InstantMessageBean>? = null

        /**
         * The row layout follows msgType (text, voice, recalled), which a send, a recall and the
         * server set; the constructor's value is not used.
         */
        class InstantMessageBean(itemType: Int) : MultiItemEntity {
            override val itemType: Int get() = msgType
            var id: Int = 0
            var serialNumber: String? = null
            var userId = 0
            var createdTime: Long = 0L
            var updatedTime: Long = 0L

            var sendStatus: Int = 0

            var isRead: Int = 0

            var updater: String = ""

            var creater: String = ""

            var msgType: Int = 2
            var emojiId: String? = null
            var voice: String? = null
            var duration: Int? = null
            var content: String? = null
            var localVoicePath: String? = null
        }
    }
}
