/*
 * Shows the signed-in user's profile from the shared CommonData model and lets the user edit
 * nickname and gender; password setup is handed to a routed screen. loadUserInfo fills the fields
 * and wires the click handlers. Saving checks the name through the presenter, sends the change in
 * a coroutine, and then onModifyFinished writes the new values back into the shared model and
 * closes the page. The fragment registers on RxNewBus while loading and unregisters in onDestroy,
 * and in between "update" or "reset" events mark the password as set.
 */
package com.project.mine.ui.fragment

import android.view.View
import android.widget.ImageView
import annotations.Subscribe
import app.clicklimit.viewOnClick
import com.project.baselibrary.base.BaseMvpFragment
import com.project.eventbuslibrary.RxNewBus
import com.project.eventbuslibrary.ktanno.ThreadModel
import com.project.globalinfolibrary.CommonData
import com.project.mine.R
import com.project.mine.databinding.UserFragmentUinfoBinding
import com.project.mine.presenter.BaseUserPresenter
import com.project.mine.presenter.UpdatePresenter
import com.project.mine.presenter.UpdatePresenterOld
import app.rx.ObjectBox
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import com.alibaba.android.arouter.launcher.ARouter

class UserInfoFragment : BaseMvpFragment<BaseUserPresenter, UserFragmentUinfoBinding>() {

    private var nickName: String = ""
    /**
     * Gender code sent on save: the man row sets 1 and the woman row sets 2.
     */
    var gender: Int = 1
    /**
     * 是否已经设置过密码
     */
    private var hasPassword = false
    private var account = ""

    override fun getResourceId(): Int {
        return R.layout.user_fragment_uinfo
    }

    override fun bindView(view: View): UserFragmentUinfoBinding? {
        return UserFragmentUinfoBinding.bind(view)
    }

    override fun getGptPresenter(): BaseUserPresenter? {
        return UpdatePresenter(
            context = requireContext(),
        )
    }

    override fun getOldPresenter(): BaseUserPresenter? {
        return UpdatePresenterOld(
            context = requireContext(),
        )
    }

    override fun initData() {
        val titleText: String = getString(R.string.user_info_title)
        setTitle(titleText)

        loadUserInfo()
    }

    fun handlerBackPressed(): Boolean = true

    // ====================================================================================
    // 数据加载
    // ====================================================================================

    /**
     * 加载用户基础信息，并设置页面点击事件
     */
    private fun loadUserInfo() {
        val userInfoModel = CommonData.get().userInfoModel
        userInfoModel?.let { model ->

            model.data?.let { data ->
                data.user?.apply {
                    this@UserInfoFragment.nickName = nickName
                    this@UserInfoFragment.gender = gender
                    binding?.niceEt?.setText(this@UserInfoFragment.nickName)
                    selectGender(this@UserInfoFragment.gender)
                    username?.let {
                        account = it
                        binding?.phoneTv?.text = it
                    }
                    // When both username and mobile exist, mobile is applied second, so it wins
                    // for account and for the shown text.
                    mobile?.let {
                        account = it
                        binding?.phoneTv?.text = it
                    }
                    this@UserInfoFragment.hasPassword = isHasPassword
                    binding?.pwdTv?.text =
                        if (this@UserInfoFragment.hasPassword) getString(R.string.user_reset) else getText(R.string.user_no_setting)
                }
            }
        }

        binding?.saveTv?.viewOnClick {
            val v = binding?.niceEt?.text
            val newName = v.toString().trim()
            val check = presenter?.checkNiceName(newName)
            // checkNiceName returns an Int string resource id when the name is rejected; any other
            // result, null included, lets the save go ahead.
            if (check is Int) {
                toast(this, getString(check))
            } else {
                // Kept before the request so that onModifyFinished can copy the accepted name into
                // the shared model.
                nickName = newName
                launch(CoroutineConfig.exceptionHandler) {
                    val result =
                        presenter?.doModifyUserInfo(
                            newName, gender
                        )
                    onModifyFinished(result!!)
                }
            }
        }

        // The target screen gets the current hasPassword flag and the mobile number, or an empty
        // string when there is none.
        binding?.pwdRl?.viewOnClick {
            ARouter.getInstance().build(
                "/login/UserPwdSettingActivity"
            ).withBoolean("hasPassWord", hasPassword)
                .withString("mobile", userInfoModel?.data?.user?.mobile ?: "").navigation()
        }
        binding?.manLl?.viewOnClick {
            selectGender(1)
        }

        binding?.womenLl?.viewOnClick {
            selectGender(2)
        }

        // Paired with unRegisterEvent in onDestroy, so events reach this fragment only between
        // loading and destruction.
        RxNewBus.registerEvent(this)
    }

    /**
     * 修改完成。
     * @param isDone 是否修改成功。
     */
    fun onModifyFinished(isDone: Boolean) {

        // On failure the shared model is left as it was, but the page still finishes.
        if (isDone) {
            val userInfoModel = CommonData.get().userInfoModel
            userInfoModel?.data?.user?.let { user ->
                user.nickName = nickName
                user.gender = this.gender
            }
            CommonData.get().userInfoModel = userInfoModel
        }

        finish()
    }

    private fun selectGender(sex: Int) {
        gender = sex
        // The man icon is selected for any value other than 2, so exactly one icon is selected;
        // for example 0 shows man, and 2 shows woman.
        updateSexIcon(sex != 2, binding?.manIv)
        updateSexIcon(gender == 2, binding?.womenIv)

    }

    private fun updateSexIcon(select: Boolean, iv: ImageView?) {
        // Does nothing when the binding view is not present.
        iv ?: return
        val resId = if (select) R.mipmap.ic_o2o_sex_select else R.mipmap.ic_o2o_sex_default
        iv.setImageResource(resId)
    }

    /**
     * 标记已经设置过密码，如果修改密码之后，则需要调用该方法。
     */
    private fun markPasswordSet() {
        // Updates the label, the local flag and the shared model together, so a later loadUserInfo
        // shows the reset label.
        binding?.pwdTv?.text = getString(R.string.user_reset)
        hasPassword = true
        CommonData.get().userInfoModel?.data?.let { data ->
            data.user?.isHasPassword = true
        }
    }

    private fun onUserEvent(event: ObjectBox) {
        // Only the values "update" and "reset" count; any other event value is ignored.
        if (event.value == "update" || event.value == "reset") {
            markPasswordSet()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxNewBus.unRegisterEvent(this)
    }

    /**
     * Delivered on the main thread, so markPasswordSet can change views directly.
     */
    @Subscribe(threadModel = ThreadModel.MAIN)
    fun subscribeData(event: ObjectBox) {
        onUserEvent(event)
    }
}
