/*
 * Shows the details of one movie ticket order, identified by the "orderId" extra. The layout is
 * bound in onCreate and the screen closes early when there is no order id. lazyData reads the
 * saved token and asks O2OMoviePresenter for the movie detail, passing getOrderDetailModel as the
 * callback. That callback fills every view and stores the theatre phone in theatreContact. The
 * shop phone button later reads theatreContact, confirms through tipDialog and opens the dialer
 * via dialPhone.
 */
package com.project.o2omodule.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.clicklimit.viewOnClick
import app.util2.TimeFormatter
import app.util2.PrefsHelper
import com.project.citypickerlibrary.R.color
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.componentlibrary.base.CompBaseActivity
import com.project.o2omodule.R
import com.project.o2omodule.databinding.O2oMovieDetailsActivityBinding
import com.project.o2omodule.model.MovieDetailModel
import com.project.o2omodule.presenter.O2OMoviePresenter
import com.project.o2omodule.provide.ProvideData
import image.ImageLoader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import textformat.TextFormatter

class MovieDetailsActivity : CompBaseActivity() {
    //订单ID
    private val orderId by lazy {
        // Reads the "orderId" extra only as an Int; a missing extra or a value of another type
        // gives null, and initView then closes the screen.
        intent?.extras?.get("orderId") as? Int
    }

    //提示弹窗
    private val tipDialog by lazy {
        // Created on first use, so the dialog is only built when the shop phone button is tapped.
        ShowTipDialog(this)
    }

    //门店电话
    var theatreContact: String = ""

    private var binding: O2oMovieDetailsActivityBinding? = null

    lateinit var o2oPresent: O2OMoviePresenter;

    /**
     * The layout is inflated through data binding in onCreate, and this returns 0.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化资源id
        binding = DataBindingUtil.setContentView<O2oMovieDetailsActivityBinding>(
            this,
            R.layout.o2o_movie_details_activity
        )
        initView()
    }

    private fun initView() {
        setStatusBarTransparent(true)
        val topRl: View = findViewById(R.id.topRl)
        setTopPadding(topRl)
        binding?.topTextLayout?.topTitleTv?.setText(R.string.user_service_movie)

        // Closing here happens before the presenter is created, so an order without an id never
        // reaches the network call.
        if (orderId == null) {
            finish()
            return
        }

        // o2oPresent is assigned only here, and lazyData relies on it.
        o2oPresent = O2OMoviePresenter(this, this)
    }

    override fun initData() {
    }

    override fun initEvent() {
        binding?.topTextLayout?.topLeftIv?.viewOnClick {
            finish()
        }
        binding?.telShopTv?.viewOnClick {
            tipDialog.setDialogStyle(resources.getString(R.string.user_order_detail_tips_title), resources.getString(R.string.user_order_detail_tips_shop))
            // When the dialog reports true through this callback, the stored theatre number is
            // dialled.
            tipDialog.setClickEvent { cancel ->
                if (cancel) {
                    dialPhone(theatreContact)
                }
            }
            tipDialog.showDialog()
        }
    }

    override fun lazyData() {
        //获取token
        var token: String? = PrefsHelper.getToken(applicationContext)
        // With no saved token no request is made and the views keep their layout defaults; the
        // result arrives through the getOrderDetailModel reference.
        MainScope().launch {
            if (token != null) {
                o2oPresent.getMovieDetail(token,orderId!!,::getOrderDetailModel)
            }
        }
    }


    /**
     * 电影详情回调
     */
    fun getOrderDetailModel(itemModel: MovieDetailModel.InnerModel?) {
        // Views are filled only when both the model and its order are non-null; otherwise the
        // screen is left unchanged.
        itemModel?.order?.let {
            binding?.movieAddressShopTv?.setText(it.theatre)
            // Shows the shop phone button only for a non-empty contact: "123" gives VISIBLE, while
            // "" or null gives GONE, and a null contact leaves theatreContact as it was.
            binding?.telShopTv?.visibility = it.theatreContact?.let { contact ->
                theatreContact = contact
                if (contact.isEmpty()) View.GONE else View.VISIBLE
            } ?: View.GONE
            binding?.addressOrderTv?.setText(it?.theatreAddress)
            TextFormatter.setValueToTextView(binding?.orderTotalPriceTv!!, it?.orderTotalPrice.toString())
            binding?.phoneTv?.setText(it?.contactPhone+resources.getString(R.string.user_service_movie_detail_phone_tips))
            binding?.orderNumTv?.setText(it?.orderCode)
            binding?.orderTimeTv?.setText(TimeFormatter.getDate(it?.orderTime, "yyyy/MM/dd HH:mm:ss"))
            binding?.movieNumTv?.setText(resources.getString(R.string.user_service_movie_detail_num_android,it?.quantity.toString()));
            binding?.movieNameTv?.setText(it?.filmName);
            binding?.movieNumLabTv?.setText("x"+it?.quantity.toString())
            binding?.movieTimeTv?.setText(it?.filmDuration+"/"+it?.filmLanguage+"/"+it?.filmVersion);
            binding?.movieAddressTv?.setText(it?.theatre.toString())
            binding?.moviePlayTimeTv?.setText(TimeFormatter.showMovieTime(this, it?.filmBeginTime,it?.filmEndTime));
            binding?.hallNameTv?.setText(it?.hallName)
            ImageLoader.loadImage(it?.postImg,binding?.movieImgIv)
            binding?.seatTv?.setText(TextFormatter.handlerTickerSeat(it.ticketSeat))
            binding?.movieTicketCodeTv?.run {
                // ProvideData sets the ticket code text using the ticket status.
                ProvideData.setTextValue(this,it.ticketStatus,it.ticketCode,true);
                // For status 143 the ticket code gets the max-line background, grey text and a
                // strike-through.
                if (it.ticketStatus == 143){
                    this.setBackgroundResource(R.drawable.movie_address_line_max_bg);
                    this.setTextColor(this.resources.getColor(color.color_999999));
                    // This assignment adds strike-through to the existing paint flags.
                    this.paint.flags = this.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

        }
    }

    fun dialPhone(phoneNum: String) {
        try {
            // Only the part before the first "/" is dialled, so "0101/0102" dials "0101".
            val number =
                if (phoneNum.contains("/")) phoneNum.split("/")[0] else phoneNum
            val dialIntent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$number")
            dialIntent.data = data
            startActivity(dialIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
