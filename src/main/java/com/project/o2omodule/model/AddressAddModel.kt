/*
 * Response wrapper whose data holds the id of a newly added address.
 */
package com.project.o2omodule.model

import api.ApiResponse

class AddressAddModel: ApiResponse() {

    var data: DataModel ?= null

    class DataModel{
        var addressId:Int ?= null
    }
}
