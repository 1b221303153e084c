/*
 * Wraps a nullable list of UserBean voices, null until assigned.
 */
package com.project.soundcustomlib.model

import com.project.baselibrary.base.BaseModel

class CurrentVoiceModel  :   BaseModel<CurrentVoiceModel>() {

    var list: List<UserBean>? = null


}
