/*
 * Fills a speaker grid from a list of UserBean: setData stores the list and calls
 * notifyDataSetChanged, and the grid then calls getCount and getView for each position. getView
 * reuses cells through a ViewHolder in the view tag, then sets the name by the applied app
 * language, the avatar from a URL or a gender icon, and a status overlay.
 */
package com.project.soundcustomlib.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LanguageUtils
import com.bumptech.glide.Glide
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.UserBean
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.util.Locale

class SpeakerGridAdapter(private val context: Context) : BaseAdapter() {
    private var data: List<UserBean>? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val holder: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.speeker_item, null)
            holder =
                ViewHolder()
            holder.avatar =
                view.findViewById<View>(R.id.speeker_avatar) as ImageView
            holder.name =
                view.findViewById<View>(R.id.speeker_name) as TextView
            holder.maskView =
                view.findViewById<View>(R.id.mask_view) as ImageView
            view.tag = holder
        } else holder = (convertView.tag as ViewHolder)!!
        val speekerAvatar = holder?.avatar
        val speekerName = holder?.name
        val maskView = holder?.maskView


        val bean = data!![position]
        // The applied locale is compared by full equality, so only zh_CN and en_GB take their own
        // branches; any other locale, or null, shows the plain name.
        val language: Locale? = LanguageUtils.getAppliedLanguage()
        if (language == Locale.SIMPLIFIED_CHINESE) {
            speekerName?.text = bean?.name
        } else if (language == Locale.UK) {
            try {
                // In the UK branch the name comes from the en_GB object inside the bean's i18n
                // JSON; if i18n is null, a key is missing or the value is not a JSON object, the
                // exception is printed and the name text is left unchanged.
                val i18n: JSONObject? = bean.geti18n()
                val enGb =
                    i18n?.get("en_GB") as JSONObject
                speekerName?.setText(enGb.get("name").toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            speekerName?.text = bean?.name
        }
        val headUrl = bean?.avatar?:""
        // A null or empty avatar uses a local icon: gender 1 gives the man icon, and any other
        // value gives the woman icon.
        if (headUrl.isEmpty()) {
            speekerAvatar?.setImageResource(
                if (bean?.gender ==1) R.mipmap.man else R.mipmap.woman
            )
        } else {
            Glide.with(view!!.context)
                .load(Uri.parse(headUrl))
                .into(speekerAvatar!!)
        }
        // Only UNSELECT, SELECT_PLAYING and PLAYED set the text color and the mask; any other
        // status leaves both as they already were on this view.
        when (bean?.status) {
            UserBean.UNSELECT -> {
                speekerName?.setTextColor(context.getResources().getColor(com.project.commonlibrary.R.color.color_000000))
                maskView?.visibility = View.GONE
            }

            UserBean.SELECT_PLAYING -> {
                speekerName?.setTextColor(context.getResources().getColor(com.project.commonlibrary.R.color.color_main))
                maskView?.visibility = View.VISIBLE
                maskView?.setImageResource(R.mipmap.playing)
                maskView?.background =
                    context.getDrawable(R.drawable.avatar_select_corner)
            }

            UserBean.PLAYED -> {
                speekerName?.setTextColor(context.getResources().getColor(com.project.commonlibrary.R.color.color_main))
                maskView?.visibility = View.VISIBLE
                maskView?.setImageResource(0)
                maskView?.background =
                    context.getDrawable(R.drawable.avatar_select_no_bg_corner)
            }

            else -> {}
        }


        return view
    }


    override fun getCount(): Int {
        return data?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return data!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setData(data: List<UserBean>) {
        // The list is swapped and the grid refreshed inside a blocking coroutine
        runBlocking {
            // runBlocking runs the block on the calling thread and returns only after it ends, so
            // the list is swapped and notifyDataSetChanged fires before setData returns.
            this@SpeakerGridAdapter.data = data
            notifyDataSetChanged()
        }
    }

    class ViewHolder {
        var avatar: ImageView? = null
        var name: TextView? = null
        var maskView: ImageView? = null
    }


}
