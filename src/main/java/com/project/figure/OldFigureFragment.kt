/*
 * Shows a pager of preset figure appearances for one gender, keeps them in step with the server
 * and lets the user sync the current one. On start, refreshData asks the presenter for the
 * server's appearances. handleAppearances then either downloads a complete set or deletes the
 * non-customized entries and runs uploadModelList, which zips and uploads every asset figure until
 * the finish counter triggers reloadModelList. allModels holds every matched model and
 * displayedModels the ones of the current gender, which the adapter pages through. The stored sync
 * key (id followed by updateTime) decides how the submit button looks and what the sync click
 * does.
 */
package com.project.figure

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import annotations.Subscribe
import app.rx.BooleanBox
import archive.ZipModel
import app.clicklimit.viewOnClick
import app.figure.FigurePicCopier
import app.util2.PrefsHelper
import com.blankj.utilcode.util.NetworkUtils
import com.project.ankolibrary.ak.zipFrom
import com.project.ankolibrary.ak.zipOutputStream
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.EventClick
import com.project.eventbuslibrary.RxNewBus
import com.project.eventbuslibrary.ktanno.ThreadModel
import com.project.figure.adapter.OldFigureAdapter
import com.project.figure.databinding.FigureNewFragmentMainBinding
import com.project.figure.manager.DownFileZip
import com.project.qiniulibrary.UpLoadFileManager
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel
import com.project.u3dmodule.presenter.U3DPresenterOld
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import org.json.JSONObject

class OldFigureFragment : BaseMvpFragment<U3DPresenterOld, FigureNewFragmentMainBinding>() {
    /**
     * Receives two flags from EventClick for the submit button. Without a stored serial number it
     * only shows the bind tip. Only when isActionDown is true can it start a sync; every other
     * call just toasts, choosing the message by whether the current model's key matches the stored
     * one.
     */
    private val syncClickListener: (Boolean, Boolean) -> Unit = result@{ isActionDown, isActionUp ->
        if (PrefsHelper.getSeriNum(context).isNullOrEmpty()) {
            toast(this, R.string.bind_device_tip)
        } else {
            // The !! throws if the binding or pager is null, so this must only run while the view
            // exists.
            val model = adapter?.getModel(binding?.viewPager?.currentItem!!)
            val before = model?.id ?: ""
            // updateTime may be null, and Kotlin's String plus null appends the text "null", e.g.
            // id "a1" gives key "a1null"; onModelSynced saves keys built the same way, so the
            // comparison stays consistent.
            val after = model?.updateTime

            val isPostSyn = before + after == PrefsHelper.getTimeSync(context)
            if (isActionDown) {
                if (before + after == PrefsHelper.getTimeSync(context)) {
                    toast(this, R.string.figure_sync_ok)
                    EventClick.eventClick.resetTime()
                    return@result
                }
                if (!TextUtils.isEmpty(before)) {
                    model?.let {
                        // showLoading runs first, and onModelSynced closes the loading view even
                        // when the presenter returns null.
                        launch(CoroutineConfig.getExceptionHandler()) {
                            showLoading()
                            onModelSynced(presenter?.sysAppearance(it))
                        }
                    }
                } else {
                    toast(this, R.string.figure_null)
                }
            } else {
                if (isActionUp) {
                    if (isPostSyn) {
                        toast(this, R.string.figure_sync_ok)
                    } else {
                        toast(this, R.string.myImage_Synchronize)
                    }
                } else {
                    if (isPostSyn) {
                        toast(this, R.string.figure_sync_ok)
                    } else {
                        toast(this, R.string.image_synced_resuming_toast)
                    }
                }
            }
        }
    }

    /**
     * currentPage mirrors the pager position and pageCount the size of displayedModels; together
     * they bound the prev/next arrows.
     */
    private var viewModel: FigureViewModel? = null
    private lateinit var listIds: ArrayList<String>
    private var currentPage = 0;
    private var pageCount = 0
    private var adapter: OldFigureAdapter? = null
    /**
     * Counts finished uploads, whether they succeeded or failed; the list is reloaded when it
     * reaches the last index of listIds.
     */
    private var uploadIndex = 0;
    private var displayedModels: MutableList<CustomFigureModel> = mutableListOf()
    private var allModels: MutableList<CustomFigureModel> = mutableListOf()

