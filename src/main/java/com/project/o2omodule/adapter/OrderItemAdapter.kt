/*
 * Binds order rows and, for orders in state 101, runs a live payment countdown in the status text.
 * One CountdownTextTimer per status view is kept in a SparseArray keyed by that view's hash code.
 * Rebinding a recycled row therefore first cancels the timer it already had. cancelAllCountDown
 * stops and drops every stored timer at once.
 */
package com.project.o2omodule.adapter

import android.util.SparseArray
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.o2omodule.R
import com.project.o2omodule.model.OrderItemModel
import com.project.o2omodule.provide.ProvideData
import app.countdown.CountdownTextTimer
import app.util2.TimeFormatter
import logging.Logger2
import textformat.TextFormatter

class OrderItemAdapter : BaseQuickAdapter<OrderItemModel, BaseViewHolder>(R.layout.o2o_order_item_adapter), LoadMoreModule {

    private val sparseArrayLazy = lazy {
        SparseArray<CountdownTextTimer>()
    }

    private val sparseArray: SparseArray<CountdownTextTimer> by sparseArrayLazy

    override fun convert(helper: BaseViewHolder, item: OrderItemModel) {
        val payStatusTv = helper.getView<TextView>(R.id.payStatusTv)
        handlerOrderState(payStatusTv, item)
        helper.getView<TextView>(R.id.shopNameTv).text = item.shopName
        helper.getView<TextView>(R.id.foodNameTv).text = item.orderDesc
        // Order time is formatted with the fixed pattern yyyy/MM/dd HH:mm:ss.
        helper.getView<TextView>(R.id.orderTimeTv).text = TimeFormatter.formatDate(context, item.orderTime, "yyyy/MM/dd HH:mm:ss", false)

        val moneyTv = helper.getView<TextView>(R.id.orderMoneyTv)
        TextFormatter.setValueToTextView(moneyTv, item.totalPrice.toString())
    }

    private fun handlerOrderState(payStatusTv: TextView, item: OrderItemModel) {
        // Status views are reused as rows recycle, so their hash code identifies the slot whose
        // old timer must be cancelled before anything new is shown.
        val hashCode = payStatusTv.hashCode()
        val timer = sparseArray[hashCode]
        timer?.cancel()
        if (item.orderState == 101) {
            // Remaining time: payTimeout 90,000 ms after now gives 90,000 > 1000 and starts a
            // countdown, while 800 ms left falls to the else branch and shows state 103 at once.
            val costTime = item.payTimeout - System.currentTimeMillis()
            val formatTime = CountdownTextTimer.getFormatTime(costTime)
            Logger2.e("$formatTime    时间差 ")
            if (costTime > 1000L) {
                // When finished the view shows state 103; on each tick it shows the pay-time
                // string followed by the formatted remaining time.
                val tempCountDown = CountdownTextTimer(payStatusTv, costTime, onComplete = { view ->
                    ProvideData.setTextValue(view, 103)
                }) { textView, millisUntilFinished ->
                    val string = textView.resources.getString(R.string.user_order_state_pay_time_ios)
                    val formatTime1 = CountdownTextTimer.getFormatTime(millisUntilFinished)
                    textView.text = "$string $formatTime1"
                }
                tempCountDown.start()
                // Stored under the view's key so the next bind of this view, or
                // cancelAllCountDown, can cancel it.
                sparseArray.put(hashCode, tempCountDown)

                payStatusTv.setTextColor(payStatusTv.resources.getColor(R.color.color_e50000))

            } else {
                ProvideData.setTextValue(payStatusTv, 103)
                // The old timer was already cancelled above; this drops its entry so no finished
                // slot lingers for this view.
                sparseArray.delete(hashCode)
            }
        } else {
            ProvideData.setTextValue(payStatusTv, item.orderState)
        }
    }

    fun cancelAllCountDown() {
        val size = sparseArray.size()
        for (i in 0 until size) {
            val countdownTextTimer = sparseArray.valueAt(i)
            countdownTextTimer?.cancel()
        }
        sparseArray.clear()
    }
}
