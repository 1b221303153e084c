/*
 * Response wrapper whose data holds a single movie order as a MovieSubModel.
 */
package com.project.o2omodule.model

import api.ApiResponse

class MovieDetailModel: ApiResponse() {
    var data: InnerModel ?= null

    class InnerModel {
        var order: MovieSubModel ?= null
    }

}
