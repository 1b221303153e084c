/*
 * Shows a centered dialog with a list of two pairing choices (WiFi and Bluetooth) and reports the
 * tapped row's index through `click`. The init block builds the dialog, sizes it, wires the close
 * view and the radio button, then fills the list; callers set `click` and then call showDialog.
 * The `checked` flag, toggled by the radio button, decides whether a row tap also persists the
 * choice through SPUtils before the callback runs.
 */
package com.project.home.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import app.clicklimit.viewOnClick
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.loadpw.StyledDialog
import com.project.home.R
import org.json.JSONObject
import app.util2.DensityUtils

class NetPairTypeDialog(val context : Context) {

    private var listView: ListView? = null
    private var adapter: PairTypeAdapter? = null
    /**
     * Receives the tapped row index, 0 for WiFi and 1 for Bluetooth in createPairTypes order;
     * while null, a tap only saves the choice, and only if `checked` is set.
     */
    var click : ((Int) -> Unit)? = null

    /**
     * Created on first access, which is the init block's setContentView, so it exists before
     * showDialog or dismissDialog run.
     */
    private val dialog by lazy {
        StyledDialog(context, com.project.commonlibrary.R.style.bottomPopDialog)
    }
    /**
     * Mirrors the radio button's state; it starts false, so nothing is saved until the user ticks
     * it.
     */
    private var checked = false;

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.net_pair_alert_view,null)
        dialog.setContentView(view)
        // Back press and outside touches are ignored, so only the close view or dismissDialog
        // closes the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val params = dialog.window?.attributes
        if (params != null) {
            params.gravity = Gravity.CENTER
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // On a 1080 px wide screen this gives 1080 * 0.7 = 756 px.
            params.width = (DensityUtils.getWidthInPx(context) * 0.7f).toInt()
        }
        // Writing the attributes back applies the gravity and size; if there is no window, params
        // is null and nothing changes.
        dialog.window?.attributes = params

        listView = view.findViewById(R.id.net_pair_type_list)
        val close = view.findViewById<View>(R.id.close_view)
        close.viewOnClick {
            dismissDialog()
        }
        val radioButton = view.findViewById<RadioButton>(R.id.net_pair_radio)
        radioButton.viewOnClick {
            // Toggles by hand from `checked`, because a RadioButton cannot be unchecked by tapping
            // it again.
            radioButton.isChecked = !checked
            checked = !checked
        }

        setupList()
    }

    private fun setupList(){
        // The list is cast to MutableList<Any?> to fit the adapter's type; getView casts each item
        // back to JSONObject.
        adapter = PairTypeAdapter(context, R.layout.net_pair_type_item, createPairTypes() as MutableList<Any?>)
        listView?.adapter = adapter
        listView?.setOnItemClickListener { parent, view, position, id ->
            if (checked){
                SPUtils.getInstance().put("DOT_SHOW_NET_PAIR_ALERT_AGAIN",true)
                SPUtils.getInstance().put("NET_PAIR_TYPE",position)
            }
            click?.invoke(position)
        }
    }

    /**
     * The order of these rows fixes the index that is saved and passed to `click`.
     */
    private fun createPairTypes() : MutableList<JSONObject>{
        val result = mutableListOf<JSONObject>();
        val jo = JSONObject()
        jo.put("name","WIFI配网");
        jo.put("detail","带摄像头的机器");
        jo.put("selected",true);

        val jo2 = JSONObject()
        jo2.put("name","蓝牙配网");
        jo2.put("detail","不带摄像头的机器");
        jo2.put("selected",false);

        result.add(jo)
        result.add(jo2)
        return result
    }

    /**
     * Inflates a fresh row for each position and fills pair_name and pair_detail; items must be
     * JSONObjects with string name and detail values, or the casts throw.
     */
    class PairTypeAdapter(context: Context, private val layoutId: Int, data: MutableList<Any?>) :
        ArrayAdapter<Any?>(context, layoutId, data) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(context).inflate(layoutId,parent,false);
            val name = view.findViewById<TextView>(R.id.pair_name);
            val detail = view.findViewById<TextView>(R.id.pair_detail);
            val tempObj = getItem(position) as JSONObject
            name.text = tempObj.get("name") as CharSequence
            detail.text = tempObj.get("detail") as CharSequence
            return view
        }
    }

    /**
     * The isShowing guard makes repeated dismissDialog calls harmless.
     */
    fun dismissDialog(){
        if (dialog.isShowing){
            dialog.dismiss()
        }
    }

    fun showDialog(){
        if (!dialog.isShowing){
            dialog.show()
        }
    }

    companion object
}
