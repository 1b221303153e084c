/*
 * Shows the user's custom voices in a grid where they can preview, pick, delete and add voices.
 * onCreate builds the view model and tip dialog, and onViewCreated starts the count, list and
 * token loads, then wires the observers and click handlers. Each voice-list update rebuilds
 * voiceList, with an optional add tile at index 0, and refreshData hands that list to the adapter,
 * so grid positions are voiceList indexes. Each item's status decides what a tap or long press
 * does. The shared BakerCopyer player reports back through callbacks that are set in initViewEvent
 * and cleared in onDestroy.
 */
package com.project.soundcustomlib.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.componentlibrary.FileManager
import com.project.soundcustomlib.R
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.adapter.CustomGridAdapter
import com.project.soundcustomlib.baker.BakerCopyer
import com.project.soundcustomlib.databinding.FragmentCustomBinding
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.model.VoiceCountModel
import com.project.soundcustomlib.viewmodel.ScCustomViewModel
import app.clicklimit.viewOnClick
import logging.CoroutineConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Collections

class ScCustomFragment :BaseMvvmFragment<FragmentCustomBinding>(){
    override fun bindView(view: View): FragmentCustomBinding? {
        return FragmentCustomBinding.bind(view)
    }

    private var viewModel: ScCustomViewModel? = null
    private var adapter: CustomGridAdapter? = null
    /**
     * refreshData passes this same list to the adapter, so a clicked grid position indexes it
     * directly; with the add tile present, the first voice sits at index 1.
     */
    val voiceList = Collections.synchronizedList(mutableListOf<UserBean>())
    private var voiceCountModel: VoiceCountModel? = null
    private var voiceModelCallback: ((UserBean) -> Unit)? = null
    private var currentBean: UserBean? = null
    private var tipDialog: ShowTipDialog? = null
    private var weakTipDialog: WeakReference<ShowTipDialog>? = null
    /**
     * When true, tapping a status-3 item first asks through showDeleteAlert; when false it deletes
     * at once. A long press clears it.
     */
    private var alertEnabled: Boolean = false
    /**
     * Set on each list rebuild by addCustomVoiceItem, so the click handler knows whether position
     * 0 is the add tile or a real voice.
     */
    private var addTileShown: Boolean = false
    /**
     * Text spoken when previewing a voice; play fills it with default_voice_text if it is still
     * empty.
     */
    private var compoundText = ""

    fun setCompoundText(text:String){
        this.compoundText = text
    }

    /**
     * The useTv button invokes this with currentBean, the item last passed to play, so nothing is
     * delivered until a voice has been previewed.
     */
    var setVoiceModel: ((UserBean) -> Unit)?
        get() = voiceModelCallback
        set(value) {
            voiceModelCallback = value
        }

    override fun initData() {

    }

    override fun getResourceId(): Int = R.layout.fragment_custom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getFragmentViewModelProvider(this).get(ScCustomViewModel::class.java).also {
            it?.setContext(requireContext())
        }

        if (null == tipDialog) {
            tipDialog = ShowTipDialog(requireContext())
        }