    /**
     * Models are filtered by plain string equality with this value.
     */
    private var gender: String = "2"

    override fun bindView(view: View): FigureNewFragmentMainBinding? {
        return FigureNewFragmentMainBinding.bind(view)
    }

    override fun getGptPresenter(): U3DPresenterOld? {
        return U3DPresenterOld(requireContext())
    }

    override fun getOldPresenter(): U3DPresenterOld? {
        return U3DPresenterOld(requireContext())
    }

    override fun getResourceId(): Int {
        return R.layout.figure_new_fragment_main
    }

    override fun initData() {
        binding?.vm = viewModel
        // Each entry is both the base name of an asset JSON file and the name a server appearance
        // must carry to be kept in handleAppearances.
        listIds = arrayListOf(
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
            "1689151446616",
        )
        // The adapter must exist before refreshData, because setModelList and switchGender push
        // data into it.
        adapter = OldFigureAdapter(listIds)
        refreshData()
    }

    /**
     * Only a model with synced == 1 whose id+updateTime equals the stored key gets the non-sync
     * background; a null model leaves the button unchanged.
     */
    private fun refreshSyncButton(model: CustomFigureModel?) {
        model?.let {
            val before = it.id + it.updateTime
            val synced = it.synced == 1

            if (synced) {
                if (before == PrefsHelper.getTimeSync(context)) {
                    setButtonBackground(binding?.submitTv!!, false)
                } else {
                    setButtonBackground(binding?.submitTv!!, true)
                }
            } else {
                setButtonBackground(binding?.submitTv!!, true)
            }
        }
    }

    /**
     * When offline, the empty view is shown and no request is made; a null presenter result is
     * treated the same way.
     */
    private fun refreshData() {
        launch(CoroutineConfig.getExceptionHandler()) {
            if (!NetworkUtils.isConnected()) {
                setLoadingVisible(true)
                return@launch
            }
            val result = presenter?.checkAppearance()
            if (result != null) {
                setLoadingVisible(false)
                handleAppearances(result)
            } else {
                setLoadingVisible(true)
            }
        }
    }

    private fun refreshCurrentItem() {
        // Guards against a currentPage left over from a longer list after the gender or data
        // changed.
        if (displayedModels.size > currentPage) {
            refreshSyncButton(displayedModels.get(currentPage))
        }
    }


    private fun saveFgModelList(list: MutableList<CustomFigureModel>) {
        ManagerParseFile.saveFgModelByList(requireContext(), list)
    }

    /**
     * Replaces allModels with a copy of values and rebuilds the gender subset in place, so the
     * adapter keeps receiving the same list object.
     */
    private fun setModelList(values: List<CustomFigureModel>, gender: String) {
        allModels = values.toMutableList()
        displayedModels.clear()
        for (value in values) {
            if (value.gender == gender) {
                displayedModels.add(value)
            }
        }
        pageCount = displayedModels.size
        viewModel?.ffFgMainLoadLl_visible?.value = false
        // The adapter update is posted through mainScope so it runs there, whatever thread called
        // this.
        mainScope.launch(CoroutineConfig.getExceptionHandler()) {
            adapter?.setData(displayedModels)
        }
    }

    /**
     * Branches are checked in order, so with pageCount 1 page 0 takes the first branch and the
     * next arrow stays visible; with pageCount 6, page 5 shows only the previous arrow.
     */
    private fun onPageChanged(page: Int) {
        synchronized(NewFigureFragment::class) {
            currentPage = page

            viewModel?.run {
                when (currentPage) {
                    0 -> {
                        ffFgMainPreIv_visible?.set(false)
                        ffFgMainNextIv_visible?.set(true)
                    }

                    pageCount - 1 -> {
                        ffFgMainPreIv_visible?.set(true)
                        ffFgMainNextIv_visible?.set(false)
                    }

                    else -> {
                        ffFgMainPreIv_visible?.set(true)
                        ffFgMainNextIv_visible?.set(true)
                    }
                }
            }
            refreshSyncButton(adapter?.getModel(currentPage))
        }
    }

