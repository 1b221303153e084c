package com.project.o2omodule.model

/**
 * One product line of an order (the detail's orderItem list).
 */
class OrderShopModel {
    var productName: String? = null
    var quantity: Int = 0
    var unitPrice: Float = 0f
}
