/*
 * Lists the dialects offered by the server and lets the user pick one. initData fetches the list
 * and bindDialects marks the current dialect and fills the adapter, while setupRecyclerView builds
 * the adapter and reuses any list that has already arrived, so the two can finish in either order.
 * A tap on another row posts the new key; on success updateSelection re-marks the rows and the key
 * is stored under SAVE_DIALECT_KEY, where CharacterSettingsFragment reads it as a fallback.
 */
package com.project.mine.ui.fragment

import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.mine.R
import com.project.mine.adapter.DialectSettingsAdapter
import com.project.mine.databinding.FragmentDialectSettingsBinding
import com.project.mine.model.DialectModel

import kotlinx.coroutines.launch

import app.endpoints.ApiEndpoints
import app.user.api.UserApiProvider
import logging.CoroutineConfig

class DialectSettingsFragment : BaseMvvmFragment<FragmentDialectSettingsBinding>() {
    private var dialects: List<DialectModel.Dialect>? = null

    private var adapter: DialectSettingsAdapter? = null
    var userApi: UserApiProvider.UserApi? = null
    /**
     * Index of the selected row, -1 until a selection is known; clicks on this index are ignored.
     */
    private var selectedPosition = -1
    override fun bindView(view: View): FragmentDialectSettingsBinding? {
        return FragmentDialectSettingsBinding.bind(view)
    }

    override fun getResourceId(): Int = R.layout.fragment_dialect_settings

    /**
     * 更新选中状态，用于更新列表和单独项
     */
    fun updateSelection(position: Int, selecting: DialectModel.Dialect?) {
        selectedPosition = position
        // 更新选中状态
        adapter?.data?.forEach {
            // Selection is matched by key rather than by position, so every other row, including
            // the one selected before, is cleared in the same pass.
            it.selected = it.key == selecting?.key
        }
        adapter?.notifyDataSetChanged()
    }

    private fun bindDialects(dialectModel: DialectModel?) {
        val dialects = dialectModel?.data?.dialectList ?: return
        // When the server reports no current dialect, the flags from the response are left as they
        // are and selectedPosition is not changed.
        if (!dialectModel.data?.dialect.isNullOrEmpty()) {
            for ((index, dialect) in dialects.withIndex()) {
                LogUtils.d("方言： $dialect")
                if (dialectModel.data?.dialect == dialect.key) {
                    dialect.selected = true
                    selectedPosition = index
                } else {
                    dialect.selected = false
                }
            }
        }
        this.dialects = dialects
        // If the adapter does not exist yet this does nothing, and setupRecyclerView picks the
        // list up from the dialects field instead.
        adapter?.setNewInstance(dialects as MutableList<DialectModel.Dialect>)
        adapter?.notifyDataSetChanged()
    }


    /**
     * Sends the key of the tapped row; the local selection and the saved key change only after the
     * server reports success, so a failed call leaves the old row marked.
     */
    private fun setDialect(position: Int) {
        val dialect = adapter?.getItem(
            position
        ) as DialectModel.Dialect?
        launch(CoroutineConfig.exceptionHandler) {
            val body = ArrayMap<String, String>()
            body["dialect"] = dialect?.key ?: ""
            val response = userApi?.setDialect(ApiEndpoints.setDialect(), body)
            if (response!!.isSuccess) {
                updateSelection(position, dialect)
                val spUtils = SPUtils.getInstance()
                // Persisted so the character settings screen can still show a dialect name when
                // its own list request yields nothing.
                spUtils.put("SAVE_DIALECT_KEY", dialect?.key)
                toast(this@DialectSettingsFragment, R.string.dialect_switch_success)
            } else {
                toast(this@DialectSettingsFragment, R.string.dialect_switch_fail)
            }
        }
    }

    override fun initData() {
        setTitle(getString(R.string.dialect_setting))
        userApi = UserApiProvider.userApiServiceApi
        launch(CoroutineConfig.exceptionHandler) {
            val dialectModel =
                userApi?.getDialectList(ApiEndpoints.getDialectList())
            bindDialects(dialectModel)
        }
    }

    override fun initEvent() {
        super.initEvent()
        setupRecyclerView()
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager

        adapter = DialectSettingsAdapter()

        // dialects is set only if the list request finished before this runs; otherwise the
        // adapter starts empty and bindDialects fills it later.
        dialects?.let {
            adapter?.setNewInstance(it as MutableList<DialectModel.Dialect>)
        }
        binding?.recyclerView?.adapter = adapter

        adapter?.setOnItemClickListener { _, _, position ->
            if (selectedPosition == position)   // 选中不处理
                return@setOnItemClickListener
            setDialect(position)
        }
    }

    companion object {
    }
}
