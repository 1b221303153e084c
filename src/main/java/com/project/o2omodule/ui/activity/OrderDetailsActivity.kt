/*
 * Shows the details of one order. onCreate binds the layout and reads the order id from the
 * launching intent, finishing at once if there is none. lazyData then fetches the order through
 * the presenter with the stored token, and getOrderDetailModel fills the fee, address, time,
 * contact and item views. For status 101 a CountdownTextTimer updates the status and countdown
 * labels until the payment deadline and is cancelled in onDestroy. The item list can be toggled
 * between short and expanded views, and the shop and courier phone rows ask for confirmation in a
 * shared dialog before opening the dialer.
 */
package com.project.o2omodule.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.clicklimit.viewOnClick
import app.countdown.CountdownTextTimer
import app.util2.TimeFormatter
import app.util2.PrefsHelper
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.componentlibrary.base.CompBaseActivity
import com.project.o2omodule.R
import com.project.o2omodule.databinding.O2oOrderDetailsActivityBinding
import com.project.o2omodule.model.OrderDetailModel
import com.project.o2omodule.model.OrderShopModel
import com.project.o2omodule.presenter.O2OOrderPresenter
import com.project.o2omodule.provide.ProvideData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger2
import textformat.TextFormatter

class OrderDetailsActivity : CompBaseActivity() {
    /**
     * Set in onCreate; safe calls elsewhere quietly do nothing without it, but the !! uses in
     * getOrderDetailModel and handlerPayStatus require it.
     */
    private var binding: O2oOrderDetailsActivityBinding? = null
    private lateinit var o2oPresent: O2OOrderPresenter
    /**
     * Cached so the expand toggle can redraw the same items without fetching again.
     */
    private var orderItems: List<OrderShopModel>? = null
    private var countDownTimer: CountdownTextTimer? = null
    private var expanded: Boolean = false

    /**
     * -1 means no id was passed, and initViews finishes the activity in that case.
     */
    private var orderId = -1

    /**
     * Built only on the first phone tap, then reused by both phone rows; each tap overwrites the
     * dialog's text and click handler before showing it.
     */
    private val tipDialogLazy = lazy { ShowTipDialog(this) }
    private val showTipDialog get() = tipDialogLazy.value

    override fun getResourceId() = 0

    override fun initData() {

    }

    override fun initEvent() {
        binding?.topRl?.topLeftIv?.viewOnClick {
            finish()
        }

        binding?.isExpendLl?.viewOnClick {
            // Flipping the flag re-passes the cached items with the new state, swaps the label
            // between its two texts and turns the arrow 180 degrees when expanded.
            expanded = !expanded
            orderItems?.let { binding?.foodLayout?.setData(it, expanded) }
            binding?.isExpendTv?.text =
                this.resources.getText(if (expanded) R.string.user_order_detail_retract else R.string.user_order_detail_more)
            binding?.isExpendIv?.rotation = if (expanded) 180f else 0f

        }

        binding?.telShopTv?.viewOnClick {
            showTipDialog.setDialogStyle(
                resources.getString(R.string.user_order_detail_tips_title),
                resources.getString(R.string.user_order_detail_tips_shop)
            )

            // Only a true result dials, using whatever shopPhone holds when the user confirms.
            showTipDialog.setClickEvent { if (it) dialPhone(shopPhone) }

            showTipDialog.showDialog()
        }

        binding?.telDisTv?.viewOnClick {
            showTipDialog.setDialogStyle(
                resources.getString(R.string.user_order_detail_tips_title),
                resources.getString(R.string.user_order_detail_tips_distributor)
            )

            showTipDialog.setClickEvent { if (it) dialPhone(deliveryManPhone) }

            showTipDialog.showDialog()
        }
    }

    /**
     * Both numbers are filled from the order in getOrderDetailModel and stay empty until then.
     */
    var shopPhone = ""
    var deliveryManPhone = ""