    /**
     * Every model in both lists is reset to 0 and only the one with the same id is marked 1, so at
     * most one id is synced at a time; allModels is then saved and the key is stored.
     */
    private fun onModelSynced(model: CustomFigureModel?) {
        model?.apply {
            for (model1 in displayedModels) {
                model1.synced = 0
                if (id == model1.id) {
                    model1.updateTime = updateTime
                    model1.synced = 1
                    model.synced = 1
                }
            }
            for (model1 in allModels) {
                model1.synced = 0
                if (id == model1.id) {
                    model1.updateTime = updateTime
                    model1.synced = 1
                    model.synced = 1
                }
            }
            saveFgModelList(allModels)
            PrefsHelper.saveTimeSync(model.id + model.updateTime, context)
            refreshSyncButton(model)
        }
        closeLoading()
    }

    /**
     * Runs one chain per listIds entry on the IO scheduler: read and parse the asset JSON, save
     * it, copy the figure picture, rezip the JSON folder, then upload and register each zip. An
     * error anywhere ends the stream, so later files are not processed and only a toast is shown.
     */
    private fun uploadModelList() {
        Observable.just(listIds).
                observeOn(Schedulers.io()).
                flatMap { list: ArrayList<String> ->
            Observable.fromIterable(list)
        }.
                flatMap { fileName: String ->
            val json =
                context?.assets?.open("$fileName.json")?.bufferedReader()?.use { it.readText() }

            val customFigureModel = CustomFigureModel()
            try {
                // If parsing fails, the model keeps its default fields but is still saved and
                // zipped; a missing asset makes json null, and the !! below then sends the chain
                // to the error handler.
                val jsonObj = JSONObject(json)

                customFigureModel.let {
                    it.gender = jsonObj.optString("gender")
                    it.id = jsonObj.optString("id")
                    // name is set to the file name so that server entries created from it match
                    // listIds in handleAppearances.
                    it.name = fileName
                    it.roleId = jsonObj.optInt("roleId")
                    it.timestampFileName = fileName
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 打包前保存数据
            ManagerParseFile.saveJsonModel(requireContext(), json!!, fileName)
            Observable.just(customFigureModel)
        }.
                flatMap { customFgModel: CustomFigureModel ->
            // 复制形象图片
            val uuid = customFgModel.timestampFileName
            FigurePicCopier.copyFigurePic(requireContext(), uuid, uuid)

            //压缩

            val jsonFiles = ManagerParseFile.getFileJsonDir(requireContext(), uuid)
            val zipFile = ManagerParseFile.getFileZip(requireContext(), uuid)
            // An old zip is removed first so the new archive holds only the current JSON files.
            ManagerParseFile.deleteFileZip(zipFile)
            Log.e(
                "zip",
                "压缩的文件名：  $zipFile  源文件目录$jsonFiles"
            )
            zipFrom(File(zipFile).zipOutputStream(), jsonFiles)
            Observable.just(ZipModel(customFgModel, zipFile))
        }.
                subscribeOn(Schedulers.io()).
                subscribe({ bean: ZipModel ->
                    val zipFileName = bean.getZipFileName()
                    PrefsHelper.getToken(context)
                    val manager = UpLoadFileManager.INSTANCES
                    val splitName =
                        manager.getFileNameByPath(zipFileName)
                    val userId = PrefsHelper.getUserId(context)
                    // The upload key combines the fixed "appearance" folder, the user id and the
                    // zip's file name.
                    val upKey = manager.getKey("appearance", userId, splitName)
                    launch {
                        val upTokenBean = manager.getQIUNIUToken(upKey)
                        // A missing token still counts as a finished item so that the counter can
                        // reach the end.
                        if (upTokenBean?.data == null) {
                            toast(this@OldFigureFragment, R.string.figure_upload_error)
                            countUploadDone()
                        } else {
                            manager.upLoadFile(
                                upKey,
                                zipFileName,
                                upTokenBean.data?.token
                            ) { s, success ->
                                if (success) {
                                    // The public URL is built from the key and the host returned
                                    // with the token, then registered with the presenter.
                                    val url = manager.getUrl(upKey, upTokenBean.data?.host)
                                    mainScope.launch(CoroutineConfig.getExceptionHandler()) {
                                        presenter?.upLoadAppearance(
                                            url,
                                            bean.getCustomFigureModel()
                                        ) { upLoadAppearance, customFigureModel ->
                                            onUploadSuccess(upLoadAppearance, customFigureModel)
                                        }
                                    }
                                } else {
                                    toast(this@OldFigureFragment, R.string.figure_upload_error)
                                    mainScope.launch(CoroutineConfig.getExceptionHandler()) {
                                        countUploadDone()
                                    }
                                }
                            }
                        }
                    }

                }, { e: Throwable ->
                    e.printStackTrace()
                    mainScope.launch(CoroutineConfig.getExceptionHandler()) {
                        toast(this@OldFigureFragment, R.string.figure_upload_error)
                    }
                })
    }

    private fun countUploadDone() {
        // The post-increment compares the old value: with 12 ids, the reload fires when the 12th
        // result arrives and uploadIndex goes from 11 to 12.
        if (uploadIndex++ == listIds.size - 1) {
            reloadModelList()
        }
    }

    /**
     * A null response counts as finished without saving. Otherwise the server id and time replace
     * the local ones, the model is saved and posted on the bus, and its zip is deleted, with the
     * same counting as countUploadDone.
     */
    private fun onUploadSuccess(model: UpAppearanceModel?, cfmModel: CustomFigureModel) {
        if (model == null) {
            countUploadDone()
            return
        }
        cfmModel.id = model.data!!.appearanceId
        cfmModel.updateTime = model.data!!.updatedTime
        ManagerParseFile.let {
            it.saveFgModel(requireContext(), cfmModel)
            RxNewBus.postEvent(cfmModel)
            val file = it.getFileZip(requireContext(), cfmModel.timestampFileName)
            it.deleteFileZip(file)
        }

        if (uploadIndex++ == listIds.size - 1) {
            reloadModelList()
        }


    }

    private fun setLoadingVisible(visible: Boolean) {
        binding?.emptyView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Filters from allModels, so switching back and forth loses nothing; the button then reflects
     * currentPage within the new list if that index exists.
     */
    private fun switchGender(value: String) {
        gender = value
        displayedModels.clear()
        for (model in allModels) {
            if (model.gender == gender) {
                displayedModels.add(model)
            }
        }
        pageCount = displayedModels.size
        adapter?.setData(displayedModels)
        refreshCurrentItem()
    }

    fun deleteResult(what: Int, result: Boolean) {
        "删除结果：$result"
    }

    /**
     * Server appearances whose name is in listIds are appended to both lists, while the lists are
     * not cleared first.
     */
    private fun handleAppearances(appearances: AppearancesModel?) {
        if (appearances == null) {
            uploadModelList()
            return
        }

        appearances.data?.appearances?.let { it ->
            for (model in it) {
                if (listIds.contains(model.name)) {
                    allModels += model
                    if (model.gender == gender) {
                        displayedModels += model
                    }
                }
            }
        }

        // Exactly 12 matching appearances, with 6 of the current gender, count as a complete set.
        // It is downloaded, and DownFileZip caches the list once the files are in. Any other count
        // deletes the non-customized server entries and uploads every asset figure again.
        if (allModels.size == 12 && displayedModels.size == 6) {
            PrefsHelper.getToken(context)

            // Only the first appearance's customized flag is checked; an empty or missing list
            // counts as not customized.
            val isCustomized = try {
                appearances.data!!.appearances!![0].customized == 1
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            val oldTimeSync = PrefsHelper.getTimeSync(context)
            var timeSync: String? = null
            // A key is seeded from the first appearance only when the set is customized and no key
            // is stored yet, so an existing key is never overwritten here.
            if (isCustomized && TextUtils.isEmpty(oldTimeSync)) {
                timeSync = try {
                    appearances.data!!.appearances!![0].id + appearances.data!!.appearances!![0].updateTime
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            timeSync?.let { PrefsHelper.saveTimeSync(it, context) }

            // The download runs on the IO dispatcher; after it returns, switchGender is posted to
            // the main scope to rebuild the gender list and the adapter.
            launch(Dispatchers.IO) {
                DownFileZip.downFile(appearances, requireContext()) {
                }

                mainScope.launch(CoroutineConfig.getExceptionHandler()) {
                    switchGender(gender)
                }
            }

            return
        }

        // 删除服务器上未自定义的形象，再重新上传
        PrefsHelper.getToken(requireContext())
        // Each delete is launched on its own and is not awaited, so uploadModelList starts while
        // the deletes may still be running.
        appearances.data?.appearances?.forEach {
            if (it.customized != 1) {
                launch {
                    presenter?.deleteAppearance(it.id, it.position, ::deleteResult)
                }
            }
        }

        uploadModelList()
    }

    /**
     * A null stored list leaves the current models and adapter untouched.
     */
    private fun reloadModelList() {
        val values: List<CustomFigureModel>? =
            ManagerParseFile.getFgModel(requireContext())
        values?.let {
            setModelList(
                it,
                gender
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getFragmentViewModelProvider(this).get(FigureViewModel::class.java)
    }

    override fun initEvent() {
        super.initEvent()
        // The previous arrow starts hidden because the pager opens on page 0.
        binding?.preIv?.visibility = View.GONE

        binding?.preIv?.viewOnClick {
            // The arrows only move the pager; onPageSelected then calls onPageChanged to update
            // the arrows and the button.
            if (currentPage > 0) {
                currentPage--
                binding?.viewPager?.setCurrentItem(currentPage)
            }
        }

        binding?.nextIv?.viewOnClick {
            if (currentPage < pageCount - 1) {
                currentPage++
                binding?.viewPager?.setCurrentItem(currentPage)
            }
        }


        binding?.deleteTv?.viewOnClick {
        }

        binding?.genderSwitch?.run {
            // The callback only acts when the chosen value differs, so tapping the current gender
            // does not rebuild the list.
            switch = {
                if (it != gender) {
                    switchGender(it)
                }
            }
        }

        binding?.viewPager?.run {
            setAdapter(this@OldFigureFragment.adapter)
            // Keeps up to three pages on each side of the current one alive.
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

        // The listener is keyed to submitTv and is removed with clearView in onDestroy.
        EventClick.eventClick.addSetViewClick(
            binding?.submitTv!!,
            syncClickListener
        )
        RxNewBus.registerEvent(this)
    }

    // The Me tab's "Restore the app", once confirmed, posts BooleanBox(true).
    @Subscribe(threadModel = ThreadModel.MAIN)
    fun subscribeRestore(event: BooleanBox) {
        launch(CoroutineConfig.getExceptionHandler()) {
            toast(this@OldFigureFragment, if (presenter?.restoreApp() == true) R.string.image_resume_success else R.string.image_resume_failed)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.release()
        // The !! throws if the binding is already null when the fragment is destroyed.
        EventClick.eventClick.clearView(binding?.submitTv!!)
        RxNewBus.unRegisterEvent(this)
    }

    /**
     * isSync true gives the theme background, used when the current model still needs a sync;
     * false gives the other selector, used once its key matches the stored one.
     */
    private fun setButtonBackground(button: TextView, isSync: Boolean) {
        if (isSync) {
            button.setBackgroundResource(R.drawable.btn_bg_theme_selector)
        } else {
            button.setBackgroundResource(R.drawable.btn_ddd_selector)
        }
    }


}
