/*
 * Opens the EasyPhotos camera or the multi-select album with request code 101, so results come
 * back under that code.
 */
package app.photopicker

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.image.GlideImageLoader
import com.huantansheng.easyphotos.EasyPhotos
import java.lang.ref.WeakReference

class LegacyPhotoPicker : PhotoPicker {

    override  fun capture( activity: Activity, authority:String) {
        //保证Activity的弱引用
        val activity: Activity? = WeakReference(activity).get()


        EasyPhotos.createCamera(activity, true)
            .setFileProviderAuthority(authority)
            .start(101)
    }

    override  fun select( context: Fragment,maxCount:Int, authority: String) {
        WeakReference(context)
        val activity: FragmentActivity? = context.activity


        // The album uses the Glide loader, turns off single-select and the in-album camera, and
        // caps the selection at maxCount. The fragment must be attached, since the activity comes
        // from context.activity.
        EasyPhotos.createAlbum(
            activity,
            isRadio = false,
            isCamera = false,
            GlideImageLoader.getInstance()!!
        )
            .setCount(maxCount)
            .start(101)
    }


}
