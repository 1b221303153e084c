/*
 * Model carrying a single string id, empty by default, on BaseModel.
 */
package com.project.skill.model

import com.project.baselibrary.base.BaseModel

class MediaModel : BaseModel<MediaModel>() {
    var id: String = ""
}
