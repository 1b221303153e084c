/*
 * Lists two app languages, Simplified Chinese and UK English, and marks the one LanguageUtils
 * reports as applied. A different pick is applied only when the screen is destroyed. loadDialects
 * builds the list and the starting selectedPosition, initRecyclerView hands that list to the
 * adapter, and clicks move the selection through selectItem. onDestroy then compares the selected
 * key with the applied locale before calling applyDialectAt. The applied locale is also saved
 * through SPUtils.
 */
package com.project.mine.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.mine.R
import com.project.mine.adapter.DialectSettingsAdapter
import com.project.mine.databinding.FragmentInternationalizationBinding
import com.project.mine.model.DialectModel
import java.util.Locale

class InternationalSettingsFragment : BaseMvvmFragment<FragmentInternationalizationBinding>() {
    private var dialectAdapter: DialectSettingsAdapter? = null
    private var dialectList: List<DialectModel.Dialect>? = null
    /**
     * Stays -1 if the applied language matches no entry, so leaving the screen without a choice
     * applies nothing.
     */
    private var selectedPosition = -1
    /**
     * Read from the hosting activity's "relaunch" extra, defaulting to true, and passed to
     * LanguageUtils.applyLanguage as its relaunch flag.
     */
    private var relaunchOnApply = true

    override fun getResourceId(): Int {
        return R.layout.fragment_internationalization
    }

    override fun bindView(view: View): FragmentInternationalizationBinding? {
        return FragmentInternationalizationBinding.bind(view)
    }

    override fun initData() {
        setTopPadding(binding?.topRl!!)
        setTitle(getString(R.string.internationalization))
        relaunchOnApply = activity?.intent?.getBooleanExtra("relaunch", true)!!

        loadDialects()
    }

    override fun initEvent() {
        super.initEvent()
        initRecyclerView()
    }

    override fun onDestroy() {
        // Apply the chosen language when leaving, if it differs from the current one
        val chosen = dialectAdapter?.data?.getOrNull(selectedPosition)
        if (chosen != null && chosen.key != LanguageUtils.getAppliedLanguage()?.toString()) {
            applyDialectAt(selectedPosition)
        }
        super.onDestroy()
    }

    private fun selectItem(position: Int) {
        selectedPosition = position
        val item = dialectAdapter?.getItem(position)
        // Keys are compared rather than positions, so only entries with the clicked key stay
        // flagged; notifyDataSetChanged then redraws every row.
        dialectAdapter?.data?.forEach { it.selected = it.key == item?.key }
        dialectAdapter?.notifyDataSetChanged()
    }

    private fun loadDialects() {
        val list = mutableListOf<DialectModel.Dialect>().apply {
            add(DialectModel.Dialect().apply {
                key = Locale.SIMPLIFIED_CHINESE.toString()
                content = getString(R.string.devLanguage_zh)
                selected = false
            })
            add(DialectModel.Dialect().apply {
                key = Locale.UK.toString()
                content = getString(R.string.devLanguage_eng)
                selected = false
            })
        }
        // Keys use Locale.toString(), so "zh_CN" or "en_GB" is matched against the applied locale
        // in the same form; if none matches, selectedPosition stays -1.
        list.forEachIndexed { index, dialect ->
            if (dialect.key == LanguageUtils.getAppliedLanguage()?.toString()) {
                dialect.selected = true
                selectedPosition = index
            }
        }
        dialectList = list
    }

    private fun applyDialectAt(position: Int) {
        applyLanguage(dialectAdapter?.getItem(position)?.key)
    }

    private fun applyLanguage(lang: String?) {
        if (lang.isNullOrEmpty()) return
        val locale = when (lang) {
            Locale.SIMPLIFIED_CHINESE.toString() -> {
                LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, relaunchOnApply)
                Locale.SIMPLIFIED_CHINESE
            }
            Locale.UK.toString() -> {
                LanguageUtils.applyLanguage(Locale.UK, relaunchOnApply)
                Locale.UK
            }
            else -> return
        }
        SPUtils.getInstance().put("CURRENT_LANGUAGE_SP_KEY", locale.toString())
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding?.recyclerView?.layoutManager = layoutManager
        dialectAdapter = DialectSettingsAdapter()
        // Relies on loadDialects having filled dialectList; if it is still null, the adapter keeps
        // its own data. The cast holds because loadDialects builds a mutable list.
        dialectList?.let { dialectAdapter?.data = it as MutableList<DialectModel.Dialect> }
        binding?.recyclerView?.adapter = dialectAdapter
        dialectAdapter?.setOnItemClickListener { adapter, view, position ->
            if (selectedPosition != position) selectItem(position)
        }
    }
}
