/*
 * Registers a system photo-picker launcher for up to three items when the object is built. Capture
 * and select then go through EasyPhotos with the same code as the legacy picker, including request
 * code 101. The launcher's callback only logs the returned URIs.
 */
package app.photopicker

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.image.GlideImageLoader
import com.huantansheng.easyphotos.EasyPhotos
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference

class MediaPhotoPicker(context: Fragment) : PhotoPicker {
    /**
     * Registration sits in the property initializer because androidx accepts
     * registerForActivityResult only before the fragment is past creation. Build this picker early
     * in the fragment's life.
     */
    private val launcher: ActivityResultLauncher<PickVisualMediaRequest> = context.registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(3)
    ) { uris ->

        // Callback is invoked after the user selects media items or closes the
        // photo picker.
        if (uris != null) {
            LogUtils.d("返回结果： $uris")
        }
    }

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