        if (null == weakTipDialog) {
            weakTipDialog = WeakReference(ShowTipDialog(requireContext()))
        }
    }


    /**
     * BakerCopyer is a single shared instance, so playback is stopped and both callbacks are
     * nulled here; otherwise they would keep pointing at this destroyed fragment's list and views.
     */
    override fun onDestroy() {
        cancel()
        BakerCopyer.instance.stop()
        BakerCopyer.instance.prepared = null
        BakerCopyer.instance.completion = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FileManager.manager.initContext(requireContext())
        adapter = CustomGridAdapter(requireContext())
        binding?.gridView?.adapter = adapter
        // The count is requested before the voice list in one coroutine, while the player token is
        // fetched in a second, independent coroutine.
        launch(CoroutineConfig.exceptionHandler) {
            viewModel?.getVoiceCount()
            viewModel?.getVoiceModel()
        }
        launch(CoroutineConfig.exceptionHandler) {
            BakerCopyer.instance.getBakerToken()
        }
        observeLiveData()
        initViewEvent()

    }

    private fun observeLiveData() {
        // Only stored; the add-tile click and addCustomVoiceItem read it later.
        viewModel?.voiceCount?.observe(viewLifecycleOwner, Observer {
            this.voiceCountModel = it
        })

        viewModel?.voiceData?.observe(viewLifecycleOwner, Observer {
            launch(CoroutineConfig.exceptionHandler) {
                // Index 0 is the add tile only if voiceCountModel has arrived by now, since
                // addCustomVoiceItem adds nothing when it is null. The grid's click handler treats
                // position 0 as the add tile only when one was added.
                delay(500)
                voiceList.clear()
                if (it.isNotEmpty()){
                    binding?.useTv?.visibility = View.VISIBLE
                    addCustomVoiceItem()
                    voiceList.addAll(it)
                } else{
                    addCustomVoiceItem()
                }
                refreshData()
            }
        })

        viewModel?.delete?.observe(viewLifecycleOwner, Observer {
            // -1 means nothing was removed. Any other value is the position handed to deleteVoice,
            // which matches the voiceList index because both count the add tile.
            if (it != -1){
                // 删除模型成功刷新删除的条目
                voiceList.removeAt(it)
                refreshData()
            }
        })
    }

    private fun initViewEvent(){

        binding?.gridView?.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->

            if (position == 0 && addTileShown){
                // The add tile is only present once the voice count has loaded.
                if ((voiceCountModel?.voiceFreeCount ?: 0) > 0){
                    // 展示克隆提示
                    showVoiceCountAlert()
                } else{
                    toast(this,R.string.nomore_voice_count)
                }
            } else{
                handleItemClick(position)
            }

        })

        binding?.gridView?.setOnItemLongClickListener (AdapterView.OnItemLongClickListener { parent, view, position, id ->
            val status = voiceList[position].status
            when(status){
                1,4 -> {
                    // With alerts off, the next tap on this now status-3 item deletes it without a
                    // dialog.
                    alertEnabled = false
                    markDeletable(position)
                }
            }

            return@OnItemLongClickListener true

        })

        binding?.useTv?.viewOnClick {
            currentBean?.let{
                setVoiceModel?.invoke(it)
            }
        }

        BakerCopyer.instance.apply {
            // Posted through the activity to the UI thread; if the fragment is detached, activity
            // is null and the loading indicator stays.
            prepared = {
                activity?.runOnUiThread { closeLoading() }
            }
            // When playback finishes, every playing item goes back to UNSELECT.
            completion = {
                resetPlayingStatus()
            }

        }
    }

    private fun handleItemClick(position: Int){
        val model = voiceList[position]
        // Status 0 is still being generated, and 1 and 4 only hint at long-press deletion. The
        // remaining cases play, stop or delete.
        when(model.status){
            0 -> toast(this,"生成中，请稍候")
            1 -> toast(this,"长按删除")
            UserBean.SELECT_PLAYING -> {
                // Stopping first means togglePlay then finds this item playing and flips it to
                // PLAYED.
                BakerCopyer.instance.stop()
                togglePlay(position)
            }
            2, UserBean.UNSELECT, UserBean.PLAYED -> togglePlay(position)
            3 -> if (alertEnabled) showDeleteAlert(model,position) else deleteVoice(model,position)
            4 -> toast(this,"长按删除")
        }
    }

    private fun showVoiceCountAlert(){
        tipDialog?.apply {
            setAutoDismissDialog(true)
            val  title = this.context.getString(R.string.count_alert_title)
            // The free count is inserted into the message as text; a null model would show the
            // string "null".
            val message = this.context.getString(R.string.count_alert_tip,voiceCountModel?.voiceFreeCount.toString())
            setDialogStyle(title,message)
            setClickEvent{
                if (it){
                    // 添加音色
                    this@ScCustomFragment.startActivityForResult(Intent(requireContext(),SoundCustomActivity::class.java), 100)
                }
            }
            showDialog()
        }
    }

    private fun showDeleteAlert(userBean: UserBean,position: Int){
        tipDialog?.apply {
            setAutoDismissDialog(true)
            val  title = this.context.getString(R.string.count_alert_title)
            val message = this.context.getString(R.string.delete_alert_tip)
            setDialogStyle(title,message)
            setClickEvent{
                if (it){
                   deleteVoice(userBean,position)
                }
            }
            showDialog()
        }
    }

    private fun deleteVoice(userBean: UserBean,position: Int){
        launch(CoroutineConfig.exceptionHandler) {
            // The position travels with the request so the delete observer can remove that row on
            // success.
            viewModel?.deleteVoiceModel(userBean.id.toInt(),position)
        }
    }

    private fun refreshData(){
        launch(CoroutineConfig.exceptionHandler) {
            // The adapter gets the live voiceList, so status changes made before this call show on
            // the next redraw.
            adapter?.setData(voiceList)
        }
    }

    private fun resetPlayingStatus(){
        voiceList.forEach {
            if (it.status == UserBean.SELECT_PLAYING){
                it.status = UserBean.UNSELECT
            }
        }
        refreshData()
    }

    private fun markDeletable(position: Int){
        voiceList[position].apply {
            // Status 3 is the deletable state that handleItemClick acts on.
            status = 3
        }
        refreshData()
    }

    private fun addCustomVoiceItem(){
        // Without a loaded count, no add tile is inserted and every position is a real voice.
        addTileShown = voiceCountModel != null
        voiceCountModel?.let {
            voiceList.add(viewModel?.getAddItem(it)!!)
        }
    }

    // Status 98 marks the playing item: the clicked item toggles, every other playing item is reset.
    private fun togglePlay(position: Int){
        // For example, with item 1 playing and a tap on item 2, item 1 becomes UNSELECT, and item
        // 2 becomes SELECT_PLAYING and starts playing. A second tap on item 2 turns it into PLAYED
        // and stops playback.
        voiceList.forEachIndexed { index, userBean ->
            if (position == index){
                if (userBean.status == UserBean.SELECT_PLAYING){
                    userBean.status = UserBean.PLAYED
                    BakerCopyer.instance.stop()
                } else{
                    BakerCopyer.instance.stop()
                    userBean.status = UserBean.SELECT_PLAYING
                    play(userBean)
                }
            } else{
                if (userBean.status == UserBean.PLAYED || userBean.status == UserBean.SELECT_PLAYING){
                    userBean.status = UserBean.UNSELECT
                }
            }
        }

        refreshData()
    }

    private fun play(userBean: UserBean){
        // Remembered so the useTv button can pass this voice to setVoiceModel.
        currentBean = userBean
        launch(CoroutineConfig.exceptionHandler) {
            if (compoundText.isEmpty()){
                compoundText = getString(R.string.default_voice_text)
            }
            // The loading indicator stays up until BakerCopyer's prepared callback closes it.
            showLoading()
            BakerCopyer.instance.play(compoundText,userBean.voiceName)
        }
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.run {
            // Any Intent whose extras contain a "data" entry is treated as a map of strings and
            // passed to the view model for upload.
            val value = extras?.get("data")
            value?.let {
                val map = it as HashMap<String,String>
                viewModel?.uploadVoiceModel(requireContext(),map)
            }
        }
    }
}
