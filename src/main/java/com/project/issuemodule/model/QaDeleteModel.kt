/*
 * ApiResponse whose optional data holds a numeric qaId, defaulting to 0.
 */
package com.project.issuemodule.model

import api.ApiResponse

class QaDeleteModel(val data : DataBean?) : ApiResponse() {
    class DataBean {
        var qaId : Int = 0
    }
}
