package com.project.mine.model

import com.project.baselibrary.base.BaseModel

/**
 * The answer to a saved feedback: only its code and message are read.
 */
class SaveFeedbackModel : BaseModel<SaveFeedbackModel>()
