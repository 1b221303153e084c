package com.project.login.model

import com.project.baselibrary.base.BaseModel

/**
 * The answer to a request for a verification code (SMS or email): whether it was sent, and the server's message.
 */
class VerCodeModel : BaseModel<String>()
