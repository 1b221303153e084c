/*
 * Response wrapper whose data holds a list of movie orders plus a page count.
 */
package com.project.o2omodule.model

import api.ApiResponse

class MovieListModel: ApiResponse() {
    var data: InnerModel ?= null

    class InnerModel {
        var orders: List<MovieSubModel> ?= null
        var pageCount:Int ?= null
    }
}
