/*
 * Drives a home screen that switches between an add-device prompt and either a static message view
 * or a chat view, based on whether a robot is bound and on the value of ApiEndpoints.server. When
 * the view is created, it observes the shared binding and keyboard LiveData and registers an IM
 * callback. It also wires the chat input and message views to each other and loads the bound robot
 * through the presenter in a coroutine. Both that load and later binding events end in
 * setVisibilityOnBindDevice, while lifecycle and visibility changes start or pause the banner and
 * marquee. onDestroy resets the shared flags and removes the IM callback added in onViewCreated.
 */
package com.project.home

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvpFragment
import com.project.chatmodule.service.SoftKeyboardWatcher
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.home.databinding.FragmentHomeMainBinding
import com.project.home.presenter.HomePresenter
import com.project.home.viewmodel.HomeViewModel
import com.project.home.widget.NetPairTypeDialog
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import app.banner.BannerImageViewHolder
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import logging.Logger2

class NewHomeFragment : BaseMvpFragment<HomePresenter, FragmentHomeMainBinding>() {

    private var homeViewModel: HomeViewModel? = null
    /**
     * Keyboard height last applied to the chat control's y position, kept so the next height
     * change or keyboard hide can undo that shift.
     */
    private var keyboardHeight = 0
    private var baseHeight: Int = 0

    override fun bindView(view: View): FragmentHomeMainBinding? {
        return FragmentHomeMainBinding.bind(view)
    }

    override fun getGptPresenter(): HomePresenter? {
        return HomePresenter()
    }

    override fun getOldPresenter(): HomePresenter? {
        return HomePresenter()
    }

    override fun bindData() {
        binding?.setVm(homeViewModel)
        binding?.setClick(ClickProxy())
    }

    override fun getResourceId(): Int {
        return R.layout.fragment_home_main
    }

