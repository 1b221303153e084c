/*
 * Lets the user pick one API entry from a list fetched over the network and applies the chosen one
 * through ApiEndpoints. initData builds the adapter and starts loadData, whose coroutine fills the
 * list and then calls restoreSelection to mark the row whose appid equals the stored "SERVER_KEY".
 * When path is set, tapping a row with a different appid opens a confirm dialog: confirming
 * applies the entry, clears the saved serial number and token, and sets the shared view model's
 * isSwitchVersion flag, while cancelling restores previousPosition. Without path, the next button
 * applies the selection and opens LoginActivity.
 */
package com.project.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.endpoints.ApiEndpoints
import com.project.ankolibrary.ak.StartActivityEngine
import app.util2.PrefsHelper
import app.clicklimit.viewOnClick
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.service.ApiListService
import com.project.baselibrary.service.ApiModel
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentChooseVersionBinding
import com.project.login.presenter.VerCodePresenter2
import logging.CoroutineConfig
import kotlinx.coroutines.launch
import java.util.Locale

class ChooseVersionFragment :
    BaseMvpFragment<VerCodePresenter2, FragmentChooseVersionBinding>() {
    override fun getOldPresenter(): VerCodePresenter2? {
        return null
    }

    override fun getGptPresenter(): VerCodePresenter2? {
        return null
    }

    override fun bindView(view: View): FragmentChooseVersionBinding? {
        return FragmentChooseVersionBinding.bind(view)
    }
    /**
     * Only checked for null: non-null hides the next button, shows back, and enables the confirm
     * dialog on row taps. initEvent reads it once for the button visibility, so it must be set
     * before that runs.
     */
    private var path: String? = null

    fun setPath(path: String) {
        this.path = path
    }
    // 当前选中的
    private var selectedPosition = 0
    // 上一个选中的
    private var previousPosition = 0

    /**
     * Created in onViewCreated; while it is null, showTipDialog does nothing.
     */
    private var tipDialog: ShowTipDialog? = null
    override fun getResourceId(): Int {
        return R.layout.fragment_choose_version
    }

    var itemAdapter: ItemAdapter? = null

    override fun initData() {
        itemAdapter = ItemAdapter(R.layout.choose_version_item)
        binding?.recyclerView?.adapter = itemAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = linearLayoutManager
        loadData()
    }


    override fun initEvent() {
        itemAdapter?.itemClick = {
            selectItem(it)
            if (path != null ) {
                // A tap on the entry already stored under SERVER_KEY moves the check mark but
                // opens no dialog.
                val appid = itemAdapter?.data!![it].appid
                val serKey = SPUtils.getInstance().getString("SERVER_KEY")
                // 判断是否修改版本，修改了版本执行更改版本逻辑
                if (serKey == null || appid != serKey) {
                    confirmSwitch()
                }
            }
        }
        binding?.next?.viewOnClick {
            // Applies whatever selectedPosition holds; this is 0 until the list loads, and
            // applyApi skips the call while the list is empty.
            applyApi(selectedPosition)
            activity?.let {
                StartActivityEngine.internalStartActivity(it, LoginActivity::class.java, arrayOf())
            }

        }

        if(path!=null){
            binding?.next?.visibility = View.GONE
            binding?.back?.visibility  = View.VISIBLE
        }
        binding?.back?.viewOnClick {
            finish()
        }
    }

    /**
     * If several rows match the stored key, the last match wins; if none match, selectedPosition
     * keeps its current value. previousPosition is copied here, so a cancelled dialog returns to
     * this row.
     */
    fun restoreSelection() {
        val serKey = SPUtils.getInstance().getString("SERVER_KEY")
        if (serKey != null) {
            itemAdapter?.data?.forEachIndexed { index, apiModel ->
                if (serKey == apiModel.appid) {
                    selectedPosition = index
                }
            }
            previousPosition = selectedPosition
            selectItem(previousPosition)
        }
    }

    /**
     * Rewrites the selected flag on every row, so at most one row is checked; an index outside the
     * list leaves none checked.
     */
    private fun selectItem(current: Int) {
        // 记录选中的位置
        selectedPosition = current
        // 遍历列表，更新选中状态
        itemAdapter?.data?.forEachIndexed { index, apiModel ->
            apiModel.selected = index == current
        }
        // 通知适配器数据已更改
        itemAdapter?.notifyDataSetChanged()
    }

    /**
     * The size check keeps getItem in range. The appid initializes the endpoints, then the whole
     * model is stored as JSON base info.
     */
    private fun applyApi(current: Int) {
        if (itemAdapter!!.data.size > current) {
            val apiModel = itemAdapter?.getItem(current)
            apiModel?.apply {
                ApiEndpoints.initApi(appid)
                ApiEndpoints.setBaseInfo(
                    apiModel.toJson()
                )
            }
        }
    }

    private fun loadData() {
        val list = mutableListOf<ApiModel>()
        // A failed request goes to the exception handler, so the list is not filled and
        // restoreSelection is not reached. An unsuccessful response still adds an empty list and
        // runs restoreSelection.
        launch(CoroutineConfig.exceptionHandler) {
            val apiListModel =
                ApiListService.apiListService.getApiList("https://opt.service.example/app/appid/list")
            if (apiListModel.isSuccess) {
                apiListModel.data?.list?.let {
                    list.addAll(it)
                }
            }
            // addData appends, so loading again would duplicate the rows.
            itemAdapter?.addData(list)
            restoreSelection()
        }
    }

    private fun confirmSwitch() {
        // 在选中状态有过修改，需要执行更改版本逻辑
        val apiModel = itemAdapter?.data?.get(selectedPosition)
        var itemName: String? = null
        // Only exact locale matches count: UK uses the en_GB name and falls back to the plain
        // name; every other locale uses the plain name.
        val appliedLanguage = LanguageUtils.getAppliedLanguage()
        if (appliedLanguage == Locale.SIMPLIFIED_CHINESE) {
            itemName = apiModel?.name
        } else if (appliedLanguage == Locale.UK) {
            itemName = apiModel?.i18n()?.en_GB?.name ?: apiModel?.name
        } else {
            itemName = apiModel?.name
        }

        // Cancelling moves the check mark back to previousPosition, the row restored from
        // SERVER_KEY.
        showTipDialog(itemName!!) {
            selectItem(previousPosition)
        }
    }

    private fun showTipDialog(text: String, cancelCallback: () -> Unit) {
        tipDialog?.apply {
            setAutoDismissDialog(true)
            setDialogStyle(
                context.getString(R.string.tip), context.getString(R.string.tip_detail) + " " + text + " ?"
            )
            // it is true on confirm. The API is applied before the fragment finishes; the serial
            // number is cleared and the "obex" token is set to an empty string, then the shared
            // flag is raised.
            clickEvent = {
                if (it) {
                    applyApi(selectedPosition)
                    PrefsHelper.saveSeriNum(null, requireContext())
                    SPUtils.getInstance("obex").put("token", "")
                    finish()
                    shareViewModel?.isSwitchVersion?.value = true
                } else {
                    cancelCallback.invoke()
                }
            }
            showDialog()
        }
    }

    class ItemAdapter(layoutResId: Int) :
        BaseQuickAdapter<ApiModel, BaseViewHolder>(layoutResId) {
        private var itemClickListener: ((Int) -> Unit)? = null

        /**
         * Public view of the private listener; the fragment sets it in initEvent.
         */
        var itemClick: ((position: Int) -> Unit)?
            get() = itemClickListener
            set(mListener) {
                itemClickListener = mListener
            }

        /**
         * The UK branch needs i18n() to be non-null; if en_GB is missing, both text views get
         * null.
         */
        override fun convert(holder: BaseViewHolder, item: ApiModel) {
            val appliedLanguage = LanguageUtils.getAppliedLanguage()
            if (appliedLanguage == Locale.SIMPLIFIED_CHINESE) {
                holder.setText(R.id.name, item.name)
                holder.setText(R.id.detail, item.remark)
            } else if (appliedLanguage == Locale.UK && item.i18n() != null) {
                holder.setText(R.id.name, item.i18n()?.en_GB?.name)
                holder.setText(R.id.detail, item.i18n()?.en_GB?.description)
            } else {
                holder.setText(R.id.name, item.name)
                holder.setText(R.id.detail, item.remark)
            }

            // 根据 selected 属性设置勾选图标的可见性
            val selectedIv = holder.getView<ImageView>(R.id.selected_iv)
            selectedIv.visibility = if (item.selected) View.VISIBLE else View.GONE

            holder.getView<View>(R.id.item_cl).viewOnClick {
                // holder.position is read when the click happens, so it is the row's position at
                // that moment, not at bind time.
                itemClick?.invoke(holder.position)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (tipDialog == null) {
            tipDialog = ShowTipDialog(requireContext())
        }
    }

    /**
     * If the selected entry's appid is "0" and the app language is not Simplified Chinese, it
     * switches to Simplified Chinese and saves it under "CURRENT_LANGUAGE_SP_KEY". Example: under
     * en_GB with the "0" row selected, stopping the fragment applies zh_CN.
     */
    override fun onStop() {
        super.onStop()
        if (itemAdapter!!.data.size > selectedPosition) {
            val apiModel = itemAdapter?.getItem(selectedPosition)
            apiModel?.apply {
                if (appid == "0") {
                    if (Locale.SIMPLIFIED_CHINESE != LanguageUtils.getAppliedLanguage()) {
                        LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
                        SPUtils.getInstance().put("CURRENT_LANGUAGE_SP_KEY", Locale.SIMPLIFIED_CHINESE.toString())
                    }
                }
            }
        }
    }

}
