/*
 * Supplies banner pages: createView inflates the item layout and keeps its image view, which
 * onBind later fills, so createView must run first.
 */
package app.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.project.home.R
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerImageViewHolder : MZViewHolder {

    private var imageView:ImageView?=null

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_banner_item, null)
        imageView = view.findViewById(R.id.image)
        return view
    }

    override fun onBind(context: Context, position: Int, data: Any?) {
        // An Int is used as a drawable resource ID, a String is loaded through Glide, and null or
        // any other type leaves the image unchanged.
        if(data is Int){
            imageView?.setImageResource(data)
        }else if (data is String){
            imageView?.let { Glide.with(context).load(data).into(it) }
        }

    }


}
