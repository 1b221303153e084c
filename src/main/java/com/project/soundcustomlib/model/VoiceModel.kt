/*
 * Wraps a nullable records list of UserBean entries, null until assigned.
 */
package com.project.soundcustomlib.model

import com.project.baselibrary.base.BaseModel

class VoiceModel  :   BaseModel<VoiceModel>() {

    var records: List<UserBean>? = null


}
