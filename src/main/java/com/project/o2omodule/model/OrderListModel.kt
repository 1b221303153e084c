/*
 * Response wrapper whose data holds a list of orders together with a page count.
 */
package com.project.o2omodule.model

import api.ApiResponse

class OrderListModel: ApiResponse() {
    var data: InnerOrderModel ?= null

    class InnerOrderModel{
        var orders: List<OrderItemModel> ?= null
        var pageCount:Int ?= null
    }

}
