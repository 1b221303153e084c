/*
 * Provides a RelativeLayout that inflates the Wi-Fi list item layout into itself and shows one
 * WifiModel's name and a password icon. Every constructor runs initBinding, so the binding exists
 * before setData is called.
 */
package com.project.device_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.project.device_module.R
import com.project.device_module.databinding.DialogListWifiItemBinding
import com.project.device_module.model.WifiModel

class WifiViewHolder:RelativeLayout{
    private var binding:DialogListWifiItemBinding ?= null
    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context,attributeSet) {
        initBinding()
    }
    constructor(context: Context, attributeSet: AttributeSet?, def:Int) : super(context,attributeSet,def) {
        initBinding()
    }
    private fun initBinding(){
        // Passing this as root attaches the item layout as a child of this view, and bind wraps it
        // so that ssidTv and pwdIv can be reached.
        binding = DialogListWifiItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_list_wifi_item,this))
    }

    fun setData(data:WifiModel?){
        // A null model leaves the previous text and icon state unchanged.
        data?.let {
            binding?.ssidTv?.text = it.wifiName
            // GONE rather than INVISIBLE releases the icon's space when isNeedPwd is false.
            binding?.pwdIv?.visibility = if(it.isNeedPwd) VISIBLE else GONE
        }
    }
}