    private fun dialPhone(str: String) {
        try {
            // Only the text before the first slash is dialed, so "123/456" dials "123"; a number
            // without a slash is used whole.
            val phoneNum = str.split("/")[0]
            // ACTION_DIAL opens the dialer with the number filled in, and any failure here is only
            // printed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun lazyData() {
        MainScope().launch {
            // Nothing is requested when no token is stored; the result arrives through
            // getOrderDetailModel.
            PrefsHelper.getToken(applicationContext)?.let { token ->
                o2oPresent.getOrderDetail(token, orderId, this@OrderDetailsActivity::getOrderDetailModel)
            }
        }
    }

    private fun getOrderDetailModel(itemModel: OrderDetailModel.InnerOrderDtModel?) {
        // A null result leaves every view as it was.
        if (itemModel == null) {
            return
        }
        val order = itemModel.order

        order?.let {
            TextFormatter.setValueToTextView(binding?.packedTv!!, order.packingFee.toString())
            TextFormatter.setValueToTextView(binding?.deliveryTv!!, order.expFee.toString())
            TextFormatter.setValueToTextView(binding?.totalPayTv!!, order.totalPrice.toString())
            // Shows the promotion amount after the given prefix, closed by a parenthesis.
            TextFormatter.setValueToTextView(
                binding?.discountsTv!!,
                "(优惠", endValue = "${order.promotionAmount})"
            )

            binding?.orderNumTv?.text = order.orderCode
            binding?.addressTv?.text = order.deliveryAddress
            binding?.userNameTv?.text = order.contact + "   " + order.contactPhone
            binding?.deliveryTimeTv?.text = order.deliveryTime

            binding?.orderTimeTv?.text = TimeFormatter.formatDate(
                this,
                order.orderTime,
                "yyyy/MM/dd HH:mm:ss",false
            )
            // Dashes in the date are turned into slashes.
            binding?.deliveryDateTv?.text = order.deliveryDate.replace("-", "/")
            handlerPayStatus(order.orderState, order.payTimeout)
            // The row is shown only for a non-empty contact; a null contact hides it and leaves
            // shopPhone unchanged.
            binding?.telShopTv?.visibility = order.shopContact?.let {
                shopPhone = it
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            } ?: View.GONE

            binding?.telDisTv?.visibility = order.deliveryManContact?.let {
                deliveryManPhone = it
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            } ?: View.GONE

        }


        // Items are stored and drawn even when the order itself is null.
        this.orderItems = itemModel.orderItem
        refreshFoodList()
    }

    private fun refreshFoodList() {
        val itemS = orderItems?.size ?: 0
        // The expand label appears only for more than two items: 3 items show it, 2 hide it.
        binding?.isExpendTv?.visibility = if (itemS > 2) View.VISIBLE else View.GONE
        orderItems?.let { model -> binding?.foodLayout?.setData(model) }
    }

    private fun handlerPayStatus(orderStatus: Int, payTimeout: Long) {
        // 101: awaiting payment, count down to the payment deadline
        if (orderStatus == 101) {
            // Milliseconds left until the deadline, treating payTimeout as epoch milliseconds like
            // currentTimeMillis.
            val timeDefference = payTimeout - System.currentTimeMillis()
            Logger2.e(CountdownTextTimer.getFormatTime(timeDefference) + "    时间差 ")
            // With one second or less left, or a deadline already past, no timer starts and status
            // 103 text is shown directly.
            if (timeDefference > 1000) {
                countDownTimer = CountdownTextTimer(
                    binding!!.payStatusTv, timeDefference,
                    onComplete = this::onComplete, getTickMsg = this::getTickMsg
                )
                setIconVisible(true)
                countDownTimer?.start()
            } else {
                ProvideData.setTextValue(binding!!.payStatusTv, 103)
            }

        } else {
            ProvideData.setTextValue(binding!!.payStatusTv, orderStatus)
        }
    }

    private fun setIconVisible(show: Boolean) {
        binding?.payStatusLabIv?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Writes the formatted remaining time into countDownTimeTv, not into the view the timer passes
     * in.
     */
    fun getTickMsg(textView: TextView, millisUntilFinished: Long) {
        binding?.countDownTimeTv?.text =
            CountdownTextTimer.getFormatTime(millisUntilFinished).toString()
    }

    /**
     * Called when the countdown ends: hides the icon and countdown label and puts status 103 text
     * on the timer's view.
     */
    fun onComplete(textView: TextView) {
        setIconVisible(false)
        binding?.countDownTimeTv?.visibility = View.GONE
        ProvideData.setTextValue(textView, 103)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.o2o_order_details_activity)

        initViews()

    }

    private fun initViews() {
        setStatusBarTransparent(true)
        setTopPadding(findViewById(R.id.topRl))
        binding?.topRl?.topTitleTv?.text = getString(R.string.user_order)

        orderId = intent.getIntExtra("orderId", -1)
        if (orderId == -1) {
            finish()
            return
        }

        o2oPresent = O2OOrderPresenter(this, this)
    }

    override fun onDestroy() {
        // Stops the timer before teardown so it no longer writes to views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
