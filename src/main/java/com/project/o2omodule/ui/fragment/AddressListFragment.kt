/*
 * Shows the user's addresses in a pull-to-refresh list and opens the address editor to add or edit
 * one. initData must run before any load, because it creates the presenter that loadData calls. A
 * pull-to-refresh or lazyData loads page 1 with the stored token, and the presenter reports back
 * through callBackResultData. That callback either appends to or replaces the adapter's rows and
 * toggles the empty view. When the editor returns OK, the list either drops a single row or
 * reloads in full.
 */
package com.project.o2omodule.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import app.util2.PrefsHelper
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.widget.VerticalLineDecoration
import com.project.componentlibrary.base.CompBaseFragment
import com.project.o2omodule.R
import com.project.o2omodule.adapter.AddressItemAdapter
import com.project.o2omodule.databinding.AddressListFragmentBinding
import com.project.o2omodule.model.AddressListModel
import com.project.o2omodule.presenter.O2OAddressPresenter
import com.project.o2omodule.ui.activity.O2OAddressActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger2

class AddressListFragment : CompBaseFragment() {

    companion object {
        fun getInstance(): AddressListFragment {
            return AddressListFragment()
        }
    }

    private var binding: AddressListFragmentBinding? = null
    private lateinit var o2oPresenter: O2OAddressPresenter
    private val addressAdapter by lazy { AddressItemAdapter() }

    /**
     * Page number sent to the presenter; lazyData resets it to 1 before each load.
     */
    private var pageIndex = 1

    /**
     * The view is built in onCreateView below through view binding, not from a resource id
     * returned here.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so the fragment's container adds the root view itself; binding
        // stays nullable, so later binding?. calls do nothing when it is unset.
        binding = AddressListFragmentBinding.bind(
            inflater.inflate(
                R.layout.address_list_fragment,
                container,
                false
            )
        )

        return binding?.root
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recycleView?.addItemDecoration(
            VerticalLineDecoration(
                DensityUtils.dp2px(resources, 10F),
                true,
                DensityUtils.dp2px(resources, 10F)
            )
        )
        binding?.recycleView?.layoutManager = layoutManager
        binding?.recycleView?.adapter = addressAdapter
        // Created here, so loadData before initData would touch an uninitialised lateinit and
        // throw.
        o2oPresenter = O2OAddressPresenter(context, this)
    }

    override fun initEvent() {
        binding?.refreshLayout?.setOnRefreshListener {
            lazyData()
        }

        binding?.topLayout?.topLeftIv?.viewOnClick {
            finish()
        }

        binding?.topLayout?.topRightIv?.viewOnClick {
            // Request code 100 with only the type extra; item taps below reuse the same code and
            // type and add the tapped model.
            StartActivityEngine.internalStartActivityForResult(
                this,
                O2OAddressActivity::class.java,
                100, arrayOf(Pair("type", 1))
            )
        }

        addressAdapter.setOnItemClickListener { _, _, position ->
            val address = addressAdapter.getItem(position)
            // The row's adapter position is copied onto the model before it is passed to the
            // editor.
            address?.apply {
                this.position = position
            }
            Logger2.e("msg...position=$position")
            StartActivityEngine.internalStartActivityForResult(
                this,
                O2OAddressActivity::class.java,
                100, arrayOf(Pair("type", 1), Pair("model", address))
            )
        }
    }

    override fun lazyData() {
        pageIndex = 1
        loadData(pageIndex)
    }

    private fun loadData(pageIndex: Int, hasMore: Boolean = false) {
        // Launched on the main dispatcher, so the spinner and the presenter call start on the UI
        // thread.
        MainScope().launch {
            (if (context == null) null else PrefsHelper.getToken(context))?.let {
                binding?.refreshLayout?.isRefreshing = true
                o2oPresenter.getListAddress(it, pageIndex, hasMore, this@AddressListFragment::callBackResultData)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.e("msg.... onActivityResult   resultCode=$resultCode  requestCode=$requestCode")
        if (resultCode == Activity.RESULT_OK) {
            // A removed address only drops its row; any other result reloads the list
            val removeIndex = data?.getIntExtra("removeIndex", -1)
            // -1 is the default, so a result without a removeIndex extra falls through to a full
            // reload.
            if (removeIndex != null && removeIndex != -1) {
                addressAdapter.remove(removeIndex)
            } else {
                lazyData()
            }
        }
    }

    private fun callBackResultData(
        data: AddressListModel?,
        hasMore: Boolean
    ) {
        binding?.refreshLayout?.isRefreshing = false
        // An empty first page shows the empty view, but an empty follow-up page (hasMore true)
        // keeps it hidden because earlier rows remain.
        if (data?.data?.addresses.isNullOrEmpty() && !hasMore) {
            binding?.emptyView?.visibility = View.VISIBLE
        } else {
            binding?.emptyView?.visibility = View.GONE
        }
        // hasMore appends the page to the existing rows; otherwise the adapter's rows are replaced
        // with this result.
        if (hasMore) {
            data?.data?.addresses?.apply {
                addressAdapter.addData(this)
            }
        } else {
            addressAdapter.setNewInstance(data?.data?.addresses)
        }
    }

}
