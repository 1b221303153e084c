package app.photopicker

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Takes a photo or picks pictures; the result comes back to the activity under request code 101
 * (PhotoPickerFactory picks LegacyPhotoPicker or MediaPhotoPicker).
 */
interface PhotoPicker {
    fun capture(activity: Activity, authority: String)

    fun select(context: Fragment, maxCount: Int, authority: String)
}
