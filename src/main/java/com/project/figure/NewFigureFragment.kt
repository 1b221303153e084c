/*
 * Shows the user's figure models in a ViewPager filtered by gender, and lets the user submit the
 * model on the current page for syncing. initData creates the adapter and starts a coroutine that
 * asks the presenter for appearances. The result is appended to allModels, and the entries
 * matching the current gender are copied into filteredModels, which feeds the adapter. Page
 * changes and the arrow buttons move currentPage and set the submit button's state from each
 * model's synced flag. A successful submit marks the returned id as synced in both lists, and then
 * persists allModels.
 */
package com.project.figure

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import annotations.Subscribe
import app.rx.BooleanBox
import app.clicklimit.viewOnClick
import app.util2.PrefsHelper
import com.blankj.utilcode.util.NetworkUtils
import com.project.baselibrary.base.BaseMvpFragment
import com.project.eventbuslibrary.RxNewBus
import com.project.eventbuslibrary.ktanno.ThreadModel
import com.project.figure.adapter.FigureAdapter
import com.project.figure.databinding.FigureNewFragmentMainBinding
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.presenter.BaseU3DPresenter
import com.project.u3dmodule.presenter.U3DPresenter
import logging.CoroutineConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The presenter and the view binding are supplied to the MVP base class through the overrides
 * below.
 */
class NewFigureFragment : BaseMvpFragment<BaseU3DPresenter, FigureNewFragmentMainBinding>() {

    private var viewModel: FigureViewModel? = null

    override fun bindView(view: View): FigureNewFragmentMainBinding? =
        FigureNewFragmentMainBinding.bind(view)

    override fun getGptPresenter(): BaseU3DPresenter? = U3DPresenter(requireContext())

    override fun getOldPresenter(): BaseU3DPresenter? = U3DPresenter(requireContext())

    // ViewPager 当前页
    @Volatile
    private var currentPage = 0

    /**
     * Holds the same object instances as allModels, so a synced change made through one list is
     * seen through the other.
     */
    private val filteredModels: MutableList<CustomFigureModel> = mutableListOf()

    /**
     * Successful loads append to this list and never clear it, so loading a second time adds the
     * returned entries again.
     */
    private val allModels: MutableList<CustomFigureModel> = mutableListOf()

    // 当前选中性别
    private var gender: String = "2"

    /**
     * These strings are handed unchanged to the FigureAdapter constructor in initData.
     */
    private var timestamps: ArrayList<String>? = null

    //async 请求
    private fun requestData() {
        // A missing network connection and a null presenter result both show the empty view and
        // end the coroutine without touching the lists.
        launch(CoroutineConfig.exceptionHandler) {
            if (!NetworkUtils.isConnected()) {
                setEmptyViewVisible(true)
                return@launch
            }

            val resOldData = presenter?.checkAppearance()

            if (resOldData == null) {
                setEmptyViewVisible(true)
                return@launch
            }
            setEmptyViewVisible(false)
            onAppearancesLoaded(resOldData)
        }
    }

    private fun onAppearancesLoaded(model: AppearancesModel?) {
        // If the model, its data or its appearances is null, this returns silently, and the empty
        // view stays hidden.
        val appearances = model?.data?.appearances ?: return

        allModels += appearances

        filterByGender(allModels, gender)
    }


    // 保存数据 更新数据
    private fun saveModels(list: List<CustomFigureModel>) {
        ManagerParseFile.saveFgModelByList(requireContext(), list)
    }


    // 当前性别的形象数量
    private var pageCount = 0

    /**
     * Keeps only items whose gender string equals sex exactly. For example, with five models of
     * which three have gender "2", filtering by "2" gives pageCount 3.
     */
    private fun filterByGender(list: List<CustomFigureModel>, sex: String) {
        filteredModels.clear()
        for (item in list) {
            // 根据性别筛选
            if (item.gender == sex)
                filteredModels += item
        }

        pageCount = filteredModels.size

        // The adapter data is always replaced; only a non-empty result hides the loading view.
        adapter?.setData(filteredModels)
        adapter?.notifyDataSetChanged()
        // With zero matches the loading view stays as it is, and the submit button is not
        // refreshed.
        if (pageCount > 0) {
            viewModel?.ffFgMainLoadLl_visible?.value = false
            refreshSubmitButton()
        }
    }

    private var adapter: FigureAdapter? = null

    private fun onPageChanged(page: Int) {
        // currentPage is also written by the arrow click handlers, which do not take this lock.
        synchronized(NewFigureFragment::class) {
            currentPage = page
            // Page 0 is checked first. So with pageCount 1, page 0 hides the previous arrow and
            // shows the next one. With pageCount 0 the second branch is at -1 and never matches.
            when (page) {
                0 -> {
                    viewModel?.ffFgMainPreIv_visible?.set(false)
                    viewModel?.ffFgMainNextIv_visible?.set(true)
                }
                pageCount - 1 -> {
                    viewModel?.ffFgMainPreIv_visible?.set(true)
                    viewModel?.ffFgMainNextIv_visible?.set(false)
                }
                else -> {
                    viewModel?.ffFgMainPreIv_visible?.set(true)
                    viewModel?.ffFgMainNextIv_visible?.set(true)
                }
            }

            updateSubmitButton(adapter?.getModel(currentPage))
        }
    }


    // [submit]
    private fun updateSubmitButton(model: CustomFigureModel?) {
        // A null model leaves the button in its previous state.
        if (model == null) return
        viewModel?.enableSubmitButton?.set(model.synced != 1)
    }

