/*
 * Builds the rows of a character settings screen as JSONObjects with name, flag, tip and type
 * keys, shows them in a vertical RecyclerView and routes a tap on each row by its flag. initData
 * fills items, and setupRecyclerView then hands that same list to the adapter, so items must be
 * built before the list is set up. On every resume the current dialect is fetched, or read back
 * from preferences, and written into the dialect row's type text.
 */
package com.project.mine.ui.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.mine.R
import com.project.mine.adapter.CharacterSettingsAdapter
import com.project.mine.databinding.FragmentCharacterSettingsBinding
import com.project.mine.ui.activity.SettingActivity

import kotlinx.coroutines.launch

import org.json.JSONObject

import app.endpoints.ApiEndpoints
import app.user.api.UserApiProvider
import com.alibaba.android.arouter.launcher.ARouter
import logging.CoroutineConfig
import dialect.DialectProvider
import app.util2.PrefsHelper

class CharacterSettingsFragment : BaseMvvmFragment<FragmentCharacterSettingsBinding>() {
    /**
     * Rows shown by the adapter; null until initData runs, and setupRecyclerView dereferences it
     * with !!, so it throws if the list has not been built by then.
     */
    private var items: MutableList<JSONObject>? = null

    private var adapter: CharacterSettingsAdapter? = null
    private var userApi: UserApiProvider.UserApi? = null

    override fun bindView(view: View): FragmentCharacterSettingsBinding? {
        return FragmentCharacterSettingsBinding.bind(view)
    }

    override fun getResourceId(): Int = R.layout.fragment_character_settings

    override fun initData() {
        setTitle(getString(R.string.character_setting))
        userApi = UserApiProvider.userApiServiceApi

        this.items = mutableListOf()
        val dec = JSONObject()
        dec.put("name", getString(com.project.commonlibrary.R.string.user_mine_sound_copy))
        dec.put("flag", "sound")
        dec.put("tip", getString(com.project.commonlibrary.R.string.user_mine_sound_copy_tip))
        dec.put("type", "")
        val sel = JSONObject()
        sel.put("name", getString(R.string.dialect_setting))
        sel.put("flag", "fangyan")
        sel.put("tip", getString(R.string.dialect_setting_tip))
        // The dialect row's type starts empty and is filled in by updateDialectName once the
        // current dialect is known.
        sel.put("type", "")

        // The sound and dialect rows are added together and first.
        if (ApiEndpoints.getServer() != "0" && !PrefsHelper.getSeriNum(context).isNullOrEmpty()) {
            items!!.add(dec)
            items!!.add(sel)
        }


        // 切换版本
        val versions = JSONObject()
        versions.put("name", getString(com.project.commonlibrary.R.string.user_mine_switch_version))
        versions.put("flag", "versions")
        versions.put("tip", getString(R.string.change_model_version_tip))
        // The versions row is added in every case and shows the app name as its type text; with
        // server "0" it is the only row, otherwise the order is sound and dialect (when a serial
        // number is stored), then versions, then internation.
        versions.put("type", ApiEndpoints.appName())
        items!!.add(versions)

        // 国际化
        val international = JSONObject()
        international.put("name", getString(R.string.internationalization))
        international.put("flag", "internation")
        international.put("tip", "")
        international.put("type", "")
        if (ApiEndpoints.getServer() != "0") items!!.add(international)
    }

    /**
     * 加载方言信息
     */
    private fun loadDialectInfo() {
        launch(CoroutineConfig.exceptionHandler) {
            // model is null both when userApi is null and when the call returns nothing; either
            // case falls back to the key that DialectSettingsFragment saves after a successful
            // switch.
            val model = userApi?.getDialectList(ApiEndpoints.getDialectList())
            if (model != null) {
                // A response whose data or dialect is null changes nothing and does not fall back
                // to the saved key.
                model.data?.dialect?.let { updateDialectName(it) }
            } else {
                val dialectKey = SPUtils.getInstance().getString("SAVE_DIALECT_KEY")
                if (!dialectKey.isNullOrEmpty()) {
                    updateDialectName(dialectKey)
                }
            }
        }
    }


    /**
     * Looks the key up in DialectProvider's map, writes the resulting string or an empty string
     * into the dialect row's type, then redraws only that row.
     */
    private fun updateDialectName(dialectKey: String) {
        // The dialect row is there only when initData added it (a serial number, server not "0").
        val index = items?.indexOfFirst { it.optString("flag") == "fangyan" } ?: -1
        if (index < 0) return
        val item = items?.get(index)
        val dialect = DialectProvider.dialects()
        // The key is lowercased and prefixed, so a key "XY" is looked up as "devLanguage_xy"; a
        // missing entry yields 0, which leaves the text empty.
        val kv = dialect["devLanguage_${dialectKey.lowercase()}"] ?: 0
        item?.put("type", if (kv == 0) "" else context?.getString(kv))
        // Only the JSONObject is mutated, so the adapter has to be told about the change at this
        // index; when the adapter is not built yet the call is skipped.
        adapter?.notifyItemChanged(index)
    }



    override fun onResume() {
        super.onResume()
        userApi = UserApiProvider.userApiServiceApi
        // 加载方言信息
        loadDialectInfo()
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

        adapter = CharacterSettingsAdapter()

        // The adapter receives items itself, so the row objects that updateDialectName edits are
        // the ones on screen.
        adapter!!.setNewInstance(items!!)
        binding?.recyclerView?.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as JSONObject
            // Dispatch is by the flag string, not by position, because the number and order of
            // rows depend on the server and serial-number checks; an unknown flag does nothing.
            when (item["flag"]) {
                // 发音人中心
                "sound" -> {
                    ARouter.getInstance().build("/sound/SpeakerListActivity").navigation()
                }

                "fangyan" -> {
                    // Opens SettingActivity with type 7; when the fragment has no activity the tap
                    // is dropped without navigating.
                    StartActivityEngine.internalStartActivity(
                        activity ?: return@setOnItemClickListener,
                        SettingActivity::class.java,
                        arrayOf("type" to 7)
                    )
                }

                // 切换版本
                "versions" -> {
                    // Goes to the login route with type 15 and the MineFragment route as the path
                    // extra.
                    ARouter.getInstance().build("/login/LoginActivity")
                        .withInt("type", 15)
                        .withString("path", "/mine/MineFragment")
                        .navigation()
                }

                "internation" -> {
                    StartActivityEngine.internalStartActivity(
                        activity ?: return@setOnItemClickListener,
                        SettingActivity::class.java,
                        arrayOf("type" to 8)
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // onResume reassigns userApi, so the dialect list is fetched again after a stop.
        userApi = null
    }
}
