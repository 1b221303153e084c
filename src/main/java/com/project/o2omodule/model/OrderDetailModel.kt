/*
 * Response wrapper whose data pairs one order with its list of OrderShopModel items.
 */
package com.project.o2omodule.model

import api.ApiResponse

class OrderDetailModel: ApiResponse() {
    var data: InnerOrderDtModel ?= null

    class InnerOrderDtModel{
        var order: OrderItemModel ?= null
        var orderItem: List<OrderShopModel> ?= null
    }

}
