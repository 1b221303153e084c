package com.project.mine.model

import com.project.baselibrary.base.BaseModel

/**
 * The user's feedback list; the server sends it under data.feedbacks.
 */
class FeedbackListModel : BaseModel<FeedbackListModel>() {
    var feedbacks: MutableList<FeedbackModel>? = null
}
