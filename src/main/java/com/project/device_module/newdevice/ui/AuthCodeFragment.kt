/*
 * Dialog that unbinds a device with a four-character code. The code input stores each finished
 * code and turns the submit button on or off. Submit checks the code with checkPwd, hides the
 * keyboard and cancels toasts. It then passes 200 to delayDoTask, which starts unbindByCode with
 * serialNumber. On success the dialog dismisses itself and passes true to onResult, and on failure
 * it stays open. The presenter is created in initData, so the submit handler relies on initData
 * having run.
 */
package com.project.device_module.newdevice.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import app.util2.PrefsHelper
import com.project.componentlibrary.base.CompBaseDialogFragment
import com.project.device_module.R
import com.project.device_module.databinding.AuthCodeFragmentBinding
import com.project.device_module.newdevice.presenter.AuthCodePresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import toast.ToastHelper

/**
 * AuthCodeFragment
 * 解绑设备弹窗弹框
 */
class AuthCodeFragment : CompBaseDialogFragment() {

    lateinit var binding: AuthCodeFragmentBinding
    private lateinit var authCodePresenter: AuthCodePresenter
    private val token by lazy {
        PrefsHelper.getToken(context)
    }

    /**
     * The caller sets this before showing the dialog, and it is the serial sent to unbindByCode.
     */
    var serialNumber:String = ""
    /**
     * Stays null until the input reports a finished code, so submit does nothing before then.
     */
    private var authCode:String?= null

    companion object{
        fun getInstance():AuthCodeFragment{
            return AuthCodeFragment()
        }
    }
    override fun getResourceId(): Int {
        return R.layout.auth_code_fragment
    }

    override fun initData() {
        authCodePresenter = AuthCodePresenter(context, this)
    }
    override fun initEvent() {
        binding.authCodeVinput.setOnCompleteListener {
            authCode = it
        }
        binding.authCodeVinput.setWatcherListener{ binding.authCodeSubmitTv.isEnabled = it }
        binding.authCodeVinput.setVisibleInput()

        binding.authCodeCloseIv.viewOnClick {
            dismiss()
        }

        binding.authCodeSubmitTv.viewOnClick {
            authCode?.let {
                  if(authCodePresenter.checkPwd(it)){
                      binding.authCodeVinput.closeSoftKey()
                      ToastHelper.cancelMsg()
                      delayDoTask(200){
                          MainScope().launch(CoroutineConfig.getExceptionHandler()) {
                              // Inside this callback `it` is the success flag, while the outer
                              // `it` is the code sent to unbindByCode.
                              authCodePresenter.unbindByCode(token, serialNumber, it) {
                                  if (it) {
                                      dismiss()
                                      onResult?.invoke(it)
                                  }
                              }
                          }
                      }
                  }

            }

        }
    }

    override fun lazyData() {
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<AuthCodeFragmentBinding>(inflater, R.layout.auth_code_fragment, container, false)

        return binding.root
    }

    override fun setDialog() {
        val dialog = dialog!!.window
        val wlp = dialog?.attributes
        dialog?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        wlp?.let {
            wlp.dimAmount = 0.25f
            wlp.gravity = Gravity.CENTER
            wlp.windowAnimations = com.project.commonlibrary.R.style.dialog_fragment_animation
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Width is 80% of the screen width in pixels, so 1080 px gives 864 px, and height
            // follows the content.
            wlp.width = (DensityUtils.getWidthInPx(context) * 0.8f).toInt()
        }
        dialog?.setAttributes(wlp)
    }

    /**
     * Called only with true, after dismiss, when the unbind succeeds; a failed unbind does not
     * call it.
     */
    public var onResult:((Boolean)->Unit)? = null
}
