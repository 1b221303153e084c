/*
 * Shows a list of two pairing choices, each with a name line and a detail line. The two-argument
 * constructor inflates net_pair_alert_view into this view and binds it. It then builds a
 * PairTypeAdapter over the fixed JSONObject entries from getData and attaches it along with an
 * item-click toast. The one-argument constructor skips all of this, leaving binding and adapter
 * null.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.project.home.R
import com.project.home.databinding.NetPairAlertViewBinding
import org.json.JSONObject

class NetPairAlertView : FrameLayout {
    private var binding: NetPairAlertViewBinding? = null
    private var adapter: PairTypeAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initBinding()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initAdapter() {
        // The unchecked cast works because generic types are erased at runtime, and the adapter
        // then reads each item back as a JSONObject.
        adapter = PairTypeAdapter(context, R.layout.net_pair_type_item, getData() as MutableList<Any>)
        binding?.netPairTypeList.apply {
            this?.adapter = this@NetPairAlertView.adapter
        }
        binding?.netPairTypeList.apply {
            // The toast reports the clicked position, which is zero for the first entry.
            this?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                Toast.makeText(this@NetPairAlertView.context, "点击了" + position, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initBinding() {
        binding =
            NetPairAlertViewBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.net_pair_alert_view,
                    this@NetPairAlertView
                )
            )
        initAdapter()
    }

    /**
     * Each entry carries name, detail and selected keys, but the adapter reads only name and
     * detail.
     */
    private fun getData(): ArrayList<JSONObject> {
        val arr = ArrayList<JSONObject>()
        var obj = JSONObject()
        obj.apply {
            this.put("name", "WIFI配网")
            this.put("detail", "带摄像头的机器")
            this.put("selected", true)
        }
        arr.add(obj)
        obj = JSONObject()
        obj.apply {
            this.put("name", "蓝牙配网")
            this.put("detail", "不带摄像头的机器")
            this.put("selected", false)
        }
        arr.add(obj)
        return arr
    }

    class PairTypeAdapter(context: Context, layoutId: Int, data: MutableList<Any>) :
        ArrayAdapter<Any>(context, layoutId, data) {

        private val layoutId_: Int

        init {
            layoutId_ = layoutId
        }

        /**
         * Inflates a fresh row for every position instead of reusing convertView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val root = LayoutInflater.from(context).inflate(layoutId_, parent, false)
            val dataObj = this.getItem(position) as JSONObject
            // The cast succeeds because put stored Strings, and get throws JSONException if a key
            // is absent.
            root.findViewById<TextView>(R.id.pair_name).text = dataObj.get("name") as CharSequence
            root.findViewById<TextView>(R.id.pair_detail).text = dataObj.get("detail") as CharSequence
            return root
        }
    }
}