    override fun initData() {
        initBanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel::class.java) //获取 ViewModel
    }

    override fun onDestroy() {
        // Resets the shared keyboard and device flags to hidden, zero and false when this fragment
        // is destroyed.
        shareViewModel?.keyboardVisible?.value = false
        shareViewModel?.keyboardHeight?.value = 0
        shareViewModel?.binded?.value = false
        shareViewModel?.hasSerialNum?.value = false
        binding?.apply {
            chatMessageView?.onDestroy() // 释放资源
        }
        // Pairs with addCallBack in onViewCreated; without it the manager would keep a callback
        // into a destroyed fragment.
        IMControlManager.IMControlManagerHolder.getInstance().removeCallBack(imCallBack)
        // Cancels this fragment's coroutine scope, so pending robot loads, banner loads and
        // visibility updates started with launch stop here.
        cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops banner auto-scroll and marquee flipping while the fragment is paused.
        setBannerPlaying(false)
        Logger2.e("MainF  onPause")
    }

    override fun onResume() {
        super.onResume()
        // Restarts them, but setBannerPlaying still requires the fragment to be visible.
        setBannerPlaying(true)
        Logger2.e("MainF  onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData()
        // Registers imCallBack so device-binding messages can trigger a reload of the bound robot.
        IMControlManager.IMControlManagerHolder.getInstance().addCallBack(imCallBack)
        binding?.apply {
            chatMessageView?.initView()
            staticMessageView?.initView()
        }
        shareViewModel?.isBlePair?.value = false
        binding?.apply {
            // Posted so it runs after a layout pass, when scrollView.measuredHeight has a value to
            // copy into the layout height.
            addDeviceLayout?.post { adjustLayoutHeight(addDeviceLayout, this@NewHomeFragment) }

            // 底部发送聊天信息（文字、语音等等）
            chatControlView?.send = { text, voice, bean ->
                SoftKeyboardWatcher.hideKeyboard(requireActivity())
                binding?.chatMessageView?.receiveData(text, voice, bean)
            }

            // 是否正在回答，阻塞输入框
            chatMessageView?.onMessageStatus = {
                activity?.runOnUiThread {
                    // Runs on the UI thread because it touches views; a negative status passes
                    // true together with the answering-try-later string.
                    binding?.chatControlView?.setInputEditTextStatus(
                        it < 0, getString(com.project.chatmodule.R.string.answring_try_later)
                    )
                }
            }

            //设备状态
            chatMessageView?.onDeviceStatus = {
                activity?.runOnUiThread {
                    // Same pattern for device status: a negative value passes true with the
                    // device-offline string.
                    binding?.chatControlView?.disableInputEditText(
                        it < 0,
                        getString(com.project.chatmodule.R.string.device_offline)
                    )
                }
            }

            // 点击时检查设备状态
            chatControlView?.enableClick = { binding?.chatMessageView?.checkDeviceStatus() }

            // Only a value of 0 scrolls the outer scroll view; any other value is ignored.
            chatMessageView?.scroll = {
                if (it == 0) binding?.scrollView?.scroll()
            }
        }

        // Called after the view callbacks above are attached, so the views it makes visible
        // already have their handlers.
        loadBindRobot()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Logger2.e("Main  setUserVisibleHint.... $isVisibleToUser")
        // The chat view wraps its data only when the fragment becomes hidden; the isAdded check
        // leaves the banner alone for hints that arrive before the fragment is attached.
        if (!isVisibleToUser) binding?.chatMessageView?.wrapAllData()
        if (isAdded) setBannerPlaying(isVisibleToUser)
    }

    private fun loadBindRobot() {
        // Runs findBindRobot in the fragment's scope, and any exception goes to
        // CoroutineConfig.exceptionHandler.
        launch(CoroutineConfig.exceptionHandler) {
            handleRobotDevice(presenter?.findBindRobot())
        }
    }

    private fun handleRobotDevice(robotDeviceModel: RobotDeviceModel?) {
        // A null model or null data counts as unbound: the add-device view is shown and
        // CommonData's device data is cleared.
        if (robotDeviceModel?.data != null) {
            setVisibilityOnBindDevice(true)
            robotDeviceModel.data?.run {
                //绑定设备信息保存
                PrefsHelper.saveSeriNum(serialNumber ?: list[0].serialNumber, context)
                // 通知已有设备序列号
                shareViewModel?.hasSerialNum?.value = true
                CommonData.get().setDeviceInfo(this)
            }
        } else {
            setVisibilityOnBindDevice(false)
            CommonData.get().cleanDevicesData()
        }

    }

    /**
     * Only messageType "1000" with code 200 reloads the bound robot; other types and codes are
     * only ignored or logged.
     */
    private val imCallBack: (IMContent) -> Unit = { it ->
        if (it.messageType == "1000") {
            // 设备绑定回调，code == 200 时重新获取绑定的设备
            LogUtils.d("绑定设备回调： $it")
            if (it.code == 200) {
                loadBindRobot()
            }
        }
    }

    /**
     * 监听绑定状态、键盘显示和键盘高度的变化
     */
    private fun observeLiveData() {
        // true and false select the bound and unbound layouts, and the false branch also clears
        // chat data and CommonData's devices; a null value matches neither branch.
        shareViewModel?.binded?.observe(viewLifecycleOwner, ObserverAdapter { bind ->
            when (bind) {
                true -> setVisibilityOnBindDevice(true)
                false -> {
                    setVisibilityOnBindDevice(false)
                    binding?.chatMessageView?.clearData()
                    CommonData.get().apply { cleanDevicesData() }
                }
            }
        })
        // The banner pauses while the keyboard is open and restarts when it closes; null matches
        // neither branch.
        shareViewModel?.keyboardVisible?.observe(viewLifecycleOwner, ObserverAdapter { open ->
            when (open) {
                true -> {
                    binding?.bannerView?.pause()
                }

                false -> {
                    binding?.bannerView?.start()
                }
            }
        })

        baseHeight = binding!!.addDeviceLayout.height
        keyboardHeight = 0

        // A positive height shifts the chat control up; zero or less moves it back by the stored
        // keyboardHeight and resets that to 0.
        shareViewModel?.keyboardHeight?.observe(viewLifecycleOwner, ObserverAdapter {
            LogUtils.d("键盘高度： $it")
            if (it > 0) {
                val previousHeight = keyboardHeight
                keyboardHeight = it
                binding?.scrollView?.scroll()
                // Moves the input bar up by the keyboard height after undoing any earlier shift,
                // e.g. a y of 1800 with a 600 keyboard becomes 1200.
                binding?.chatControlView!!.y = binding?.chatControlView!!.y + previousHeight - it
            } else {
                // Undoes the last shift, e.g. a y of 1200 with a stored 600 returns to 1800.
                binding?.chatControlView!!.y = binding?.chatControlView!!.y + keyboardHeight
                keyboardHeight = 0
            }
        })
    }

    /**
     * 播放或者停止轮播动画效果
     * @param auto true 开始  false 停止
     */
    private fun setBannerPlaying(auto: Boolean) {
        // Playing requires both the request and current visibility; every other case pauses the
        // banner and stops the marquee.
        if (auto && isVisible) {
            binding?.apply {
                bannerView?.start()
                marqueeView?.startFlipping()
            }
        } else {
            binding?.apply {
                bannerView?.pause()
                marqueeView?.stopFlipping()
            }
        }
    }

    private fun initBanner() {

        // Fills the marquee synchronously from the view model; the !! throws if homeViewModel or
        // its list is null.
        binding?.marqueeView?.setData(homeViewModel?.initList(context)!!)
        launch(CoroutineConfig.exceptionHandler) {
            // Server "0" uses three bundled drawables, and any other server fetches the carousel
            // list from the presenter.
            val list = when (ApiEndpoints.server) {
                "0" -> listOf(R.drawable.banner01, R.drawable.banner02, R.drawable.banner03)
                else -> {

                    presenter?.getCarouselList()
                }
            }

            binding?.bannerView?.apply {
                setDelayedTime(5000)//轮播图设置
                // 配置指示器图片
                setIndicatorRes(R.mipmap.ic_banner_default, R.mipmap.ic_banner_select)
                // A null or empty result falls back to the same three bundled drawables, so the
                // banner always receives pages.
                setPages(if (list.isNullOrEmpty()) listOf(R.drawable.banner01, R.drawable.banner02, R.drawable.banner03) else list,
                    { bannerAdapter })

            }
        }
    }

    /**
     * Lazy, so setPages gets the same holder instance each time its factory lambda is called.
     */
    private val bannerAdapter: BannerImageViewHolder by lazy {
        BannerImageViewHolder()
    }

    /**
     * 按服务器类型调整添加设备区域的高度
     */
    private fun adjustLayoutHeight(layout: LinearLayout, fragment: NewHomeFragment) {

        // "0" makes the layout as tall as the scroll view, the listed values use the scroll view
        // height minus 135 (1600 becomes 1465), and other values keep the current height.
        when(ApiEndpoints.server){
            "0" -> {
                layout.layoutParams?.also {
                    it.height = fragment.binding!!.scrollView.measuredHeight
                }
                layout.requestLayout()
            }
            "p72f892q1lv","54u0haaf5wm", "fy5rthx8c8o", "T_p72f892q1lv","T_54u0haaf5wm" -> {
                layout.layoutParams?.also {
                    it.height = fragment.binding!!.scrollView.measuredHeight - 135
                }
                layout.requestLayout()
            }


            else -> layout.requestLayout()
        }

    }

    /**
     * Bound to the layout as its click handler in bindData.
     */
    inner class ClickProxy {
        fun addDevice() {
            // When the stored DOT_SHOW_NET_PAIR_ALERT_AGAIN flag is true, it navigates straight to
            // DeviceActivity with the saved NET_PAIR_TYPE as "flag"; otherwise the dialog picks
            // the type.
            if (SPUtils.getInstance().getBoolean("DOT_SHOW_NET_PAIR_ALERT_AGAIN")) {
                val netPairType = SPUtils.getInstance().getInt("NET_PAIR_TYPE")
                CommonData.BACK_CODE = 0
                ARouter.getInstance().build("/device/DeviceActivity")
                    .withInt("flag", netPairType).navigation()
            } else {
                netPairTypeDialog.showDialog()
                // Handler is set after showing; it receives the chosen type, dismisses the dialog,
                // resets BACK_CODE and navigates with that type.
                netPairTypeDialog.click = {
                    netPairTypeDialog.dismissDialog()
                    CommonData.BACK_CODE = 0
                    ARouter.getInstance().build("/device/DeviceActivity")
                        .withInt("flag", it).navigation()
                }

            }
        }
    }

    /**
     * Created on first use with requireContext, so it must first be touched while the fragment is
     * attached.
     */
    private val netPairTypeDialog:NetPairTypeDialog by lazy { NetPairTypeDialog(requireContext()) }

    /**
     * 根据是否绑定设备切换首页各视图的显示
     */
    private fun setVisibilityOnBindDevice(isBand: Boolean) {
        // Bound: addDeviceView is hidden, "0" shows the static messages, the listed values show
        // chat and input, and other values change nothing else. Unbound: both message views are
        // cleared and only the add-device view and unbind tip stay visible.
        launch(CoroutineConfig.exceptionHandler) {
            if (isBand) {
                binding?.addDeviceView?.visibility = View.GONE
                when (ApiEndpoints.server) {
                    "0" -> {
                        binding?.staticMessageView?.initData()
                        binding?.staticMessageView?.visibility = View.VISIBLE
                        binding?.chatMessageView?.visibility = View.GONE
                        binding?.chatControlView?.visibility = View.GONE
                        binding?.marqueeView?.visibility = View.VISIBLE
                        binding?.unbindTipBinding?.tip?.visibility = View.GONE
                    }

                    "54u0haaf5wm", "p72f892q1lv", "fy5rthx8c8o", "T_p72f892q1lv", "T_54u0haaf5wm" -> {
                        binding?.chatMessageView?.loadInitData()
                        binding?.staticMessageView?.visibility = View.GONE
                        binding?.chatMessageView?.visibility = View.VISIBLE
                        binding?.chatControlView?.visibility = View.VISIBLE
                        binding?.marqueeView?.visibility = View.VISIBLE
                        binding?.unbindTipBinding?.tip?.visibility = View.GONE
                    }
                }
            } else {
                binding?.addDeviceView?.visibility = View.VISIBLE
                binding?.staticMessageView?.clearData()
                binding?.chatMessageView?.clearData()
                binding?.staticMessageView?.visibility = View.GONE
                binding?.chatMessageView?.visibility = View.GONE
                binding?.chatControlView?.visibility = View.GONE
                binding?.marqueeView?.visibility = View.GONE
                binding?.unbindTipBinding?.tip?.visibility = View.VISIBLE
            }
        }


    }

}
