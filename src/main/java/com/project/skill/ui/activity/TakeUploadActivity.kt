/*
 * Picks one capture or preview fragment from the intent's "fragment" extra and keeps a reference
 * to it, so that activity results and back presses can be routed to that fragment.
 * openInitialFragment runs from initData after the status bar is made transparent.
 * onActivityResult forwards each result to whichever capture fragment was created, and
 * onBackPressed checks those references before it lets the activity close.
 */
package com.project.skill.ui.activity

import android.content.Intent
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.base.BaseFragment
import com.project.skill.R
import com.project.skill.ui.fragment.NewTakePicVideoFragment
import com.project.skill.ui.fragment.TakePicAndVideoFragment
import com.project.skill.ui.fragment.ViewPicVideoFragment

/**
 * 拍摄/上传的activity, 根据传入的"fragment"参数显示对应的fragment.
 */
class TakeUploadActivity : BaseActivity() {
    private var takePicAndVideoFragment: TakePicAndVideoFragment?=null
    private var viewPicVideoFragment: ViewPicVideoFragment?=null
    private var newTakePicVideoFragment: NewTakePicVideoFragment?=null

    private fun showFragment(fragment: BaseFragment) {
        addFragment(fragment, R.id.fragment_container)
    }

    private fun openInitialFragment() {
        val intent = intent
        // A missing intent gives null and a missing extra gives -1; both fall to the else branch,
        // which shows TakePicAndVideoFragment.
        val type = intent?.getIntExtra("fragment", -1)
        when (type) {
            1 -> {showNewTakePicVideoFragment()}
            2 -> { handleTypeTwo() }
            else -> {
                showFragment(TakePicAndVideoFragment().also { takePicAndVideoFragment = it })
            }
        }
    }

    private fun showNewTakePicVideoFragment(){
        newTakePicVideoFragment=NewTakePicVideoFragment()
        showFragment(newTakePicVideoFragment!!)
    }

    /** The photo at "path" to preview and upload; "uri" is where it is copied first. */
    private fun handleTypeTwo() {
        // Both extras must be present, because the !! operators throw if either one is missing.
        showFragment(ViewPicVideoFragment(intent.getParcelableExtra("uri")!!, intent.getStringExtra("path")!!)
            .also { viewPicVideoFragment = it })
    }

    override fun getResourceId(): Int =R.layout.activity_skill

    override fun initData() {
        setStatusBarTransparent(true)
        openInitialFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker's result goes to the capture screen that is shown (the other field is null).
        newTakePicVideoFragment?.onResult(requestCode, resultCode, data)
        takePicAndVideoFragment?.onResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back leaves only when TakePicAndVideoFragment allows it or when the
        // NewTakePicVideoFragment screen is shown; on the preview screen both checks fail and the
        // press is ignored.
        if (takePicAndVideoFragment?.canBack() == true || newTakePicVideoFragment != null) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        takePicAndVideoFragment = null
        viewPicVideoFragment = null
        super.onDestroy()
    }
}
