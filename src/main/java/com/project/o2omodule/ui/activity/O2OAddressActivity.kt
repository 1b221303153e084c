/*
 * Hosts one of two address fragments in a single container, picked by the "type" intent extra.
 * initData pads the container for the transparent status bar and then places the fragment. The
 * back key is passed to the add/edit fragment whenever that fragment was created.
 */
package com.project.o2omodule.ui.activity

import android.view.View
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.base.CompBaseFragment
import com.project.o2omodule.R
import com.project.o2omodule.ui.fragment.AddressAddOrEditFragment
import com.project.o2omodule.ui.fragment.AddressListFragment

class O2OAddressActivity : CompBaseActivity() {

    companion object

    /**
     * Set only when type is 1; onBackPressed checks it to route the back key.
     */
    private var addOrEditFragment : AddressAddOrEditFragment? = null

    private fun initFragment(){
        var targetFragment : CompBaseFragment? = null
        // Type 1 opens the add/edit fragment; any other value, including -1 when the extra is
        // missing, opens the address list.
        when(intent.getIntExtra("type", -1)){
            1 -> {
                addOrEditFragment = AddressAddOrEditFragment.getInstance()
                targetFragment = addOrEditFragment!!
            }

            else -> targetFragment = AddressListFragment.getInstance()
        }

        targetFragment.let {
            replaceFragment(it, R.id.o2o_main_container)
        }
    }

    override fun getResourceId(): Int {
        return R.layout.o2o_address_activity
    }

    override fun initData() {
        setStatusBarTransparent(true)

        val mContainer : View = findViewById(R.id.o2o_main_container)
        setTopPadding(mContainer)
        initFragment()
    }

    override fun initEvent() {

    }

    override fun lazyData() {

    }

    override fun onBackPressed() {
        // With an add/edit fragment, its doCanBack handles back; the default back runs only when
        // the left side is null, as when no such fragment exists.
        addOrEditFragment?.doCanBack() ?: super.onBackPressed()
    }
}
