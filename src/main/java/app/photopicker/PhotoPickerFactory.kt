/*
 * Chooses the picker and checks image and camera permissions by the same rule. The media path
 * applies only when both the device and the app's target SDK are 33 or higher.
 */
package app.photopicker

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

object PhotoPickerFactory {

    /**
     * 创建图片选择器的方法
     *
     * @param context 上下文
     * @param fragment 执行的fragment
     * @return PhotoPicker 对象
     */
    fun createPhotoPicker(context: Context, fragment: Fragment): PhotoPicker {
        // A device on 34 running an app that targets 32 still gets LegacyPhotoPicker.
        return if (Build.VERSION.SDK_INT >= 33 && context.applicationInfo.targetSdkVersion >= 33) {
            MediaPhotoPicker(fragment)
        } else {
            LegacyPhotoPicker()
        }

    }


    fun requestReadImagesPermission(context: Context): Boolean {
        // 判断android 版本调用存储权限
        val permission = if (Build.VERSION.SDK_INT >= 33 &&
            context.applicationInfo.targetSdkVersion >= 33
        ) {
            // isGranted is true only when every listed permission is granted, so a missing CAMERA
            // grant alone makes the result false.
            PermissionUtils.isGranted(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        // The method only checks and logs. It returns false and does not ask for the permissions
        // itself.
        return if (permission) {
            LogUtils.d("已获得必要权限，可以去加载系统相册图片了")
            true

        } else {
            LogUtils.d("去申请必要权限")
            false
        }


    }


}
