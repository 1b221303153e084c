/*
 * Response wrapper whose data holds the address list fetched for a user and offset.
 */
package com.project.o2omodule.model

import api.ApiResponse

class AddressListModel: ApiResponse() {
    var data: InnerModel ?= null

    class InnerModel{
        var addresses:MutableList<AddressItemModel> ?= null
    }
}
