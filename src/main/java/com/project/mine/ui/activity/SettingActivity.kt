/*
 * Opens one settings screen chosen by the integer "type" extra. initData hands the extra to
 * openFun, which maps 2 and 4 through 8 to a fragment and adds it to the container. Any other
 * value, including the default -1, returns without adding a fragment. When the shared
 * version-switch flag becomes true after a resume, the screen finishes and raises the shared
 * logout flag.
 */
package com.project.mine.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.baselibrary.base.BaseActivity
import com.project.componentlibrary.base.CompBaseFragment
import com.project.mine.R
import com.project.mine.ui.fragment.CharacterSettingsFragment
import com.project.mine.ui.fragment.DialectSettingsFragment
import com.project.mine.ui.fragment.InternationalSettingsFragment
import com.project.mine.ui.fragment.KugouInfoFragment
import com.project.mine.ui.fragment.NewFunFragment
import com.project.mine.ui.fragment.UserInfoFragment

@Route(path = "/mine/SettingActivity")
class SettingActivity : BaseActivity() {

    /**
     * Set only for type 2, so that onBackPressed can let this fragment consume the back press.
     */
    private var userInfoFragment: UserInfoFragment? = null

    private fun openFun(itemNum : Int){
        val mFragment : CompBaseFragment
        when(itemNum)  {
            //信息修改
            2 -> {
                userInfoFragment = UserInfoFragment()
                mFragment = userInfoFragment!!
            }
            //更多功能
            4 -> {
                mFragment = NewFunFragment()
            }
            //酷狗登录
            5 -> {
                mFragment = KugouInfoFragment()
            }
            //热点人物
            6 -> {
                mFragment = CharacterSettingsFragment()
            }
            //方言设置
            7 -> {
                mFragment = DialectSettingsFragment()
            }
            //国际新闻
            8 -> {
                mFragment = InternationalSettingsFragment()
            }
            else -> return
        }
        showSettingFragment(mFragment)
    }

    private fun showSettingFragment(fragment: Fragment){
        addFragment(fragment, R.id.fragment_container)
    }

    override fun getResourceId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {
        setStatusBarTransparent(true)
        intent?.let {
            openFun(intent.getIntExtra("type",-1))
        }
    }

    override fun onBackPressed() {
        // Without a user-info fragment the call yields null, which is not false, so normal back
        // handling runs; only an explicit false suppresses it.
        if (userInfoFragment?.handlerBackPressed() != false) {
            super.onBackPressed()
        }
    }

    companion object{

    }

    override fun onDestroy() {
        // Reset before leaving, so an observer registered later does not receive a leftover true
        // and finish at once.
        shareViewModel?.isSwitchVersion?.value = false
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        shareViewModel?.isSwitchVersion?.observe(this, Observer<Boolean> {
            if (it){
                finish()
                shareViewModel?.logout?.value = true
            }
        })
    }
}
