/*
 * Implements the personal profile page, which shows the user's name, avatar and gender, routes
 * menu taps to other screens, and tracks app and device update state. onCreate obtains
 * MineViewModel. onViewCreated loads user info through the presenter, binds it and caches it in
 * CommonData, then subscribes to the view model's LiveData. Version results set the hasNew* flags
 * and red dots, and the click handlers later read those flags to decide whether to open an update
 * dialog. Most device actions are gated on the serial number stored in PrefsHelper; null means no
 * device is bound.
 */
package com.project.mine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.EventClick
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.eventbuslibrary.RxNewBus
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.R
import com.project.mine.databinding.MineNewFragmentMainBinding
import com.project.mine.presenter.MinePresenter
import com.project.mine.presenter.MinePresenter2
import com.project.mine.presenter.MinePresenterOld
import com.project.mine.ui.activity.AboutActivity
import com.project.mine.ui.activity.FeedBackActivity
import com.project.mine.ui.activity.SettingActivity
import com.project.mine.viewModel.MineViewModel
import com.project.otalibrary.model.AppVersionModel
import com.project.otalibrary.model.DeviceVersionModel
import com.project.otalibrary.progressDialog.DownloadDialog
import app.rx.BooleanBox
import app.util2.PrefsHelper
import app.clicklimit.viewOnClick
import com.alibaba.android.arouter.launcher.ARouter
import image.ImageLoader
import logging.CoroutineConfig
import logging.Logger2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 个人
 */
class MineFragment : BaseMvpFragment<MinePresenter2, MineNewFragmentMainBinding>() {

    /**
     * Assigned in onCreate, which runs before onViewCreated, so observeLiveData sees a non-null
     * value in the normal lifecycle.
     */
    var viewModel: MineViewModel? = null

    /**
     * Created on the first in-progress restore callback, then reused for every later one, so its
     * text and click listener are set only once.
     */
    private var tipDialog: ShowTipDialog? = null

    //是否有新的设备版本信息
    private var hasNewDeviceVersion: Boolean = false

    //是否有新的app版本信息
    private var hasNewAppVersion: Boolean = false

    //新的设备版本名称
    private var deviceVersionName: String? = null

    /**
     * Each dialog is built lazily with requireContext, so it must first be touched while attached.
     * Separate instances keep the logout, app and device listeners from replacing one another.
     */
    private val msgDialog by lazy {
        ShowTipDialog(requireContext())
    }

    private val  appMsgDialog by lazy {
        ShowTipDialog(requireContext())
    }

    private val  appDownloadDialog by lazy {
        DownloadDialog(requireContext())
    }

    private val  deviceMsgDialog by lazy {
        ShowTipDialog(requireContext())
    }

    /**
     * Registered for restoreAppItem through EventClick. When a restore is already in progress,
     * confirming posts BooleanBox(true) on RxNewBus, while cancelling calls EventClick's resetTime
     * instead. Otherwise only a toast is shown.
     */
    private val restoreCallback: (Boolean, Boolean) -> Unit = { alreadyInProgress, requestSuccessful ->
        if (alreadyInProgress) {
            if (tipDialog == null) {
                tipDialog = ShowTipDialog(requireContext())
                tipDialog?.setDialogStyle(
                    getString(com.project.commonlibrary.R.string.dialog_tip_title),
                    getString(R.string.image_resume_tips)
                )
                tipDialog?.setClickEvent { result ->
                    if (result) {
                        RxNewBus.postEvent(BooleanBox(true))
                    } else {
                        EventClick.eventClick.resetTime()
                    }
                }
            }
            tipDialog?.showDialog()
        } else {
            // For example, (false, true) shows image_resuming_toast and (false, false) shows
            // image_resume_syncing_toast.
            showToastRes(if (requestSuccessful) R.string.image_resuming_toast else R.string.image_resume_syncing_toast)
        }
    }

    override fun bindView(view: View) = MineNewFragmentMainBinding.bind(view)

