/*
 * Chooses one of three feedback fragments from the integer "type" intent extra and adds it to the
 * shared fragment container. Value 1 selects MineFeedbackFragment and 2 selects
 * MineFdItemFragment. Any other value, including the default -1 when the extra is absent, selects
 * FeedBackFragment. Only that last fragment is kept in a field, so activity results are forwarded
 * to it alone, and for the other two types the forwarding does nothing.
 */
package com.project.mine.ui.activity

import android.content.Intent
import android.view.View
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.base.BaseMvpFragment
import com.project.mine.R
import com.project.mine.ui.fragment.FeedBackFragment
import com.project.mine.ui.fragment.MineFdItemFragment
import com.project.mine.ui.fragment.MineFeedbackFragment

class FeedBackActivity : BaseActivity() {

    private var feedBackFragment: FeedBackFragment? = null

    override fun getResourceId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {
        val mContentView = findViewById<View>(R.id.fragment_container)
        setTopPadding(mContentView)
        setStatusBarTransparent(true)
        intent?.let {
            val funNum = intent.getIntExtra("type",-1)
            val mFragment : BaseMvpFragment<*, *>
            when(funNum){
                1 ->{
                    mFragment = MineFeedbackFragment()
                }
                2 -> {
                    mFragment = MineFdItemFragment()
                }
                else ->{
                    mFragment = FeedBackFragment()
                    feedBackFragment = mFragment
                }
            }
            addFragment(mFragment,R.id.fragment_container)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        feedBackFragment?.onResult(requestCode,resultCode,data)
    }


    companion object{
    }
}
