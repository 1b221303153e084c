/*
 * Supplies the cells of a speaker grid: each UserBean becomes a speeker_item view with an avatar,
 * a name and a mask overlay picked by the bean's status. setData stores the list and calls
 * notifyDataSetChanged, and the grid then calls getCount and getView for each position. getView
 * reuses recycled cells through a ViewHolder kept in the view tag, and treats a first row with an
 * empty id as an add tile.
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
import com.bumptech.glide.Glide
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.UserBean
import app.util2.ImageSaver
import kotlinx.coroutines.runBlocking

class CustomGridAdapter(private val context: Context) : BaseAdapter() {
    /**
     * Null until setData is first called; getView and getItem index it with !!, so they rely on
     * setData having run before the grid asks for items.
     */
    private var data: List<UserBean>? = null

    fun getData(): List<UserBean> {
        return data ?: emptyList()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val holder: ViewHolder
        // A null convertView means no recycled cell exists for this slot, so one is inflated and
        // its child views are looked up once and cached in a ViewHolder kept in the view's tag;
        // later calls reuse that holder.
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
        // The add tile (row 0, no id) shows the add icon, with name and remark joined by a space, and
        // never shows a mask.
        if (position == 0 && bean.id.isEmpty()) {
            speekerName?.text = bean?.name + " " + bean?.remark
            speekerName?.setTextColor(context.getResources().getColor(com.project.componentlibrary.R.color.color_000000))
            // Clearing any Glide request on this recycled ImageView stops an earlier network load
            // from finishing later and replacing the add icon.
            speekerAvatar?.let { Glide.with(it).clear(it) }
            speekerAvatar?.setImageResource(R.mipmap.add)
            maskView?.visibility = View.GONE
        } else {
            speekerName?.text = bean?.name
            val headUrl = bean?.avatar?:""
            // A null or empty avatar falls back to a local icon: gender 1 gives the man icon, and
            // any other value, such as 0 or 2, gives the woman icon.
            if (headUrl.isEmpty()) {
                speekerAvatar?.let { Glide.with(it).clear(it) }
                speekerAvatar?.setImageResource(
                    if (bean?.gender ==1) R.mipmap.man else R.mipmap.woman
                )
            } else {
                Glide.with(view!!.context)
                    .load(Uri.parse(headUrl))
                    .into(speekerAvatar!!)
            }
            // Every branch sets both the name color and the mask visibility, so a recycled cell
            // keeps no overlay from its previous row. Branches are tried top to bottom, so if a
            // UserBean constant equals a literal listed above it, the earlier branch wins. For
            // example, status 4 gives black text and the fail image over the avatar_other_corner
            // background.
            when (bean?.status) {
                UserBean.UNSELECT, 2 -> {
                    speekerName?.setTextColor(context.getResources().getColor(com.project.componentlibrary.R.color.color_000000))
                    maskView?.visibility = View.GONE
                }

                0 -> {
                    speekerName?.setTextColor(context.getResources().getColor(com.project.componentlibrary.R.color.color_000000))
                    maskView?.visibility = View.VISIBLE
                    maskView?.let { ImageSaver.setImageByBitmap(it, R.mipmap.generating) }
                    maskView?.background =
                        context.getDrawable(R.drawable.avatar_other_corner)
                }

                1, 4 -> {
                    speekerName?.setTextColor(context.getResources().getColor(com.project.componentlibrary.R.color.color_000000))
                    maskView?.visibility = View.VISIBLE
                    maskView?.let { ImageSaver.setImageByBitmap(it, R.mipmap.fail) }
                    maskView?.background =
                        context.getDrawable(R.drawable.avatar_other_corner)
                }

                3 -> {
                    speekerName?.setTextColor(context.getResources().getColor(com.project.componentlibrary.R.color.color_000000))
                    maskView?.visibility = View.VISIBLE
                    maskView?.let { ImageSaver.setImageByBitmap(it, R.mipmap.garbage) }
                    maskView?.background =
                        context.getDrawable(R.drawable.avatar_other_corner)
                }

                UserBean.SELECT_PLAYING -> {
                    speekerName?.setTextColor(context.getResources().getColor(R.color.color_599cfc))
                    maskView?.visibility = View.VISIBLE
                    maskView?.let { ImageSaver.setImageByBitmap(it, R.mipmap.playing) }
                    maskView?.background =
                        context.getDrawable(R.drawable.avatar_select_corner)
                }

                UserBean.PLAYED -> {
                    speekerName?.setTextColor(context.getResources().getColor(R.color.color_599cfc))
                    maskView?.visibility = View.VISIBLE
                    maskView?.let { ImageSaver.setImageByBitmap(it, 0) }
                    maskView?.background =
                        context.getDrawable(R.drawable.avatar_select_no_bg_corner)
                }

                else -> {
                    speekerName?.setTextColor(context.getResources().getColor(com.project.componentlibrary.R.color.color_000000))
                    maskView?.visibility = View.GONE
                }
            }
        }

        return view
    }


    override fun getCount(): Int {
        return getData().size
    }

    override fun getItem(position: Int): Any? {
        return data!![position]
    }

    /**
     * The id follows the position, not the bean, so row 3 reports id 3 whatever bean it holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setData(data: List<UserBean>) {
        // The list is swapped and the grid refreshed inside a blocking coroutine
        runBlocking {
            // runBlocking runs this block on the calling thread and returns only after it ends;
            // the block has no suspension point, so the field is replaced and notifyDataSetChanged
            // fires before setData returns.
            this@CustomGridAdapter.data = data
            notifyDataSetChanged()
        }
    }

    class ViewHolder {
        var avatar: ImageView? = null
        var name: TextView? = null
        var maskView: ImageView? = null
    }


}
