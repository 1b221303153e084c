/*
 * Hosts one sound page, chosen in initData from the launching intent's "type" extra. When the
 * shared view model's backToPreActivity holds a non-null value, the activity returns it under
 * "data" with result code 100 and finishes. It clears that value on destroy.
 */
package com.project.soundcustomlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.project.baselibrary.base.BaseActivity
import com.project.soundcustomlib.R
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment2
import com.project.soundcustomlib.fragment.SoundRecordFragment

class SoundCustomActivity : BaseActivity() {

    /**
     * These are the values compared against the "type" extra. SOUND_COPY is never checked directly
     * and is handled by the default branch.
     */
    companion object {
        val SOUND_COPY = 0
        val SOUND_RECORD = 1
        val SOUND_GUIDE_2 = 2
    }

    override fun getResourceId(): Int {
        return R.layout.activity_record
    }

    override fun initData() {
        setStatusBarTransparent(true)
        val intent = intent
        if (intent != null) {
            // A missing extra gives -1, which selects the first guide page, as 0 or any unknown
            // value does.
            val type = intent.getIntExtra("type", -1)
            if (type == SOUND_RECORD) {
                val soundFragment = SoundRecordFragment()
                showPage(soundFragment)
            } else if (type == SOUND_GUIDE_2) {
                val guideFragment2 = SoundCopyGuideFragment2()
                showPage(guideFragment2)
            } else {
                val guideFragment = SoundCopyGuideFragment()
                showPage(guideFragment)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null values are skipped, and null is the value onDestroy writes back.
        shareViewModel?.backToPreActivity?.observe(this@SoundCustomActivity) {
            if (it != null) {
                val intent = Intent()
                intent.putExtra("data", it)
                setResult(100, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Reset so that a later observer of this shared value does not receive the old one as soon
        // as it subscribes.
        shareViewModel?.backToPreActivity?.value = null
        super.onDestroy()
    }


    private fun showPage(fragment: Fragment) {
        addFragment(fragment, R.id.container)
    }
}
