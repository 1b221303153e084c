/*
 * Carries the id and creation time returned for a sent chat message.
 */
package com.project.chatmodule.model

import api.ApiResponse

class ChatMessageItemModel(val data: DataBean?) : ApiResponse() {
    class DataBean {
        var instantMessageId: Int = 0
        var instantMessageCreatedTime: Long = 0
    }
}
