package com.project.login.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.project.baselibrary.base.BaseActivity
import com.project.login.R
import com.project.login.fragment.KugouLoginFragment

@Route(path = "/login/KuGouActivity")
class KuGouActivity : BaseActivity() {

    private val loginFragmentLazy = lazy{  KugouLoginFragment()}
    /**
     * Created on first access, so initData adds it and back presses reach this same instance.
     */
    private val loginFragment by loginFragmentLazy

    override fun getResourceId(): Int = R.layout.activity_kugou

    override fun initData() {
        setStatusBarTransparent(true)
        addFragment(loginFragment, R.id.fragment_container)
    }

    override fun onBackPressed() {
        // The fragment finishes the activity, unless activation is under way and must not be left.
        loginFragment.onBackPressed()
    }
}
