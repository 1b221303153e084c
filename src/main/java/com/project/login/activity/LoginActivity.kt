/*
 * Shows one login-flow screen, picked in initData from the integer "type" extra, by putting the
 * matching fragment into the single fragment container. Before picking, it sets up the API
 * endpoints from the stored server key. The password and verification-code fragments are kept in
 * fields so that onActivityResult can pass request 11101 on to them, while the web view fragment
 * is held only weakly. Back handling and onDestroy may shut down the shared EventBus, depending on
 * the type that opened the screen and on whether a token is stored.
 */
package com.project.login.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseFragment
import com.project.componentlibrary.base.CompBaseActivity
import com.project.login.R
import com.project.login.fragment.ChooseVersionFragment
import com.project.login.fragment.EmailVeriCodeRegisterFragment
import com.project.login.fragment.ForgetPwdFragment
import com.project.login.fragment.ForgetPwdNextFragment
import com.project.login.fragment.LoginBindPhoneFragment
import com.project.login.fragment.LoginPwdFragment
import com.project.login.fragment.LoginVerCodeFragment
import com.project.login.fragment.RegisterNewFragment
import com.project.login.fragment.RegisterPhoneFragment
import com.project.login.fragment.RegisterPwdFragment
import com.project.login.fragment.RegisterVerificationCodeFragment
import com.project.login.fragment.WebViewFragment
import java.lang.ref.WeakReference
import app.endpoints.ApiEndpoints
import app.rx.EventBus
import app.rx.StringBox
import app.util2.PrefsHelper
import logging.Logger2

@Route(path = "/login/LoginActivity")
class LoginActivity : CompBaseActivity() {

    private var pwdFragment: LoginPwdFragment? = null
    private var verCodeFragment: LoginVerCodeFragment? = null
    /**
     * This is a weak reference, so it does not keep the fragment alive; types 8 and 9 create the
     * fragment once and add it only while the reference still resolves.
     */
    private var webViewRef: WeakReference<WebViewFragment>? = null

    /** 退出去登录标志  = 1 表示退出到登录页面  */
    private var exitToLoginFlag = 0

    /** 跳转到哪个界面 */
    private var loginType: Int? = null

    /**
     * Every content screen goes into the same container in the activity layout.
     */
    private fun addContentFragment(fragment: BaseFragment) {
        addFragment(fragment, R.id.fragment_container)
    }


    /**
     * Reuses the verification-code fragment if one already exists, so the field keeps pointing at
     * the instance that receives forwarded activity results.
     */
    private fun showVerCodeFragment() {
        if (verCodeFragment == null)
            verCodeFragment = LoginVerCodeFragment()
        addContentFragment(verCodeFragment!!)
    }

    override fun getResourceId(): Int = R.layout.activity_login


    override fun initData() {
        setStatusBarTransparent(true)

        // The endpoints are set up before any fragment is added.
        val serverKey= SPUtils.getInstance().getString("SERVER_KEY")
        ApiEndpoints.initApi(serverKey)

        intent?.let {
            // A missing extra gives -1, which falls to the else branch; onDestroy also treats -1
            // the same as type 1.
            loginType = it.getIntExtra("type", -1)
            when (loginType) {
                1 -> {
                    /* 账号登陆*/
                    pwdFragment = LoginPwdFragment()
                    addContentFragment(pwdFragment!!)
                }
                2 -> {
                    /* 忘记密码*/
                    addContentFragment(ForgetPwdFragment())
                }
                3 -> {
                    /* 重置密码*/
                    addContentFragment(ForgetPwdNextFragment())
                }
                4 -> {
                    /* 手机号码注册*/
                    addContentFragment(RegisterPhoneFragment())
                }

                // Shows the same screen as type 4, but also arms onBackPressed to leave the whole
                // task instead of going back one step.
                11 -> {
                    /* 手机号码注册*/
                    exitToLoginFlag = 1
                    addContentFragment(RegisterPhoneFragment())
                }

                5 -> {
                    /* 手机验证码验证*/
                    addContentFragment(RegisterVerificationCodeFragment())
                }
                6 -> {
                    /* 注册设置密码*/
                    addContentFragment(RegisterPwdFragment())
                }
                7 -> {
                    /* 验证码登录 绑定手机号*/
                    addContentFragment(LoginBindPhoneFragment())
                }
                8 -> {
                    // A null or empty url returns from initData without adding any fragment, so
                    // the container stays empty; a missing title becomes an empty string.
                    val url = intent.getStringExtra("url")
                    var title =
                        intent.getStringExtra("title") ?: ""
                    if (url.isNullOrEmpty()) return
                    // The elvis creates a fragment only when no reference exists yet, and its
                    // result is thrown away; the fragment is then added through the weak reference
                    // below.
                    webViewRef ?: WebViewFragment(url, title).also {
                        webViewRef = WeakReference(it)
                    }
                    webViewRef?.get()?.also {
                        addContentFragment(it)
                    }
                }
                9 -> {
                    // Handled the same way as type 8.
                    val url = intent.getStringExtra("url")
                    var title =
                        intent.getStringExtra("title") ?: ""
                    if (url.isNullOrEmpty()) return
                    webViewRef ?: WebViewFragment(url, title).also {
                        webViewRef = WeakReference(it)
                    }
                    webViewRef?.get()?.also {
                        addContentFragment(it)
                    }
                }
                10 -> {
                    addContentFragment(RegisterNewFragment())
                }
                12 -> {
                    // 邮箱注册
                    addContentFragment(EmailVeriCodeRegisterFragment())
                }
                15 -> {
                    var chooseFirstFragment= ChooseVersionFragment()
                    // The optional "path" extra is handed to the fragment before it is added.
                    intent.getStringExtra("path")?.let {
                        chooseFirstFragment.setPath(it)
                    }
                    addContentFragment(chooseFirstFragment)
                }
                else -> {
                    // The saved credentials decide the screen. For example, a stored user name
                    // with no LOGIN_PWD shows the verification-code screen, and both present shows
                    // the password screen.
                    val accountName = PrefsHelper.getUserName(this)
                    val loginPwd =
                        PrefsHelper.getString(this,
                            "LOGIN_PWD"
                        )

                    if (accountName.isNullOrEmpty() || loginPwd.isNullOrEmpty()) {
                        showVerCodeFragment()
                    } else {
                        pwdFragment = LoginPwdFragment()
                        addContentFragment(pwdFragment!!)
                    }
                }
            }
        }
    }


    override fun initEvent() {

    }

    override fun lazyData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 11101 is passed on, to whichever of the two login fragments exists; if both
        // were created, both receive it.
        if (requestCode == 11101) {
            pwdFragment?.activityResult(requestCode, resultCode, data)
            verCodeFragment?.activityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Set only by type 11. This clears the saved user name, posts this route on EventBus, tears
        // the bus down, then finishes this activity and those below it with the same affinity.
        if (exitToLoginFlag == 1) {
            // The flag is reset first, so this path runs only once per arming.
            exitToLoginFlag = 0
            PrefsHelper.saveUserName("", this)
            EventBus.getInstance().post(StringBox("/login/LoginActivity"))
            EventBus.getInstance().onDestroy()
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webViewRef = null
        pwdFragment = null
        verCodeFragment = null
        super.onDestroy()
        Logger2.e("页面销毁了...." + loginType)
        // For the password screen, or an activity opened without a type, a missing stored token
        // shuts down the EventBus; other types leave it running.
        if (loginType == 1 || loginType == -1) {
            if (PrefsHelper.getToken(applicationContext) == null)
                EventBus.getInstance().onDestroy()
        }

    }

}
