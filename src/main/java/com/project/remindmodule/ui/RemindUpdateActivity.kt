/*
 * Runs the screen for adding or editing a reminder, either as typed text (inputMode 0) or as a
 * recorded voice clip (inputMode 1). onCreate sets up data binding, then initSkillInput loads the
 * recent-name list and fills the form from the intent, and bindEvents wires every control. The
 * click handlers and the recorder callback write shared fields (inputMode, recordedVoice,
 * cycleDays, selectedDate), and the save handler reads them; a non-null remId switches the save
 * from add to update. Voice reminders upload their file inside a coroutine before the presenter is
 * called, and upload and presenter results are reported through updateNotification, which on
 * success records the name, sets RESULT_OK and finishes.
 */
package com.project.remindmodule.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.clicklimit.viewOnClick
import app.clock.ClockTagProvider
import app.permission2.PermissionRequester
import app.util2.PrefsHelper
import app.util2.TimeFormatter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.componentlibrary.FileManager
import com.blankj.utilcode.util.KeyboardUtils
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.VoiceModel2
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.base.CompBaseMvpActivity
import com.project.componentlibrary.widget.IssueVoiceLayout
import com.project.qiniulibrary.UpLoadFileManager
import com.project.remindmodule.R
import com.project.remindmodule.databinding.RemindUpdateActivityBinding
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.presenter.RemindPresenter
import com.project.remindmodule.presenter.RemindPresenter2
import com.project.remindmodule.presenter.RemindPresenterOld
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2
import toast.ToastHelper
import kotlin.coroutines.CoroutineContext

/**
 * Implementing CoroutineScope lets the bare launch calls below run in the MainScope held by job,
 * which onDestroy cancels.
 */
class RemindUpdateActivity : CompBaseMvpActivity<RemindPresenter2>(), CoroutineScope {

    /**
     * The getter builds a new RemindPresenter on every read; it does not cache one.
     */
    override val gptPresenter: RemindPresenter2?
        get() = RemindPresenter(this)

    override val oldPresenter: RemindPresenter2?
        get() = RemindPresenterOld(this)

    /**
     * Recent reminder names offered as tags; it is assigned in initSkillInput before
     * initFromIntent or saveSkillHistory read it.
     */
    private lateinit var skillList: MutableList<String>
    /**
     * MainScope has a supervisor job and the main dispatcher, so launched blocks run on the UI
     * thread and one failing child does not cancel the others.
     */
    private val job = MainScope()
    override val coroutineContext: CoroutineContext
        get() = job.coroutineContext