    private fun refreshSubmitButton() {
        // After a gender switch to a shorter list, currentPage can be past the end. For example,
        // it can be 4 with 3 models, and then nothing is updated.
        if (filteredModels.size > currentPage)
            updateSubmitButton(filteredModels[currentPage])
    }

    // [submit]
    private fun onSyncResult(model: CustomFigureModel?) {
        if (model == null)
            return
        model.synced = 1

        // Every entry is reset to 0 first, so only entries whose id equals the response id end
        // with synced 1.
        for (item in filteredModels) {
            item.synced = 0
            if (model.id == item.id) {
                item.updateTime = model.updateTime
                item.synced = 1
            }
        }
        for (item in allModels) {
            item.synced = 0
            if (model.id == item.id) {
                item.updateTime = model.updateTime
                item.synced = 1
            }
        }

        // The whole allModels list is saved, not only the current gender's subset.
        saveModels(allModels)
        // The key is the id concatenated with the response's updateTime.
        PrefsHelper.saveTimeSync(model.id + model.updateTime, context)
        updateSubmitButton(model)
    }

    private fun setEmptyViewVisible(visible: Boolean) {
        binding?.emptyView?.visibility = if (visible) View.VISIBLE else View.GONE
    }


    ///////////////////// [submit] /////////////////////
    private fun submitCurrentFigure() {
        // The checks run in order: serial number, network, model id, synced flag. The first
        // failure shows its toast and stops the submit.
        val seriNum = PrefsHelper.getSeriNum(context)
        if (seriNum.isNullOrEmpty()) {
            toast(this, R.string.bind_device_tip)
            return
        }

        if (!NetworkUtils.isConnected()) {
            toast(this, R.string.image_resume_net_error)
            return
        }

        // The model is read from the pager's current item, not from currentPage.
        val model = adapter?.getModel(binding?.viewPager?.currentItem!!)
        if (model?.id.isNullOrEmpty()) {
            toast(this, R.string.figure_null)
            return
        }


        if (model != null && model.synced == 1) {
            toast(this, R.string.figure_sync_ok)
            return
        }

        // 禁止提交的原因 ：1.synced=1  2. model==null 3.无网  4.未绑定设备  5 设备空
        launch(CoroutineConfig.exceptionHandler) {
            showLoading()
            // If the response is null, onSyncResult returns early and the submit button keeps its
            // state.
            val resp: CustomFigureModel? = presenter?.sysAppearance(model!!)
            closeLoading()
            onSyncResult(resp)
        }
    }

    override fun getResourceId(): Int = R.layout.figure_new_fragment_main

    override fun initData() {
        timestamps = arrayListOf(
            "1689149802616",
            "1689149950821",
            "1689149987057",
            "1689150542253",
            "1689150585968",
            "1689150776855",
            "1689150849635",
            "1689150975358",
            "1689151074498",
            "1689151176991",
            "1689151280488",
            "1689151446616"
        )
        adapter = FigureAdapter(timestamps!!)
        requestData()
    }

    override fun initEvent() {
        super.initEvent()

        viewModel?.setContext(requireContext())
        viewModel?.addIMListener()

        binding?.submitTv?.let { submitTv ->
            viewOnClick(submitTv) {
                submitCurrentFigure()
            }
        }

        // Storing the gender makes later loads filter by it too, and the models already loaded are
        // refiltered at once.
        binding?.genderSwitch?.switch = { gender ->
            this@NewFigureFragment.gender = gender
            filterByGender(allModels, gender)
        }

        binding?.preIv?.let { preIv ->
            viewOnClick(preIv) {
                // Setting currentItem on the pager also fires onPageSelected, which sets
                // currentPage again and refreshes the arrows.
                if (currentPage > 0) {
                    currentPage -= 1
                    binding?.viewPager?.currentItem = currentPage
                }
            }
        }
        binding?.nextIv?.let { nextIv ->
            viewOnClick(nextIv) {
                // The upper bound uses pageCount, so the arrow stops on the last filtered model.
                if (currentPage < pageCount - 1) {
                    currentPage += 1
                    binding?.viewPager?.currentItem = currentPage
                }
            }
        }

        binding?.viewPager?.apply {
            // This is the fragment's adapter, which is only non-null if initData has already run.
            adapter = this@NewFigureFragment.adapter

            // Keeps three pages on each side of the current page alive.
            offscreenPageLimit = 3

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // Tapping the empty view retries the load, and a successful retry appends to allModels
        // again.
        binding?.emptyView?.onClick = {
            requestData()
        }
        RxNewBus.registerEvent(this)
    }

    // The Me tab's "Restore the app", once confirmed, posts BooleanBox(true).
    @Subscribe(threadModel = ThreadModel.MAIN)
    fun subscribeRestore(event: BooleanBox) {
        launch(CoroutineConfig.exceptionHandler) {
            // The success text shows only when restoreApp returns true. A false result or a null
            // presenter shows the failure text.
            toast(this@NewFigureFragment, if (presenter?.restoreApp() == true) R.string.image_resume_success else R.string.image_resume_failed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here, so it already exists when onViewCreated binds it to the
        // layout.
        viewModel = getFragmentViewModelProvider(this)[FigureViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = viewModel
    }

    override fun onDestroy() {
        // Cancels the coroutines launched from this fragment, so pending loads, submits and
        // restores do not reach it after destruction.
        cancel()
        viewModel?.removeIMListener()
        RxNewBus.unRegisterEvent(this)
        super.onDestroy()
    }
}