    /**
     * Supplies MinePresenter as the MinePresenter2 implementation, while getOldPresenter supplies
     * MinePresenterOld for the same type, both built on the current context.
     */
    override fun getGptPresenter(): MinePresenter2? = MinePresenter(requireContext())

    override fun getOldPresenter(): MinePresenter2? = MinePresenterOld(requireContext())

    override fun getResourceId(): Int = R.layout.mine_new_fragment_main

    /**
     * Only wires the click handlers; data loading happens in onViewCreated and lazyData.
     */
    override fun initData() {
        initViewEvents()
    }

    override fun lazyData() {
        // Returns early with no bound device, so screen status is fetched only for a bound device.
        // A null status makes the !! below throw inside the coroutine, which then reaches
        // CoroutineConfig.exceptionHandler.
        getSerialNumber() ?: return
        launch(CoroutineConfig.exceptionHandler) {
            val status = presenter?.getScreenStatus()
            binding?.setScreenItem?.setScreenStatus(status!!)
        }
    }

    private fun getSerialNumber(
    ): String? {

        // A null result is the "no bound device" signal tested throughout this class. Some checks
        // test only for null and others for null or empty.
        return PrefsHelper.getSeriNum(context)

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives view recreation but not the
        // fragment.
        viewModel = getFragmentViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun onDestroy() {
        // The restore view is removed from EventClick before destruction, and mainScope is
        // cancelled afterward so the coroutines it runs stop.
        EventClick.eventClick.clearView(binding?.restoreAppItem)
        super.onDestroy()
        mainScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds from the cached CommonData copy on every resume, so user data stored there since
        // the page was last shown appears without a new request.
        bindUserInfo(CommonData.get().userInfoModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetched info is bound first and then cached in CommonData, which onResume and
        // several click handlers read later.
        launch(CoroutineConfig.exceptionHandler) {
            val userInfo = presenter?.getUserInfo()
            bindUserInfo(userInfo)
            CommonData.get().userInfoModel = userInfo
        }
        observeLiveData()
    }

    private fun observeLiveData() {
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed even though
        // the view model survives.
        viewModel?.otaLiveData?.observe(viewLifecycleOwner) {
            onDeviceVersionChanged(it)
        }

        viewModel?.imLiveData?.observe(viewLifecycleOwner) {
            onImMessageChanged(it)
        }

        viewModel?.appOtaLiveData?.observe(viewLifecycleOwner) {
            onAppVersionChanged(it)
        }
        shareViewModel?.hasSerialNum?.observe(viewLifecycleOwner) { hasSerialNum ->
            runOnUiThread {
                // Only a true value acts. False neither hides the word list nor cancels update
                // checks.
                if (hasSerialNum) {
                    updateWordListVisibility()
                    checkUpdate()
                }
            }
        }
    }



    private fun onDeviceVersionChanged(it: Any?) {
        // Only a model whose upgrade flag is true changes state, and other values never clear an
        // existing red dot.
        if (it is DeviceVersionModel && it.data?.upgrade == true) {
            setDeviceVersionState(true, it.data?.latestVersionName)

        }
    }

    private fun onImMessageChanged(it: Any?) {
        runOnUiThread {
            when (it) {
                is JSONObject -> {
                    // Among JSON messages, only messageType "9000" produces the updating toast.
                    // Any Boolean value, true or false, shows the query failure toast.
                    if (it["messageType"] != "9000") return@runOnUiThread
                    toast(this, getString(R.string.device_updating))
                }
                is Boolean -> toast(this, getString(R.string.query_device_fail))
            }
        }
    }

    private fun onAppVersionChanged(it: Any?) {
        if (it is AppVersionModel && it.data?.upgrade == true) {
            setAppVersionState(true)
        }
    }

    private fun triggerLogout() {
        // Logout is only signalled through the shared view model, and this fragment performs no
        // navigation itself.
        shareViewModel?.logout?.value = true
    }

    private fun initViewEvents() {
        //o2o
        binding?.o2oItem?.viewOnClick {
            ARouter.getInstance().build("/o2o/O2OMainActivity").navigation()
        }

        //还原App
        binding?.restoreAppItem?.let { EventClick.eventClick.addSetViewClick(it, restoreCallback) }

        //意见和反馈
        binding?.item1Binding?.issueLayout?.viewOnClick {
            val serialNum = getSerialNumber()
            if (serialNum == null) {
                toast(this, getString(R.string.bind_device_tip))
                return@viewOnClick
            }

            // If no user info has been cached yet, the tap does nothing and shows no message.
            CommonData.get().userInfoModel?.data?.user?.let { user ->
                ARouter.getInstance().build("/issue/IssueActivity")
                    .withString("avatar", user.avatar)
                    .withInt("gender", user.gender)
                    .navigation()
            }
        }
        //消息中心
        binding?.item1Binding?.messageLayout?.viewOnClick {
            val serialNum = getSerialNumber()
            if (serialNum != null) {
                ARouter.getInstance().build("/remind/RemindActivity").navigation()

            } else {
                showToastRes(R.string.bind_device_tip)
            }
        }

        //用户修改资料
        binding?.userUpdateText?.viewOnClick {
            // Editing the profile stays disabled until user info has loaded into CommonData.
            if (CommonData.get().userInfoModel == null) return@viewOnClick
            activity?.let {
                StartActivityEngine.internalStartActivity(it, SettingActivity::class.java, arrayOf("type" to 2))
            }
        }

        binding?.logoutBinding?.text?.viewOnClick {
            msgDialog.setDialogStyle(getString(R.string.dialog_tip_title), getString(R.string.user_logout))
            msgDialog.showDialog()
            // The listener is set again on every tap, replacing the previous one. On confirm,
            // logout runs in a coroutine and the logout signal fires after presenter.logout
            // returns.
            msgDialog.setClickEvent {
                if (it) {
                    launch {
                        presenter?.logout()
                        onLogoutSuccess()
                    }
                }
            }
        }

        binding?.kugouItem?.viewOnClick {
            val serialNum = getSerialNumber()
            // Unlike the null-only checks elsewhere, isEmpty also blocks an empty serial string,
            // and the block gives no toast.
            if(!TextUtils.isEmpty(serialNum)){
                activity?.let {
                    StartActivityEngine.internalStartActivity(it, SettingActivity::class.java, arrayOf("type" to 5))
                }
            }
        }

        //绑定设备
        binding?.bindDeviceItem?.viewOnClick {
            val serialNum = getSerialNumber()
            if (serialNum != null) {
                ARouter.getInstance()
                    .build("/device/DeviceActivity")
                    .withInt("type", 7)
                    .navigation()

            } else {
                showToastRes(R.string.bind_device_tip)
            }
        }

        //设备联网
        binding?.setWifiItem?.viewOnClick {
            val serialNum = getSerialNumber()
            if (serialNum != null) {
                // The stored pairing type is passed through unchanged as the flag extra, and
                // action 1 goes along with it.
                val netPairType = SPUtils.getInstance().getInt("NET_PAIR_TYPE")
                ARouter.getInstance()
                    .build("/device/DeviceActivity")
                    .withInt("flag", netPairType)
                    .withInt("action", 1)
                    .navigation()
            } else {
                showToastRes(R.string.bind_device_tip)
            }
        }

        //个性设置
        binding?.characterSettingItem?.viewOnClick {
            activity?.let {
                StartActivityEngine.internalStartActivity(it, SettingActivity::class.java, arrayOf("type" to 6))
            }
        }

        //词表管理
        binding?.wordListItem?.viewOnClick {
            ARouter.getInstance().build("/chat/ChatWordListActivity").navigation()
        }

        //sf
        binding?.versionUpdateItem?.viewOnClick {
           // With a known new app version, selectPicture receives two callbacks: the first opens
           // the app update dialog and the second shows the no-version toast.
           if(hasNewAppVersion){
               viewModel?.selectPicture(requireActivity(), { showAppOtaDialog() }, {
                   toast(this, R.string.toast_sf_no_version)
               })
           }else{
               toast(this, R.string.toast_sf_no_version)
           }
        }
        //设备ota信息显示
        binding?.deviceUpdateItem?.viewOnClick {
            // The bound-device check comes first, so an unbound user sees the bind tip even when
            // an update flag is set.
            if (getSerialNumber() == null) {
                showToastRes(R.string.bind_device_tip)
                return@viewOnClick
            }
            if (hasNewDeviceVersion) {
                showDeviceOtaDialog()
            } else {
                toast(this, R.string.toast_sf_no_version)
            }


        }

        //意见反馈
        binding?.feedbackItem?.viewOnClick {
            activity?.let {
                StartActivityEngine.internalStartActivity(it, FeedBackActivity::class.java, emptyArray())
            }
        }

        //关于
        binding?.aboutItem?.viewOnClick {
            activity?.let {
                StartActivityEngine.internalStartActivity(it, AboutActivity::class.java, emptyArray())
            }
        }
        // Every "T" in the version name is removed, for example "1.2.3T" becomes "1.2.3".
        binding?.versionUpdateItem?.setVersion(CommonData.get().getVersionName().replace("T",""))
        binding?.setScreenItem?.viewOnClick {
            updateScreenStatus()
        }
    }


    private fun updateScreenStatus() {
        // A missing "Screen" value counts as 1. A stored 1 requests 0, and any other value
        // requests 1.
        val localStatus = PrefsHelper.getObjectData(context, "Screen") as Int? ?: 1
        val newLocalStatus = if (localStatus == 1) 0 else 1
        launch(CoroutineConfig.exceptionHandler) {
            var status: Int? = presenter?.postScreenStatus(newLocalStatus)
            // -1 means the request failed, and nothing changes. Otherwise the UI, toast and stored
            // value all use the returned status rather than the requested one. A null status also
            // passes this test and then throws at the !! below.
            if (status != -1) {
                Logger2.e("输出 是否关闭  $status")
                binding?.setScreenItem?.setScreenStatus(status!!)
                val resId = if (status == 1) R.string.user_time_toast_open else R.string.user_time_toast_close
                toast(this@MineFragment, resId)
                PrefsHelper.saveObjectData(context, "Screen", status)
            }

        }
    }


    //更新设备版本信息
    private fun showDeviceVersion(deviceVersion: String?) {
        if (deviceVersion != null) {
            // Adds a "v" prefix, so "2.0" shows as "v2.0". A null name leaves the previous text in
            // place.
            binding?.deviceUpdateItem?.setVersion("v$deviceVersion")
        }
    }

    /**
     * @param hasNewDeviceVersion true 有新版本，false 无新版本
     * @param deviceVersionName 设备版本名称
     */
    private fun setDeviceVersionState(hasNewDeviceVersion: Boolean, deviceVersionName: String?) {
        // Both flag and name are stored so that bindUserInfo can restore the label and red dot
        // after a resume.
        this.hasNewDeviceVersion = hasNewDeviceVersion
        this.deviceVersionName = deviceVersionName
        binding?.deviceUpdateItem?.showRedDot(hasNewDeviceVersion)
        showDeviceVersion(deviceVersionName)

    }

    /**
     * @param hasNewAppVersion true 有新版本，false 无新版本
     */
    private fun setAppVersionState(hasNewAppVersion: Boolean) {
        this.hasNewAppVersion = hasNewAppVersion
        binding?.versionUpdateItem?.showRedDot(hasNewAppVersion)
    }


    private fun bindUserInfo(userInfoModel: UserInfoModel?) {

        // The whole user section is skipped when data or user is missing. When the avatar is
        // non-empty, the URL is saved to prefs and loaded. Otherwise gender 1 or 2 picks a
        // placeholder, and any other gender leaves the current image.
        if (userInfoModel?.data?.user != null) {
            val user = userInfoModel.data?.user
            binding?.userNiceText?.text = user?.nickName
            if (!TextUtils.isEmpty(user?.avatar)) {

                PrefsHelper.saveString(requireContext(), PrefsHelper.userAvatarKey, user?.avatar)

                ImageLoader.loadImage(user?.avatar, binding?.userAvatar)

            } else {
                when {
                    user?.gender == 1 -> {
                        binding?.userAvatar?.setImageResource(com.project.commonlibrary.R.mipmap.ic_sex_man)
                    }

                    user?.gender == 2 -> {
                        binding?.userAvatar?.setImageResource(com.project.commonlibrary.R.mipmap.ic_sex_woman)
                    }
                }
            }


            when {
                user?.gender == 1 -> {
                    binding?.userSexImage?.setImageResource(R.mipmap.ic_mine_m)
                }

                user?.gender == 2 -> {
                    binding?.userSexImage?.setImageResource(R.mipmap.ic_mine_wm)
                }

            }

        }

        // This runs whether or not user data was present, so update state is reapplied on each
        // bind.
        if (hasNewDeviceVersion) {
            showDeviceVersion(deviceVersionName)
        }

        binding?.deviceUpdateItem?.showRedDot(hasNewDeviceVersion)

        // Both items are hidden when the serial number is null or empty.
        binding?.deviceUpdateItem?.visibility = if (TextUtils.isEmpty(getSerialNumber())) View.GONE else View.VISIBLE
        binding?.setScreenItem?.visibility = if (TextUtils.isEmpty(getSerialNumber())) View.GONE else View.VISIBLE
    }

    private fun showToastRes(stringId: Int) {
        toast(this, getString(stringId))
    }


    private fun onLogoutSuccess() {
        triggerLogout()
    }

    private fun showDownloadDialog(){
        appDownloadDialog.show()
    }

    /**
     * 显示app的ota信息
     */
    private fun showAppOtaDialog() {

        // Confirming shows the download dialog, then clears the new-version flag and red dot
        // before updateApp runs, so the dot disappears even if the update later fails.
        appMsgDialog.apply {
            setAutoDismissDialog(true)
            setDialogStyle(
                context.getString(com.project.otalibrary.R.string.dialog_version_title),
                context.getString(com.project.otalibrary.R.string.dialog_app_version_content),
                rightBtn = context.getString(com.project.otalibrary.R.string.dialog_version_update)
            )
            setClickEvent { confirm ->
                if (confirm) {

                    showDownloadDialog()
                    setAppVersionState(false)
                    launch(CoroutineConfig.exceptionHandler){
                        viewModel?.updateApp(context)
                    }

                }
            }
            showDialog()
        }
    }


    private fun checkUpdate(){

        // The device check runs only for a bound device, while the app check always runs. Both run
        // in one coroutine, so the app check waits for the device check to finish.
        launch(CoroutineConfig.exceptionHandler){

            if(getSerialNumber()!=null){
                viewModel?.checkDeviceVersion()
            }

            viewModel?.checkAppVersion()

        }


    }

    //显示设备ota提示
    private fun showDeviceOtaDialog(){
        deviceMsgDialog.apply {
            setAutoDismissDialog(true)
            setDialogStyle(
                context.getString(com.project.otalibrary.R.string.dialog_version_title),
                context.getString(com.project.otalibrary.R.string.dialog_device_version_content),
                rightBtn = context.getString(com.project.otalibrary.R.string.dialog_version_update)
            )
            setClickEvent { confirm ->
                if (confirm) {

                    // Passing "" rather than null makes showDeviceVersion set the label to just
                    // "v".
                    setDeviceVersionState(false, "")

                    launch(){
                        viewModel?.postUpdateCommand(context)
                    }

                }
            }
            showDialog()
        }

    }

    private fun updateWordListVisibility() {
        // Visible only when the presenter allows the word list page and the serial number is
        // non-empty. A null presenter counts as not allowed.
        binding?.wordListItem?.visibility = if (presenter?.showWordListPage() == true && !getSerialNumber().isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
