/*
 * Decides where the app goes at launch. initData starts a coroutine that loads the app id list and
 * stores the matching entry as the endpoint base info. It then posts a jump to the login or main
 * screen based on whether a token is stored. Both jump lambdas finish this activity, so it leaves
 * the back stack.
 */
package com.project.obexclientbase.main.activity

import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.service.ApiListService
import com.project.login.activity.LoginActivity
import com.project.obexclientbase.R
import logging.CoroutineConfig
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch

class BootActivity : BaseActivity() {

    /**
     * Opens MainActivity with no extras and no added flags, then finishes this screen.
     */
    private val _goMain =   {
        startActivity(StartActivityEngine.createIntent(this, MainActivity::class.java, arrayOf()).addFlags(0))
        finish()
    }

    /**
     * With no stored SERVER_KEY, this opens LoginActivity directly with type 15. Otherwise it
     * routes by the ARouter path with flag 0.
     */
    private val _goLogin =   {
        val serverKey = SPUtils.getInstance().getString("SERVER_KEY")
        if (serverKey.isNullOrEmpty()) {
            startActivity(StartActivityEngine.createIntent(this, LoginActivity::class.java, arrayOf("type" to 15)).addFlags(0))
        } else{
            ARouter.getInstance().build("/login/LoginActivity").withInt("flag",0).navigation()
        }
        finish()
    }

    override fun getResourceId(): Int {
        return R.layout.activity_boot
    }

    override fun initData() {
        setStatusBarTransparent(true)
        getApiList()

        // Only a null token leads to login. Any stored token goes to the main screen.
        if (PrefsHelper.getToken(applicationContext) == null){
            // A delay of 0 still queues the jump on the handler, so it runs after initData returns
            // rather than inline.
            handler.postDelayed(_goLogin, 0)
        } else{
            handler.postDelayed(_goMain, 0)
        }
    }

    private fun getApiList() {
        // This runs asynchronously, and the jump posted in initData does not wait for its result.
        launch(CoroutineConfig.exceptionHandler) {
            val apiListModelBase = ApiListService.apiListService.getApiList("https://opt.service.example/clientapp/appid/list")

            if (apiListModelBase.isSuccess) {
                apiListModelBase.data?.let { data ->
                    data.list?.let { list ->
                        val serverKey = SPUtils.getInstance().getString("SERVER_KEY")
                        // With no stored key, the first entry is used. Otherwise every entry whose
                        // appid equals the key is applied in turn, so the last match wins and no
                        // match leaves the base info untouched.
                        if (serverKey.isNullOrEmpty()) {
                            ApiEndpoints.setBaseInfo(list[0].toJson())
                        } else {
                            list.forEach {
                                if (it.appid == serverKey) {
                                    ApiEndpoints.setBaseInfo(it.toJson())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
