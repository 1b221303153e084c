/*
 * Holds view visibility flags for a figure screen and shows a toast when an IM message of type
 * 2020 arrives. The previous button starts hidden and the next button starts shown. Callers supply
 * a Context through setContext and then register imCallback with addIMListener. Because imCallback
 * is a val, both addIMListener and removeIMListener pass the same lambda, so removal can match it.
 */
package com.project.figure

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import java.lang.ref.WeakReference

class FigureViewModel :ViewModel(){
    /**
     * The Context is held weakly so that this ViewModel does not keep it alive.
     */
    private var contextRef:WeakReference<Context>?=null
    var ffFgMainLoadLl_visible = MutableLiveData<Boolean>()
    var ffFgMainPreIv_visible = ObservableBoolean()
    var ffFgMainNextIv_visible = ObservableBoolean()
    var enableSubmitButton = ObservableBoolean()
    init {
        ffFgMainPreIv_visible.set(false)
        ffFgMainNextIv_visible.set(true)
    }
    /**
     * messageType is converted with toInt before matching, so every other type falls through the
     * when and does nothing.
     */
    private val imCallback : ((IMContent)->Unit)={
        when (it.messageType.toInt()) {
            // Only type 2020 is handled; code 200 means success. Messages come on the IM thread,
            // the toast goes out on the main one.
            2020-> Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    if(it.code == 200) contextRef?.get()
                    else contextRef?.get(),
                    if (it.code == 200) "设备配置成功" else "设备配置失败",Toast.LENGTH_SHORT)
                .show()
            }
        }
    }

    fun addIMListener(){
        IMControlManager.getInstance().addCallBack(imCallback)
    }

    fun removeIMListener(){
        IMControlManager.getInstance().removeCallBack(imCallback)
    }
    /**
     * contextRef is read when the posted toast block runs, so this must be set before a 2020
     * message arrives.
     */
    fun setContext(context: Context){
        contextRef = WeakReference(context)
    }
}
