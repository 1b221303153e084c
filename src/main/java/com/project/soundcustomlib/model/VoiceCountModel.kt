/*
 * Holds voiceCount and voiceFreeCount, both zero until filled in.
 */
package com.project.soundcustomlib.model

import com.project.baselibrary.base.BaseModel

class VoiceCountModel  :   BaseModel<VoiceCountModel>() {

    var voiceCount:Int=0
    var voiceFreeCount:Int=0

}
