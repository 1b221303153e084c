/*
 * Supplies one banner page for the MZBanner view holder: createView inflates the item layout and
 * keeps its ImageView, then onBind shows the item's drawable on that kept view, so createView must
 * run before any binding.
 */
package app.banner2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.project.skill.R
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerItemView : MZViewHolder {

    /**
     * Stays null until createView runs, and onBind does nothing while it is null.
     */
    private var imageView: ImageView? = null

    override fun createView(context: Context): View {
        var view = LayoutInflater.from(context).inflate(R.layout.adapter_banner_item,null)
        imageView = view.findViewById(R.id.image)
        return view
    }

    override fun onBind(context: Context, position: Int, data: Any?) {
        // The banner data is a drawable resource id
        val dataSource = data as Int
        onBind(context, position, dataSource)
    }

    fun onBind(context: Context, position: Int, resId: Int) {
        imageView?.setImageResource(resId)
    }
}
