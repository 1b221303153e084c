/*
 * Shows the module's entry screen: a top bar with a back button and a title, plus three rows that
 * each open another activity in this module. initData styles the status bar and top bar and sets
 * the title text, and initEvent wires the click handlers. Each row starts its activity through
 * StartActivityEngine with an empty extras array, so the target screens get no arguments from
 * here.
 */
package com.project.o2omodule.ui.activity

import android.view.View
import android.widget.TextView
import app.clicklimit.viewOnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseActivity
import com.project.o2omodule.R

/**
 * O2O入口
 */
@Route(path = "/o2o/O2OMainActivity")
class O2OMainActivity : CompBaseActivity()
{

    override fun getResourceId(): Int
    {
        return R.layout.o2o_main_activity
    }

    override fun initData()
    {
        // The status bar is made transparent, and the top bar container then gets padding from the
        // base class.
        setStatusBarTransparent(true)
        setTopPadding(findViewById(R.id.topRl))
        findViewById<TextView>(R.id.topTitleTv).setText(R.string.user_mine_service)
    }

    override fun initEvent()
    {
        findViewById<View>(R.id.topLeftIv).viewOnClick {
            finish()
        }

        // The address, order and movie rows each launch their target with no extras.
        findViewById<View>(R.id.gotoLocationRl).viewOnClick {
            StartActivityEngine.internalStartActivity(this, O2OAddressActivity::class.java, arrayOf())
        }


        findViewById<View>(R.id.gotoOrderRl).viewOnClick {
            StartActivityEngine.internalStartActivity(this, OrderActivity::class.java, arrayOf())
        }


        findViewById<View>(R.id.gotoMvRl).viewOnClick {
            StartActivityEngine.internalStartActivity(this, MovieActivity::class.java, arrayOf())
        }
    }

    override fun lazyData()
    {

    }

}
