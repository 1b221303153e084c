/*
 * Loads the order list and an order's detail through the order service API, using the same success
 * check, null-on-failure callback and toast as the movie presenter.
 */
package com.project.o2omodule.presenter

import android.content.Context
import app.order.OrderApi
import com.project.o2omodule.model.OrderDetailModel
import com.project.o2omodule.model.OrderListModel
import com.trello.rxlifecycle4.LifecycleProvider
import toast.ToastHelper

class O2OOrderPresenter(
    private val context: Context?,
    private val lifecycleProvider: LifecycleProvider<*>?
) {
    /**
     * Resolved lazily, on the first request rather than at construction.
     */
    private val o2oApi by lazy { OrderApi.instance.getServiceApi() }

    suspend fun getOrderList(
        hash: String,
        page: Int,
        function: ((OrderListModel.InnerOrderModel?) -> Unit)?
    ) {
        val orderList = o2oApi.orderList(hash, page)
        if (!orderList.isSuccess()) {
            // Invoking with null before returning gives the caller one callback per request
            // whether it failed or not.
            function?.invoke(null)
            ToastHelper.showNetMsg(context, orderList.message)
            return
        }

        function?.invoke(orderList.data)
    }

    suspend fun getOrderDetail(
        orderId: String,
        type: Int,
        function: ((OrderDetailModel.InnerOrderDtModel?) -> Unit)?
    ) {
        // Each call issues a fresh request, because no results are cached here.
        val orderDetail = o2oApi.orderDetail(orderId, type)
        if (!orderDetail.isSuccess()) {
            function?.invoke(null)
            ToastHelper.showNetMsg(context, orderDetail.message)
            return
        }

        function?.invoke(orderDetail.data)
    }
}
