package com.project.globalinfolibrary

import com.google.gson.annotations.SerializedName
import com.project.baselibrary.base.BaseModel

/** The signed-in user, as the server's user-info answer gives it in data.user. */
class UserInfoModel : BaseModel<UserInfoModel.Data>() {

    class Data {
        var user: User? = null
    }

    class User {
        var username: String? = null
        var mobile: String? = null
        var nickName: String = ""
        var avatar: String? = null
        /** 1 man, 2 woman. */
        var gender: Int = 0
        @SerializedName("hasPassword")
        var isHasPassword: Boolean = false
    }
}
