/*
 * Shows a bottom dialog listing Wi-Fi networks. Tapping one writes its wifiName into a caller's
 * SSID field and closes the dialog. The expected order is setView with the EditText, setData with
 * the list, then showDialog. Both lazy members are forced during init, so the dialog and adapter
 * exist from construction.
 */
package com.project.device_module.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import com.project.commonlibrary.loadpw.StyledDialog
import com.project.commonlibrary.widget.VerticalLineDecoration
import com.project.device_module.R
import com.project.device_module.adapter.WifiListAdapter
import com.project.device_module.model.WifiModel

class WifiListDialog(val context: Context) {

    /**
     * The init block calls setContentView on this, so the lazy value is created at construction,
     * not at first show.
     */
    private val dialog by lazy {
        StyledDialog(
            context,
            R.style.bottomPopDialog
        )

    }
    private val wifiAdapter by lazy { WifiListAdapter() }
    /**
     * Stays null until setView is called. A tap before that only closes the dialog and discards
     * the chosen name.
     */
    private var ssidEditText: EditText? = null
    private var recyclerView: RecyclerView

    init {
        // Inflated with a null parent. The dialog's size comes from the window attributes set at
        // the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_list_wifi, null)
        dialog.setContentView(view)

        view.findViewById<View>(R.id.dv_fg_wifi_close_iv).viewOnClick {
            dismissDialog()
        }

        recyclerView = view.findViewById(R.id.dv_fg_wifi_list_rv)

        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            VerticalLineDecoration(
                //分割线
                10
            )
        )
        recyclerView.adapter = wifiAdapter


        wifiAdapter.setClickListener { wifiModel ->
            //设置wifi名称
            ssidEditText?.setText(wifiModel.wifiName)

            dismissDialog()
        }


        //初始化dialog
        val window = dialog.window
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        // Sets the height to 70% of the screen height in pixels, for example 2000 px gives 1400.
        // The width is the full screen width, and gravity pins the window to the bottom.
        lp?.height = (DensityUtils.getHeightInPx(context) * 0.7f).toInt()
        lp?.width = DensityUtils.getWidthInPx(context)
        dialog.window?.attributes = lp
    }

    fun setData(listWifiModel: ArrayList<WifiModel>) {
        wifiAdapter.setData(listWifiModel)
    }

    fun setView(ssidEt: EditText) {
        this.ssidEditText = ssidEt
    }

    fun showDialog() {
        // Guarded so that a second call while visible does not show it again.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
