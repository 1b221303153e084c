package com.project.u3dmodule.model

import com.project.baselibrary.base.BaseModel

/**
 * The server's answer to a saved, renamed or synced figure: its id and when it last changed.
 */
class UpAppearanceModel : BaseModel<UpAppearanceModel.Data>() {
    class Data {
        var appearanceId = ""
        var updatedTime = 0L
    }
}
