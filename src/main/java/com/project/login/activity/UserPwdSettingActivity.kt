/*
 * Shows the password-setting fragment under a transparent status bar on the screen reached through
 * its router path.
 */
package com.project.login.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.project.baselibrary.base.BaseActivity
import com.project.login.R
import com.project.login.fragment.UserSetPwdFragment

@Route(path = "/login/UserPwdSettingActivity")
class UserPwdSettingActivity : BaseActivity() {

    override fun getResourceId(): Int = R.layout.activity_userpwdsetting

    override fun initData() {
        setStatusBarTransparent(true)
        addFragment(UserSetPwdFragment(), R.id.fragment_container)
    }

    /**
     * After the default back handling, the activity also calls finish itself.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