    /**
     * Returns 0 because the layout is set through DataBindingUtil in onCreate.
     */
    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
    }


    override fun initEvent() {

    }

    override fun lazyData() {
    }

    /**
     * Set in onCreate; the many !! dereferences below assume it is already set.
     */
    var binding: RemindUpdateActivityBinding? = null
    /**
     * The user id is read from preferences once, on first use, and is then reused for every upload
     * key.
     */
    private val userIdProvider by lazy {
        PrefsHelper.getUserId(applicationContext)
    }

    private fun currentUserId(): String {
        return userIdProvider
    }

    //跟提醒id，不为空的话证明是做更新
    private var remId: String? = null


    /**
     * The permission requester is created on first access and then reused by both permission
     * prompts.
     */
    private val rxPermissionsProvider by lazy {
        PermissionRequester(this)
    }

    private fun getRxPermissions(): PermissionRequester {
        return rxPermissionsProvider
    }


    private lateinit var voiceLayout: IssueVoiceLayout

    /**
     * 0 is the text form and 1 is the voice form; the save and delete handlers branch on these two
     * values only.
     */
    private var inputMode = 0

    /**
     * Positions the date wheel the first time it opens; it is now for a new reminder or the
     * model's time when editing.
     */
    private var reminderTimeMillis = 0L
    /**
     * Day indexes returned by RemindCirculationActivity; an entry of 0 stands for no repeat.
     */
    private var cycleDays = arrayListOf<Int>()
    /**
     * Date string from TimeFormatter; it is sent as the reminder time and parsed back by
     * getTimeMillis for the past-time check.
     */
    private var selectedDate = ""
    /**
     * Non-null means a clip exists, either just recorded or rebuilt from an edited voice reminder;
     * voice submission depends on it.
     */
    private var recordedVoice: VoiceModel2? = null
    /**
     * Stored event name of an edited voice reminder, compared with the clip path to decide whether
     * a new upload is needed.
     */
    private var voiceEventName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.remind_update_activity);
        // Must follow setContentView, because initSkillInput dereferences binding with !!.
        initSkillInput()

        bindEvents()

    }

    private fun initSkillInput() {
        // The history is kept as one comma-separated string.
        val savedRemindList = PrefsHelper.getRecode(applicationContext, PrefsHelper.remindListKey)

        // For example "a,b,c" becomes [a, b, c]; an empty value falls back to the three default
        // recommendation strings.
        skillList = if (!TextUtils.isEmpty(savedRemindList)) {
            savedRemindList.split(",").toMutableList()
        } else {
            defaultRecommendList().toMutableList()
        }
        setStatusBarTransparent(true)

        // Pushes the top bar down under the transparent status bar set just above.
        setTopPadding(binding?.topRl!!)

        // Gives FileManager the application context before sameFileName uses it in
        // submitVoiceRemind.
        FileManager.manager.initContext(applicationContext)
        voiceLayout = findViewById(R.id.remVoiceLayout)
        // Blocks emoji and caps input at 16 characters, the same upper bound the save check
        // enforces.
        binding?.skillFgUpdateEnEt?.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(16))

        // Runs last because it fills the tag list from skillList, which is assigned above.
        initFromIntent()

    }

    /**
     * The request code is not checked: any result carrying a "list" extra replaces the repeat
     * days.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val l = data?.getIntegerArrayListExtra("list")
        Logger2.e("msg...result... list  $l")

        if (l != null) {
            updateCycleLabel(l)
        }
    }

    override fun onDestroy() {
        // Replaces the recorder singleton's callback with a no-op so it no longer touches this
        // activity's binding.
        AudioRecordManager.getInstance().volumeComplete = {}
        // Cancels coroutines in this scope that are still pending, including uploads and presenter
        // calls started by launch.
        job.cancel()
        super.onDestroy()
    }

    private fun defaultRecommendList(): Array<String> {
        return arrayOf(
            getString(R.string.remind_recommend_list1),
            getString(R.string.remind_recommend_list2),
            getString(R.string.remind_recommend_list3)
        )
    }

    private fun bindEvents() {
        binding?.commonTopBackIv?.let {
            viewOnClick(it) {
                finish()
            }
        }
        binding?.skillFgUpdateEnEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The delete button is shown only while the field has text.
                val input = s.isNotEmpty()
                setViewVisible(input, binding?.remDelTv!!)

            }
        })
        //保存操作
        binding?.skillFgUpdateSaveTv?.let {
            viewOnClick(it) {
                val remindText = binding?.skillFgUpdateEnEt?.text.toString()
                //判空
                // Text mode, and voice mode without a recording, which saves the text, need a name.
                if (inputMode == 0 || recordedVoice == null) {
                    // For example, an empty name in text mode shows the tip and aborts the save; a
                    // voice reminder with a clip skips this check.
                    if (remindText.length !in 1..16) {
                        mToast(this, getString(R.string.skill_Modify_skillName_tips))
                        return@viewOnClick
                    }

                }
                // Voice mode without a recording falls back to a text submission, so
                // submitVoiceRemind always gets a non-null recordedVoice.
                if (inputMode == 1 && recordedVoice == null) {
                    inputMode = 0
                }

                // a 0 entry means "no repeat" and resets the repetition flag
                val cycle = StringBuilder()
                // Worked cases: [1,3,5] gives "1,3,5" with repetition 1; [0] gives "" with 0;
                // [0,2] gives "2" with 1; [2,0] gives "2" with 0, because the later 0 resets the
                // flag.
                var repetition = 0
                cycleDays.forEach {
                    if (it == 0) {
                        repetition = 0
                    } else {
                        cycle.append("$it,")
                        repetition = 1
                    }
                }
                // Strips the trailing comma, turning "1,3," into "1,3".
                if (cycle.isNotEmpty() && cycle.last() == ',') {
                    val lastIndex = cycle.lastIndex
                    cycle.deleteCharAt(lastIndex)
                }
                val reminderTime = selectedDate
                // Only one-off reminders are rejected for a past time; repeating ones may keep a
                // date that has passed.
                if (repetition == 0 && TimeFormatter.isExceedTime(TimeFormatter.getTimeMillis(reminderTime))) {
                    mToast(this, getString(R.string.skill_time_invalid))
                    return@viewOnClick
                }
                // Stops any preview playback before the form is submitted.
                VoicePlayerManager.vPlayer.stopPlay()
                // The when has no else branch, so any other inputMode value submits nothing.
                when (inputMode) {
                    0 -> submitTextRemind(remId, remindText, repetition.toString(), cycle.toString(), reminderTime)
                    1 -> submitVoiceRemind(remId, repetition.toString(), cycle.toString(), reminderTime)
                }
            }
        }
        binding?.skillFgUpdateTimeRl?.let {
            viewOnClick(it) {
                // Hides the keyboard so the date wheel it toggles is not covered.
                KeyboardUtils.hideSoftInput(binding?.skillFgUpdateEnEt!!)
                toggleWheelPanel()
            }
        }
        // Builds the wheel's day labels for the range from today to 365 days later.
        val dayMillis = System.currentTimeMillis()
        val nextDay = TimeFormatter.getDateByNDay(dayMillis, 365)
        val perDaysByStartAndEndDate = TimeFormatter.getPerDaysByStartAndEndDate(this, dayMillis, nextDay)
        // Each wheel change turns the chosen label into the selectedDate string and shows it
        // formatted.
        binding?.skillFgUpdateWheelWv?.setData(perDaysByStartAndEndDate) { _, value ->
            selectedDate = TimeFormatter.convertStrToDate(value)
            binding?.skillFgUpdateTimeTv?.text = TimeFormatter.formatStringToDate(this, value)
        }
        binding?.skillFgUpdateCRl?.let {
            viewOnClick(it) {

                // Passes the current cycleDays as "model" with request code 1; the chosen days
                // come back through onActivityResult.
                StartActivityEngine.internalStartActivityForResult(this, RemindCirculationActivity::class.java, 1, "model" to cycleDays)
            }
        }
        binding?.remDelTv?.let {
            viewOnClick(it) {
                // Text mode just clears the field, which hides this button through the watcher;
                // voice mode discards the clip and shows the recorder again.
                when (inputMode) {
                    0 -> {
                        binding?.skillFgUpdateEnEt?.setText("")
                    }
                    1 -> {
                        setViewVisible(true, binding?.remHintLabTv!!)
                        setViewVisible(true, binding?.remTypeTv!!)
                        setViewVisible(true, voiceLayout)
                        voiceLayout.initView()
                        recordedVoice = null
                        binding?.remVcTv?.setData(1)
                    }
                }
                // The delete button hides itself in both modes.
                setViewVisible(false, it)
            }
        }
        binding?.remVcLabTv?.let {
            viewOnClick(it) {
                // Voice mode is entered only after RECORD_AUDIO is granted.
                requestPermission()
            }
        }
        binding?.remTypeTv?.let {
            viewOnClick(it) {
                // Switches back to text mode; recordedVoice is kept, and since inputMode is 0 a
                // save still sends text.
                inputMode = 0
                setViewVisible(false, it)
                setViewVisible(true, binding?.remVcLabTv!!)
                setViewVisible(false, binding?.remVrl!!)
                setViewVisible(true, binding?.skillFgUpdateEnEt!!)
                setViewVisible(false, voiceLayout)
                KeyboardUtils.showSoftInput(binding?.skillFgUpdateEnEt!!)
                // Restores the delete button only if text was typed earlier.
                val ishas = (binding?.skillFgUpdateEnEt?.text?.length ?: 0) > 0
                setViewVisible(ishas, binding?.remDelTv!!)
                binding?.skillFgUpdateTagTll?.setShowViews(true)
            }
        }
        // Recorder callback: a null result is ignored; a clip is stored and its duration shown,
        // e.g. 5 seconds as 5".
        AudioRecordManager.getInstance().volumeComplete = { vm ->
            if (vm != null) {
                binding?.remVcTv?.let { vc ->
                    setViewVisible(true, vc)
                    vc.setData(vm.duration)
                    vc.text = "${vm.duration}\""
                }
                setViewVisible(false, binding?.remTypeTv!!)
                setViewVisible(true, binding?.remDelTv!!)
                setViewVisible(false, binding?.remHintLabTv!!)
                recordedVoice = vm
            }
        }
        //播放语音

        binding?.remVcTv?.let { view ->
            viewOnClick(view) {
                // Tapping the clip toggles playback of its path and does nothing when no clip
                // exists.
                val filePath = recordedVoice?.filePath
                if (filePath != null) {
                    if (VoicePlayerManager.vPlayer.isPlayIng(filePath)) {
                        VoicePlayerManager.vPlayer.stopPlay()
                    } else {
                        VoicePlayerManager.vPlayer.startPlay(filePath) { playState, _, _ ->
                            runOnUiThread {
                                if (playState) {
                                    binding?.remAnimIv?.startAnim()
                                } else {
                                    binding?.remAnimIv?.stopAnim()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the repeat label: an empty list shows arrayTag[0], exactly 7 entries show the
     * every-day text whatever they hold, and anything else joins the tags, so [1,3] gives
     * arrayTag[1] + arrayTag[3].
     */
    private fun updateCycleLabel(list: ArrayList<Int>) {
        val arrayTag = ClockTagProvider.getArrayTag(this)
        cycleDays = list
        val buffer = StringBuilder()
        when (cycleDays.size) {
            0 -> {
                buffer.append(arrayTag[0])
            }
            7 -> {
                buffer.append(getString(com.project.commonlibrary.R.string.click_everyDay_tips))
            }
            else -> {
                cycleDays.forEach {
                    buffer.append(arrayTag[it])
                }
            }
        }

        binding?.skillFgUpdateCirculationWv?.text = buffer.toString()
    }

    /**
     * Keeps the history list at a fixed length: saving "d" over [a, b, c] drops c, puts d first
     * and stores "d,a,b". Empty or already-present names are skipped.
     */
    private fun saveSkillHistory(skillName: String) {
        if (skillName.isEmpty()) return
        if (skillList.contains(skillName)) return
        skillList.removeAt(skillList.size - 1)
        skillList.add(0, skillName)
        var userSkillNameList = ""
        //写入新记录
        for (i in skillList.indices) {
            userSkillNameList += skillList[i]
            if (i != skillList.size - 1) userSkillNameList += ","
        }
        PrefsHelper.saveRecodeList(userSkillNameList, PrefsHelper.remindListKey, applicationContext)

    }

    /**
     * A new reminder passes the current time as its id argument; an edit reuses remId. Text
     * reminders carry no duration.
     */
    private fun submitTextRemind(remId: String?, eventName: String, repetition: String, cycle: String, reminderTime: String) {
        if (remId == null) {
            addRemind(eventName, repetition, cycle, reminderTime, System.currentTimeMillis().toString(), 0, null)
        } else {
            updateRemind(eventName, repetition, cycle, reminderTime, remId, 0, null)

        }
    }

    private fun submitVoiceRemind(remId: String?, repetition: String, cycle: String, reminderTime: String) {
        //上传数据
        val audioModel = recordedVoice
        // Non-null here because the save handler only reaches voice submission when recordedVoice
        // is set.
        val filePath = audioModel!!.filePath
        val duration = audioModel.duration

        if (remId == null) {

            // A new voice reminder always uploads; the key combines "qa", the user id and the
            // clip's file name.
            val fileNameByPath = UpLoadFileManager.INSTANCES.getFileNameByPath(filePath)
            val key = UpLoadFileManager.INSTANCES.getKey("qa", currentUserId(), fileNameByPath)
            Logger2.e("msg.... filePath... $key ")
            // Bare launch uses this activity's coroutineContext, the same scope as job.launch
            // below.
            launch {
                val qiniuToken = UpLoadFileManager.INSTANCES.getQIUNIUToken()
                // Both an upload token and a host are required; if either is missing the failure
                // goes to updateNotification, which shows a toast only when adding.
                if (!TextUtils.isEmpty(qiniuToken.data?.token)) {
                    if (!TextUtils.isEmpty(qiniuToken.data?.host)) {
                        UpLoadFileManager.INSTANCES.upLoadFile(key, filePath, qiniuToken.data?.token) { result, isSuccess ->
                            if (isSuccess) {
                                // After a successful upload the file URL built from key and host
                                // becomes the event name, and duration is sent as a string.
                                val url = UpLoadFileManager.INSTANCES.getUrl(key, qiniuToken.data?.host)
                                addRemind(url, repetition, cycle, reminderTime, System.currentTimeMillis().toString(), 1, duration.toString())
                            } else {
                                updateNotification(false, "", 1)
                                Logger2.e("msg", "result error   $result")
                            }
                        }
                    } else {
                        Logger2.e("msg", "error")
                        updateNotification(false, "", 1)
                    }
                } else {
                    Logger2.e("msg", "error")
                    updateNotification(false, "", 1)
                }

            }
        } else {
            // When editing, if the clip still matches the stored event name, the stored name is
            // reused and nothing is uploaded, e.g. when only the time changed.
            if (FileManager.manager.sameFileName(filePath, voiceEventName)) {
                updateRemind(voiceEventName!!, repetition, cycle, reminderTime, remId, 1, duration)
            } else {

                val fileNameByPath = UpLoadFileManager.INSTANCES.getFileNameByPath(filePath)
                val key = UpLoadFileManager.INSTANCES.getKey("qa", currentUserId(), fileNameByPath)
                Logger2.e("msg.... filePath... $key ")
                // This coroutine runs in the activity's own scope.
                val job = this.job
                job.launch {
                    val qiniuToken = UpLoadFileManager.INSTANCES.getQIUNIUToken()
                    if (!TextUtils.isEmpty(qiniuToken.data?.token)) {
                        if (!TextUtils.isEmpty(qiniuToken.data?.host)) {
                            UpLoadFileManager.INSTANCES.upLoadFile(key, filePath, qiniuToken.data?.token) { result, isSuccess ->
                                if (isSuccess) {
                                    val url = UpLoadFileManager.INSTANCES.getUrl(key, qiniuToken.data?.host)
                                    // Same upload flow as above, but the URL updates the existing
                                    // reminder under remId.
                                    updateRemind(url, repetition, cycle, reminderTime, remId, 1, duration)
                                } else {
                                    updateNotification(false, "", 1)
                                    Logger2.e("msg", "result error   $result")
                                }
                            }
                        } else {
                            Logger2.e("msg", "error")
                            updateNotification(false, "", 1)
                        }
                    } else {
                        Logger2.e("msg", "error")
                        updateNotification(false, "", 1)
                    }

                }


            }
        }

    }

    /**
     * The presenter comes from the base class; its callback values go straight to
     * updateNotification.
     */
    private fun addRemind(url: String, repetition: String, cycle: String, reminderTime: String, remId: String, inputMode: Int, duration: String?) {
        launch {
            presenter?.addRemind(url, repetition, cycle, reminderTime, remId, inputMode, duration) { result, isSuccess, model ->
                updateNotification(result, isSuccess, model)
            }
        }
    }

    /**
     * The nullable duration is converted to a string before it reaches the presenter.
     */
    private fun updateRemind(url: String, repetition: String, cycle: String, reminderTime: String, remId: String, inputMode: Int, duration: Int?) {
        launch {
            presenter?.updateRemind(url, repetition, cycle, reminderTime, remId, inputMode, duration.toString()) { result, isSuccess, model ->
                updateNotification(result, isSuccess, model)
            }
        }
    }


    /**
     * With no "model" extra the screen is in add mode: it uses the add title, defaults the time to
     * now, and tags fill the name field when tapped.
     */
    private fun initFromIntent() {

        val remModel = intent?.getParcelableExtra<RemindModel>("model")
        if (remModel == null) {
            binding?.skillFgTitleTv?.text = getString(R.string.clock_add_clock_title)
            reminderTimeMillis = System.currentTimeMillis()
            selectedDate = TimeFormatter.getDate(reminderTimeMillis)
            binding?.skillFgUpdateTimeTv?.text = TimeFormatter.formatDate(this, selectedDate)
            binding?.skillFgUpdateTagTll?.setData(skillList, false) {
                binding?.skillFgUpdateEnEt?.setText(it)
            }
        } else {
            fillFromModel(remModel)

        }
    }

    /**
     * Fills edit mode. The repeat label comes from the model's cycleMsg, and cycleDays is rebuilt,
     * e.g. "1,3,null" gives [1,3].
     */
    private fun fillFromModel(remModel: RemindModel) {
        binding?.skillFgUpdateCirculationWv?.text = remModel.cycleMsg
        if (!TextUtils.isEmpty(remModel.getCycle())) {
            val cycleList = remModel.getCycle()
            val cycleDaysArray = cycleList.split(",")
            cycleDaysArray.forEach {
                // Literal "null" and empty entries are skipped so toInt only sees numeric parts.
                if ("null" != it && !it.isEmpty()) {
                    cycleDays.add(it.toInt())
                }
            }
        }
        selectedDate = TimeFormatter.getDate(remModel.timeMillis)
        binding?.skillFgUpdateTimeTv?.text = TimeFormatter.formatDate(this, selectedDate)
        binding?.skillFgUpdateEnEt?.setSelection(binding?.skillFgUpdateEnEt?.text?.length ?: 0)
        binding?.skillFgUpdateTagTll?.setData(skillList, false) {
            binding?.skillFgUpdateEnEt?.setText(it)
        }
        this.reminderTimeMillis = remModel.timeMillis
        // Setting remId here makes the save path update instead of add.
        remId = remModel.getId().toString()
        this.inputMode = remModel.getEventType()
        if (inputMode == 1) {
            voiceEventName = remModel.getEventName()
            // A missing duration becomes 0 seconds.
            val duration = if (remModel.getDuration() == null) {
                0
            } else {
                (remModel.getDuration())!!.toInt()
            }
            // Wraps the stored event name and duration so the voice views and playback treat the
            // saved clip as already recorded.
            recordedVoice = VoiceModel2(true, remModel.getEventName(), duration)
            showVoiceUi(recordedVoice!!)
        } else {
            binding?.skillFgUpdateEnEt?.setText(remModel.getEventName())
        }
        Logger2.e("msg... ${remModel.getEventType()}")
    }

    /**
     * Moves the wheel to date: the day offset from now selects the day column, and getIndex
     * supplies the two values passed as hour and minute.
     */
    private fun setWheelDate(date: Long) {
        val index = TimeFormatter.getIndex(date)
        val between = TimeFormatter.getBetweenDay(date, System.currentTimeMillis())
        val hour = index[0]
        val minute = index[1]
        binding?.skillFgUpdateWheelWv?.setCurrItem(between.toInt(), hour, minute)
    }

    /**
     * Set after the first toggle so later toggles keep the wheel where the user left it.
     */
    private var wheelShown = false

    // the wheel is positioned on the reminder date only the first time it is opened
    private fun toggleWheelPanel() {
        binding?.skillFgUpdateWheelWv?.let {
            it.visibility = if (it.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        if (!wheelShown) {
            setWheelDate(reminderTimeMillis)
        }
        wheelShown = true
    }


    /**
     * GONE collapses the view's space in the layout rather than just hiding it.
     */
    private fun setViewVisible(visible: Boolean, view: View) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows an existing clip in edit mode, but only once RECORD_AUDIO is granted; on denial
     * inputMode stays as fillFromModel set it and a toast is shown.
     */
    private fun showVoiceUi(model: VoiceModel2) {
        getRxPermissions().request(Manifest.permission.RECORD_AUDIO).subscribe {
            if (it) {
                inputMode = 1
                setViewVisible(false, binding?.remTypeTv!!)
                setViewVisible(false, binding?.skillFgUpdateEnEt!!)
                setViewVisible(true, binding?.remVrl!!)
                binding?.remVcTv?.let { view ->
                    setViewVisible(true, view)
                    view.setData(model.duration)
                    view.text = "${model.duration}\""
                }
                setViewVisible(false, binding?.remHintLabTv!!)
                setViewVisible(true, binding?.remDelTv!!)
                setViewVisible(false, binding?.remVcLabTv!!)
                binding?.skillFgUpdateTagTll?.setShowViews(false)
                KeyboardUtils.hideSoftInput(binding?.skillFgUpdateEnEt!!)
            } else {
                ToastHelper.showMsg(applicationContext, com.project.commonlibrary.R.string.get_permission_error)
            }
        }
    }

    /**
     * msg is the value the presenter returns. On success, model 0 records msg in the history, the
     * toast depends on add versus update, and the screen finishes with RESULT_OK; a failed update
     * shows no toast.
     */
    private fun updateNotification(result: Boolean, msg: String, model: Int) {
        if (result) {
            if (model == 0) saveSkillHistory(msg)
            mToast(
                this, if (remId == null) getString(R.string.clock_Added_successfully) else getString(R.string.skill_update_success)
            )
            setResult(RESULT_OK)
            finish()
        } else {
            if (remId == null) mToast(this, getString(R.string.clock_Added_fail))
        }
    }



    /**
     * On grant it switches to the recorder view; the delete button stays hidden until
     * volumeComplete delivers a clip.
     */
    private fun requestPermission() {
        getRxPermissions().request(Manifest.permission.RECORD_AUDIO).subscribe {
            if (it) {
                inputMode = 1
                setViewVisible(false, binding?.remVcLabTv!!)
                setViewVisible(true, binding?.remTypeTv!!)
                setViewVisible(true, binding?.remVrl!!)
                setViewVisible(false, binding?.skillFgUpdateEnEt!!)
                setViewVisible(true, voiceLayout)
                voiceLayout.initView()
                setViewVisible(false, binding?.remDelTv!!)
                setViewVisible(true, binding?.remHintLabTv!!)
                KeyboardUtils.hideSoftInput(binding?.skillFgUpdateEnEt!!)
                binding?.skillFgUpdateTagTll?.setShowViews(false)
            } else {
                ToastHelper.showMsg(applicationContext, com.project.commonlibrary.R.string.get_permission_error)
            }
        }
    }

}
