/*
 * Hosts a logout control for the device whose id is stored in PrefsHelper. A click shows a
 * progress bar, sends an IM message through IMControlManager and passes timeoutTask to
 * requestTimeOut. A callback registered in onViewCreated and removed in onDestroy watches replies.
 * A reply of type "2006" posts LogoutSuccessTask or LogoutFailureTask to the UI thread, and both
 * cancel the timeout and hide the progress bar. If no reply comes first, timeoutTask shows an
 * unbind-failed toast. On success, navigateToLogin clears the user fields and routes to the login
 * screen with request code 1001.
 */
package com.project.mine.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.project.baselibrary.base.BaseMvpFragment
import com.project.device_module.presenter.DeviceUnbindPresenter
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.R
import com.project.mine.databinding.KugouFragmentInfoBinding
import app.clicklimit.viewOnClick
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent

class KugouInfoFragment : BaseMvpFragment<DeviceUnbindPresenter, KugouFragmentInfoBinding>() {
    private var initialized = true
    private var userId: String? = null
    /**
     * Held in a field so that the same function instance given to addCallBack can later be given
     * to removeCallBack.
     */
    private val callBack: (IMContent) -> Unit = { imContent -> handleImContent(imContent) }
    /**
     * Internal so the logout tasks can cancel the same Runnable that requestTimeOut was given.
     */
    internal val timeoutTask = Runnable { showUnbindFailed() }

    override fun getResourceId(): Int {
        return R.layout.kugou_fragment_info
    }

    override fun bindView(view: View): KugouFragmentInfoBinding? {
        return KugouFragmentInfoBinding.bind(view)
    }

    override fun getGptPresenter(): DeviceUnbindPresenter? {
        return DevicePresenter(requireContext())
    }

    override fun getOldPresenter(): DeviceUnbindPresenter? {
        return DevicePresenterOld(requireContext())
    }

    // Gives the logout result tasks access to the view binding
    internal fun currentBinding(): KugouFragmentInfoBinding? = binding

    override fun initData() {
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_kugou_activation), resources.getColor(R.color.color_white))
        setTopPadding(binding?.topRl!!)
        initialized = true

        // Without a stored device id there is nothing to log out, so the screen closes; the logout
        // click is wired only when an id exists.
        userId = PrefsHelper.getObjectData(context, PrefsHelper.deviceIdKey) as String?
        if (TextUtils.isEmpty(userId)) {
            toast(this, R.string.user_kugou_not_full)
            finish()
        } else {
            binding?.logoutTv?.viewOnClick {
                requestStatusUpdate()
                requestTimeOut(timeoutTask)
            }
        }
    }

    private fun handleImContent(imContent: IMContent) {
        // Any result other than "success", including null, takes the failure path.
        if ("2006" == imContent.messageType) {
            activity?.runOnUiThread(
                if (imContent.result == "success") LogoutSuccessTask(this)
                else LogoutFailureTask(this)
            )
        }
    }

    fun navigateToLogin(phoneNum: String?) {
        binding?.userTv?.text = null
        binding?.dateTv?.text = null
        binding?.logoutTv?.visibility = View.GONE
        // userId goes along as "uid"; mobile may be null, which is what LogoutSuccessTask passes.
        ARouter.getInstance().build("/login/KuGouActivity")
            .withString("mobile", phoneNum)
            .withString("uid", userId)
            .withInt("KUGOUTOKENREQCODE", 1001)
            .navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the matching request code together with RESULT_OK hides the progress bar.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            showContentView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun onDetach() {
        // Cancelled here so the timeout toast is not shown for a fragment that has already left.
        cancelTimeOut(timeoutTask)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        showContentView()
    }

    private fun setErrorPageVisible(show: Boolean) {
        binding?.errorPage?.visibility = if (show) View.VISIBLE else View.GONE
        val errorPageBinding = binding?.errorPage?.errorPageBinding
        errorPageBinding?.refreshTv?.viewOnClick {
            showContentView()
            setErrorPageVisible(false)
        }
    }

    private fun showContentView() {
        binding?.logoutPb?.visibility = View.GONE
    }

    private fun requestStatusUpdate() {
        binding?.logoutPb?.visibility = View.VISIBLE
        context?.let {
            // The payload's result field is empty, and the message is addressed to the serial
            // number from PrefsHelper. If the context is gone, nothing is sent, although the
            // progress bar is already visible.
            IMControlManager.getInstance().sendIMMsg(
                "{\"messageType\":\"1013\",\"code\":\"200\",\"result\":\"\"}",
                PrefsHelper.getSeriNum(it)
            )
        }
    }

    private fun showUnbindFailed() {
        if (!isDetached) {
            toast(this, R.string.device_unbind_failed)
        }
    }

    override fun onDestroy() {
        IMControlManager.getInstance().removeCallBack(callBack)
        super.onDestroy()
    }
}
