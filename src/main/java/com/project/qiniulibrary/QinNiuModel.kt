/*
 * Response body carrying the upload token and the host used to build file URLs.
 */
package com.project.qiniulibrary

import com.project.baselibrary.base.BaseModel

class QinNiuModel : BaseModel<QinNiuModel>() {
    var token: String? = null
    var host: String? = null
}
