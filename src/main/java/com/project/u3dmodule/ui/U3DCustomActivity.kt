/*
 * Runs an editing screen for a customised 3D figure. It reads the figure from the launching
 * intent, loads its machine data from a bundled asset or a saved file, and attaches the shared
 * Unity view. Menu, content, colour and slider choices are stored through ManagerParseModel and
 * sent to Unity through UnityModelManager. Unity callbacks set the loading order: type 1 refreshes
 * the role, type 9 loads the photo texture and then the machine data, and a result with key
 * CHANG_ZOOM_KEY hides the loading layer. Saving zooms out, copies any new photo data and captures
 * a screenshot, and saveUploadedModel stores a returned upload result, posts it on the event bus
 * and closes the screen.
 */
package com.project.u3dmodule.ui

import android.os.Bundle
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import app.clicklimit.viewOnClickDiffTime
import app.icon.ImageResourceHelper
import com.blankj.utilcode.util.PermissionUtils
import com.project.ankolibrary.ak.copyAll
import com.project.commonlibrary.loadpw.ShowEditDialog
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.eventbuslibrary.RxNewBus
import com.project.netlibrary.ExceptionHandle
import com.project.u3dmodule.R
import com.project.u3dmodule.adapter.ColorAdapter
import com.project.u3dmodule.adapter.ContentAdapter
import com.project.u3dmodule.adapter.MenuAdapter
import com.project.u3dmodule.databinding.U3dactivityBinding
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.UnityModelManager
import com.project.u3dmodule.manager.ViewSizeCalculator
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MachineMapModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.model.UpAppearanceModel
import com.project.u3dmodule.presenter.U3DPresenter
import com.project.u3dmodule.provider.U3DProvider
import com.project.unitymanagerlibrary.UnityManager
import callback.ActivityCallbacks
import callback.FunKeyCallback
import callback.ThirdShareListener
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2

/**
 *数字人编辑界面
 */
class U3DCustomActivity : BaseU3DActivity(), ThirdShareListener, ActivityCallbacks {

    //缓存方便读取
    private lateinit var figureModel: CustomFigureModel

    //初始缩放状态
    private var zoomActive: Boolean = false

    //菜单对象缓存
    private lateinit var menuModels: List<MenuModel>

    //机体数据模型
    var machineModel: MachineModel? = null
    //机体数据模型  map
    var machineMapModel: MachineMapModel? = null

    //挂件重置数据
    private var resetContentModls: List<ContentModel>? = null

    //模型修改的时候用这个判断是否修改过
    var hasPendingChange = false
    /**
     * True once a photo-derived texture is in use. It is handed to the content adapter whenever
     * content entries load. resetP2AData sets it after a successful texture call, and
     * refreshUnityView sets it when the bitmap file exists. onUnityReady clears it, and so does a
     * failed texture load.
     */
    var p2aReady = false

    //presenter 代理
    var presenter: U3DPresenter? = null

    /**
     * Guards onUnityReady so the texture and machine data load only once for each activity
     * instance. It is set to true and never cleared in this class.
     */
    var unityRefreshing = false

    //编辑名字界面
    private val editDialog by lazy { ShowEditDialog(this@U3DCustomActivity) }

    /**
     * Scope for the upload coroutine started by saveFile. onDestroy cancels it, so an upload still
     * pending when the screen goes away is stopped with it.
     */
    val mainScope = MainScope()

    //菜单  adapter
    private val menuAdapter by lazy { MenuAdapter() }

    //菜单内的  adapter
    private val contentAdapter by lazy { ContentAdapter() }

    //颜色菜单的adapter
    private val colorAdapter by lazy { ColorAdapter() }

    /**
     * Remembers the colour list's visibility from just before a slider panel opened, so
     * switchMenuMode(true) can put it back. Every menu tap resets it to GONE.
     */
    private var savedMenuVisibility: Int = View.GONE

    //删除数据dialog提示
    private val deleteDialog by lazy {
        // Shared by both delete buttons. Each click assigns a new clickEvent, so only the handler
        // from the latest click runs on confirm.
        ShowTipDialog(this@U3DCustomActivity)
    }

    //消息提示的 dialog
    private val msgDialog by lazy {
        // Used only by handleBackPress. It asks before changes are thrown away, both when closing
        // the screen and when leaving a slider panel.
        ShowTipDialog(this@U3DCustomActivity)
    }

    //绑定 data binding
    var binding: U3dactivityBinding? = null

    /**
     * The layout is not given by id; onCreate inflates it through the view binding and sets it as
     * content.
     */
    override fun getResourceId() = 0

    /**
     * 首次显示界面优化
     *
     */
    private fun showAfterZoom() {
        //如果loading 层正在显示只执行一次
        if (binding?.fullProgressBar?.visibility == View.GONE) return
        // Reveals the Unity container and hides the full-screen progress bar. onResultCallback
        // calls it on the UI thread when the zoom result arrives.
        binding?.u3dLayout?.visibility = View.VISIBLE
        this@U3DCustomActivity.showLoading(false)
    }

    /**
     * These base-class hooks are left empty; all setup runs from onCreate through initActivity.
     */
    override fun lazyData() {

    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = U3dactivityBinding.bind(layoutInflater.inflate(R.layout.u3dactivity,null))
        // The binding is assigned before initActivity, because every later step reads views
        // through it.
        setContentView(binding!!.root)
        initActivity()
    }

    /**
     * 初始化界面开始
     *
     */
    private fun initActivity() {
        // If U3DProvider reports u3dIsNull, the screen closes before padding, pages or the
        // presenter are set up.
        if (U3DProvider.instance.u3dIsNull()) {
            finish()
            return
        }
        setTopPadding(binding!!.rootLayout)
        setStatusBarTransparent(true)
        // initPage can call finish() when no machine model is found. The presenter is still
        // created afterwards, but no views or Unity listeners exist in that case.
        initPage()
        presenter = U3DPresenter(applicationContext)
    }

    /**
     * 界面模型处理
     *
     */
    private fun initPage() {
        // Called before any model is parsed, so the conversions and lookups below run on the state
        // it creates; onDestroy pairs it with destroyData.
        ManagerParseModel.createData()
        // Unity and the views are set up only when a machine model was loaded.
        if (loadMachineModel()){
            initUnityView()
            initViews()
        }

    }


    /**
     * 获取缓存的模型
     *
     */
    private fun loadMachineModel():Boolean{
        //获取路径下对应的模型数据json加载模型
        figureModel = intent.getParcelableExtra<Parcelable>("model")!! as CustomFigureModel

        // The figure comes from the "model" extra through !! and a cast, so a missing or
        // differently typed extra throws before this log.
        Logger2.e("initModel...--->  $figureModel")

        // Position -1 loads a bundled asset named from gender and wdID; for example, gender 1 and
        // wdID 1001 give r_1_1001.json. Any other position reads the saved model by its timestamp
        // file name.
        machineModel = if (figureModel.position == -1) {
            val fileName = "r_" + figureModel.gender + "_" + figureModel.wdID + ".json"
            ManagerParseModel.getMachineModelFromAssets(applicationContext, fileName)
        } else {
            val timestampFileName = figureModel.timestampFileName
            ManagerParseFile.getMachineModel(timestampFileName, applicationContext)
        }

        // A missing model shows an error toast and closes the screen. Returning false keeps
        // initPage from building views or attaching Unity.
        if (machineModel == null) {
            mToast(getString(R.string.figure_load_error))
            finish()
            return false
        }
        // The gender stored in the loaded data replaces the one passed in. Every asset name built
        // later from figureModel.gender uses this value.
        figureModel.gender = machineModel!!.gender.toString()

        //处理机型id，先把roleId 缓存一下
        val roleId = machineModel!!.roleId
        // A wdID of 0 takes the model's own roleId, read before that roleId is rewritten below.
        if (figureModel.wdID == 0) {
            figureModel.wdID = roleId
        }
        //修改一下 roleId
        machineModel!!.roleId = when (figureModel.wdID) {
            // wdID 1002 and 1003 both become roleId 1001, and 2002 and 2003 become 2001. Any other
            // wdID is copied as is. For example, wdID 1003 sends role 1001 to Unity, while
            // figureModel keeps 1003.
            1002, 1003 -> {
                1001
            }
            2002, 2003 -> {
                2001
            }
            else -> {
                figureModel.wdID
            }
        }
        Logger2.e("输出当前模型ID -> ${machineModel!!.roleId}  wdId->${figureModel.wdID}    cus->${figureModel.customized}")
        // The model map is built after roleId is rewritten, so it carries the mapped roleId. The
        // native map is keyed by the unmapped wdID and the adjusted gender.
        ManagerParseModel.convertModelToMap(machineModel)
        //初始化原生数据的数据 map
        ManagerParseModel.initNativeModelMap(applicationContext, figureModel.wdID, figureModel.gender)
        //初始为缩放状态
        zoomActive = true
        //更新reset 的一些数据
        resetContentModls = ManagerParseModel.getContentModel(applicationContext, "reset_data_" + figureModel.gender + ".json")
        //customized 为1 时隐藏涂改按钮
        if (figureModel.customized == 1) {
            // When customized is 1, the photo-edit button is hidden, so U3DTakeActivity cannot be
            // opened from this screen.
            binding?.makeNewFigureText?.visibility = View.GONE
        }
        return true
    }

    /**
     * 初始化  unity  调用  增加unity回调  UI回调
     *
     */
    private fun initUnityView() {
        //添加事件
        UnityManager.getInstance().addListener(this)
        //加载数字人
        if (U3DProvider.u3dViewInit) {
            //添加unity
            binding?.u3dLayout?.let {
                U3DProvider.instance.addU3DView(it)
            }
            // The role is refreshed at once only when the Unity view was already initialised. On a
            // first load, notifU3DComplete type 1 calls refreshRole later, and applyMachineModel
            // sets u3dViewInit to true.
            refreshRole()
        } else {
            binding?.u3dLayout?.let {
                U3DProvider.instance.addU3DView(it)
            }
        }
        //监听UI 交互，切换完成
        UnityManager.getInstance().setUnityUICallback(this)

    }

    /**
     * 初始化界面view
     *
     */
    private fun initViews() {
        // Order matters. initMenuView assigns the lateinit menuModels, which initContentView
        // (through initContentData) and initColorView read by index; running them first would
        // throw.
        initBackView()
        initSaveViewEvent()
        initMenuView()
        initContentView()
        initDeleteViewEvent()
        initColorView()
        initViewClick()
    }

    private fun initViewClick() {
        //不让动 数字人
        binding?.p2aLayout?.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Consumes every touch on the photo-processing overlay, so gestures do not reach
                // the figure beneath while it is visible.
                return true
            }

        })
        //展开关闭按钮
        var upB = false
        // upB starts false and flips after each tap. The first tap shows the down arrow, the
        // second the up arrow, and so on.
        binding?.clickOpenCloseImage?.viewOnClickDiffTime(200){
            if (binding?.customView != null){
                val rightMenuLayout = binding?.rightMenuLayout!!
                val bottomColorMenuList = binding?.bottomColorMenuList!!
                val bottomColorSeekView = binding?.bottomColorSeekView!!
                val bottomLineView = binding?.bottomLineView!!
                // customView is handed the right menu and both bottom colour views on every tap,
                // just before toggleView runs.
                binding?.customView?.setMenuView(
                    rightMenuLayout,
                    bottomColorMenuList,
                    bottomColorSeekView,
                    bottomLineView
                )
            }
            binding?.customView?.toggleView()
            binding?.clickOpenCloseImage?.apply {
                var resources = this.resources
                setImageDrawable (resources.getDrawable(if (upB) {
                    R.mipmap.ic_up_arrow
                } else {
                    R.mipmap.ic_down_arrow
                }))
            }
            upB = !upB
        }
        //涂改按钮
        binding?.makeNewFigureText?.viewOnClick {
            // Without a network connection, a toast is shown and neither the permission request
            // nor the camera screen starts.
            if (!ExceptionHandle.isNetWorkAvailable(applicationContext)) {
                mToast(R.string.figure_no_net_to_p2a)
                return@viewOnClick
            }
           // Camera and storage permissions are requested first. On grant, U3DTakeActivity opens
           // with the temporary photo file path, and its result comes back through
           // onActivityResult. On denial, only a toast appears.
           PermissionUtils.permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        val intent = Intent(this@U3DCustomActivity, U3DTakeActivity::class.java)
                        val figureModel = this@U3DCustomActivity.figureModel
                        intent.putExtra("filePath", ManagerParseFile.getTempP2AFilePath(applicationContext))
                        startActivityForResult(intent, 0X01)
                    }

                    override fun onDenied() {
                        mToast(R.string.camer_permission_notify)
                    }
                })
                .request()
        }
    }

    /**
     * 还回界面
     *
     */
    private fun initBackView() {
        binding?.backImage?.viewOnClick {
            handleBackPress()
        }
    }
    override fun onBackPressed() {
        handleBackPress()
    }
    /**
     * 处理点击返回键的逻辑
     *
     */
    private fun handleBackPress() {
        // Back does nothing while the photo overlay is up, or while the Unity container is still
        // hidden before showAfterZoom.
        if (binding?.p2aLayout?.visibility == View.VISIBLE) return
        if (binding?.u3dLayout?.visibility == View.INVISIBLE || binding?.u3dLayout?.visibility == View.GONE) return
        if (isContentVisible()) {
            // In the main menu, a stored change or a pending photo change asks for confirmation
            // before closing. With neither, the screen closes at once.
            if (ManagerParseModel.checkDataChange() || hasPendingChange) {
                msgDialog.setDialogStyle(getString(com.project.commonlibrary.R.string.dialog_tip_title), getString(com.project.commonlibrary.R.string.dialog_tip_content))
                msgDialog.showDialog()
                msgDialog.clickEvent = { actions ->
                    if (actions) {
                        finish()
                    }
                }
            } else {
                finish()
            }
        } else {
            // In a slider panel, unsaved slider edits trigger a prompt. Confirming restores the
            // current menu item without redrawing the slider and returns to the main menu;
            // declining keeps the panel open.
            if (binding?.seekView?.isChangeData == true) {
                msgDialog.setDialogStyle(getString(com.project.commonlibrary.R.string.dialog_tip_title), getString(com.project.commonlibrary.R.string.dialog_tip_content))
                msgDialog.showDialog()
                msgDialog.clickEvent = { action ->
                    if (action) {
                        //没有选项 ，直接还原数据
                        val model = menuAdapter.getItemModel(menuAdapter.getCurrIndex())
                        //选择回调
                        applyContentItem(model.typeId, model.action, false)
                        //获取数据
                        switchMenuMode(true)
                    }
                }
            } else {
                switchMenuMode(true)
            }
        }
    }

    /**
     * The main content view is visible in the main menu and hidden while a slider panel is open,
     * so most handlers use this check to tell the two states apart.
     */
    private fun isContentVisible() = binding?.customView?.visibility == View.VISIBLE

    /**
     * 切换unity存数据
     *
     */
    private fun initSaveViewEvent() {
        // In a slider panel, Save commits the slider edits and returns to the menu. In the main
        // menu, it saves the whole figure.
        binding?.saveText?.viewOnClick {
            if (!isContentVisible()) {
                saveSeekMenuChanges()
                switchMenuMode(true)
            } else {
                //直接保存
                saveModelData()
            }
        }
    }

    /**
     * 保存，切换的时候判断
     *
     */
    private fun saveSeekMenuChanges() {
        //保存
        binding?.seekView?.apply {
            //有数据改变才触发保存，进入就退出无需保存
            if (isChangeData) {
                // Each changed value is stored under an action chosen by its typeId: typeId 4
                // under 0, typeId 305 under 4, and all others under the slider's own action. For
                // example, a 305 model is added with action 4.
                val map = mapModel
                Logger2.e("seekMenuSave.... action...$action")
                map.values.forEach { model ->
                    var type = when (model.typeId) {
                        4 -> 0
                        305 -> 4
                        else -> action
                    }
                    ManagerParseModel.addContentModel(model, type)
                }
            }
            // Temporary slider data is cleared whether or not anything was stored.
            clearTempData()
        }
    }

    /**
     * 切换菜单和子界面
     *
     * @param isDetail
     */
    private fun switchMenuMode(isDetail: Boolean) {
        // isDetail true shows the main content and the right menu, hides the slider panel, and
        // restores the colour list to savedMenuVisibility. False opens the slider panel and hides
        // both colour views.
        toggleSubMenu(!isDetail)
        toggleMenuLayout(isDetail)
        if (isDetail){
            binding?.bottomColorMenuList?.visibility = savedMenuVisibility
        }else{
            binding?.bottomColorSeekView?.visibility = View.GONE
            binding?.bottomColorMenuList?.visibility = View.GONE
        }

    }

    /**
     *  内容view  的切换
     *
     */
    private fun toggleMenuLayout(isDetail: Boolean) {
        binding?.customView?.visibility = if (isDetail) View.VISIBLE else View.GONE
        binding?.rightMenuLayout?.visibility = if (isDetail) View.VISIBLE else View.GONE
    }

    /**
     * 子菜单  切换
     *
     */
    private fun toggleSubMenu(isDetail: Boolean) {
        binding?.seekView?.apply {
            // The slider view receives the sub-menu delete button and the sub-menu view, and shows
            // or hides them together with itself.
            toggleView(isDetail, binding!!.subMenuDeleteText, binding!!.subMenuView)
        }
    }

    /**
     * 初始化删除按钮事件
     *
     */
    private fun initDeleteViewEvent() {
        // Main delete checks whether the current menu item differs from its stored data. For menus
        // with colour, it also checks the colour choice under action 3. With no change, only a
        // toast appears; otherwise a confirm calls resetMenuData.
        binding?.clickDeleteText?.viewOnClick {
            var model = menuAdapter.getItemModel(menuAdapter.getCurrIndex())
            val action = model.action
            val typeId = model.typeId
            var isColorChange = model.isHasColor
            if (isColorChange) {
                //获取颜色Id
                colorAdapter.getItem(0)?.typeId?.apply {
                    // The colour flag is replaced by the real colour-change state. If the colour
                    // list has no first item, it keeps the true value taken from isHasColor.
                    isColorChange = ManagerParseModel.currDataChange(this, 3)
                }
            }
            //判断是否有修改数据
            if (!ManagerParseModel.currDataChange(typeId, action) && !isColorChange) {
                mToast(getString(R.string.figure_no_data_change))
            } else {
                deleteDialog.setDialogStyle(getString(com.project.commonlibrary.R.string.dialog_tip_title), getString(R.string.myImgae_Irrevocable_data_Tips))
                deleteDialog.showDialog()
                deleteDialog.clickEvent = { confirm ->
                    if (confirm) {
                        resetMenuData(typeId, action, isColorChange)
                    }
                }
            }
        }
        // Slider-panel delete checks the first content entry's typeId. For 305 it uses the
        // no-argument currDataChange; for any other it checks with action 0.
        binding?.subMenuDeleteText?.viewOnClick {
            //第一步  判断 seekView
            val model = menuAdapter.getItemModel(menuAdapter.getCurrIndex())
            val indexMt = contentAdapter.getItem(0).typeId
            val dataChange: Boolean
            if (indexMt == 305) {
                dataChange = ManagerParseModel.currDataChange()
            } else {
                dataChange = ManagerParseModel.currDataChange(indexMt, 0)
            }
            val seekChange = binding?.seekView?.isChangeData == true
            // With no slider edits and no stored change, temporary data is cleared and a toast
            // appears. Otherwise a confirm restores the entry through applyContentItem.
            if (!seekChange && !dataChange) {
                binding?.seekView?.clearTempData()
                mToast(getString(R.string.figure_no_data_change))
            } else {
                deleteDialog.setDialogStyle(getString(com.project.commonlibrary.R.string.dialog_tip_title), getString(R.string.myImgae_Irrevocable_data_Tips))
                deleteDialog.showDialog()
                deleteDialog.clickEvent = { confirm ->
                    if (confirm) {
                        applyContentItem(model.typeId, model.action)
                    }
                }
            }
        }
    }

    /**
     * 初始化菜单view
     *
     */
    private fun initMenuView() {
        // Menus are read from Newbase.json, with the figure's gender and customized flag passed
        // along. The adapter is laid out horizontally.
        menuModels = ManagerParseModel.getMenuModel(applicationContext, "Newbase.json", figureModel.gender, figureModel.customized)
        binding?.menuList?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding?.menuList?.adapter = menuAdapter
        menuAdapter.setData(menuModels)
        // On a menu tap, an open slider panel first stores its edits and closes. Then the new
        // menu's content loads with the stored choice preselected, or -1 when none is stored.
        // Finally the colour list is rebuilt or hidden, and zoom is adjusted.
        menuAdapter.setClickListener clickMenuItem@{ robotModel ->
            savedMenuVisibility = View.GONE
            //内容滚动回顶部
            binding?.customView?.scrollTo(0,0)
            if (!isContentVisible()) {
                saveSeekMenuChanges()
                switchMenuMode(true)
            }
            binding?.seekView?.clearTempData()
            val sexName = ImageResourceHelper.getMenuContentJsonName(robotModel.typeId, figureModel.gender, robotModel.isSex)
            val rms = ManagerParseModel.getContentModel(applicationContext, sexName)
            //查找已经添加进去了的，添加进入lsit
            val notMetryModel = ManagerParseModel.findContentModel(robotModel.typeId, robotModel.action)
            contentAdapter.setData(rms, robotModel, p2aReady, notMetryModel?.currIndex ?: -1, robotModel.isFirstS)
            if (robotModel.isHasColor) {
                val assetsName = ImageResourceHelper.getMenuColorJsonName(robotModel.typeId)
                val colorList = ManagerParseModel.getContentModel(applicationContext, assetsName)
                // Colour choices are stored under action 3 and looked up by the first colour
                // entry's typeId.
                val colorNotMetryModel = ManagerParseModel.findContentModel(colorList[0].typeId, 3)
                colorAdapter.setData(colorList, colorNotMetryModel?.currIndex ?: -1)
                binding?.bottomColorMenuList?.visibility = View.VISIBLE
            } else {
                //无颜色菜单
                colorAdapter.setData(null, -1)
                binding?.bottomColorMenuList?.visibility = View.GONE
            }
            // zoomActive mirrors the last zoom sent. Consecutive menus with the same isZoom
            // therefore send no extra zoom calls; for example, two zoomed menus in a row send
            // zoom(true) at most once.
            if (robotModel.isZoom) {
                if (!zoomActive) {
                    UnityModelManager.zoom(true)
                    zoomActive = true
                }
            } else {
                if (zoomActive) {
                    UnityModelManager.zoom(false)
                    zoomActive = false
                }
            }


        }
    }

    /**
     * 初始化菜单下子菜单view
     *
     */
    private fun initContentView() {
        initContentData()
        binding?.contentGrid?.adapter = contentAdapter
        contentAdapter.setItemOnClickListener { contentModel, isHasSeekBar, menuModel, currIndex ->
            when {
                // Entries with a slider open the slider panel, after remembering the colour list's
                // visibility. Sub-menus pass their groups to setTwoData; other entries pass the
                // single model with the menu's action.
                isHasSeekBar -> {
                    savedMenuVisibility = binding?.bottomColorMenuList?.visibility!!
                    switchMenuMode(false)
                    //设置seekbar 参数
                    if (menuModel.isHasSubMenu) {
                        binding?.seekView?.setTwoData(contentModel.groups)
                    } else {
                        binding?.seekView?.setData(contentModel, action = menuModel.action)
                    }
                    binding?.seekView?.setSeekBarListener(FaceChangeHandler)

                } else -> {
                val action = menuModel.action
                when (action) {
                    // Action 0 stores a clone of the whole group list for sub-menus, or of the
                    // single model otherwise, and then sends the entry to Unity through
                    // refreshPinch.
                    0 -> {
                        //处理脸型
                        if (menuModel.isHasSubMenu) {
                            ManagerParseModel.saveCloneListContentModel(contentModel.groups, currIndex, 0)
                        } else {
                            ManagerParseModel.saveCloneContentModel(contentModel, currIndex, 0)
                        }
                        //刷新造型数据
                        UnityModelManager.refreshPinch(contentModel)
                    }
                    // Action 1 stores and applies the chosen entry first. Afterwards, typeIds 102,
                    // 103 and 108 are checked against each other.
                    1 -> {
                        //头饰
                        ManagerParseModel.saveCloneContentModel(contentModel, currIndex, 1)
                        UnityModelManager.refreshPendant(contentModel)
                        //判断108是否存在，存在则移除并恢复另一个的重置数据
                        fun checkSymmetry(resetIndex: Int) {
                            // Returns early when no 108 entry is stored or when no reset data was
                            // loaded. Otherwise 108 is cleared, and the reset model at resetIndex
                            // is applied and stored under action 1.
                            ManagerParseModel.findContentModel(108, 1) ?: return
                            ManagerParseModel.clear108Data(108)
                            val models = resetContentModls ?: return
                            val m = models[resetIndex]
                            UnityModelManager.refreshPendant(m)
                            ManagerParseModel.saveCloneContentModel(
                                m,
                                m.currIndex,
                                1
                            )
                        }
                        // Choosing 102 brings back reset entry 1, and choosing 103 brings back
                        // reset entry 0, in both cases only while a 108 entry is stored. Choosing
                        // 108 clears the stored 102 and 103 data.
                        when (contentModel.typeId) {
                            102 -> {
                                checkSymmetry(1)
                            }
                            103 -> {
                                //处理另一个
                                checkSymmetry(0)
                            }
                            108 -> {
                                ManagerParseModel.clear102103Data()
                            }
                        }
                    }
                    // Action 2 stores the clone and applies it through refreshMakeup. Other
                    // actions in this branch are neither stored nor sent.
                    2 -> {
                        //保存数据
                        ManagerParseModel.saveCloneContentModel(contentModel, currIndex, 2)
                        //刷新妆容
                        UnityModelManager.refreshMakeup(contentModel)
                    }
                }

            }
            }
        }
    }

    /**
     *获取menu type 下面子  界面加载数据
     *
     */
    fun initContentData() {
        // Loads the content entries for the menu at the adapter's current index. The stored
        // choice's currIndex is preselected, or -1 when nothing is stored under that typeId and
        // action.
        binding?.seekView?.clearTempData()
        val index = menuAdapter.getCurrIndex()
        val gender = figureModel.gender
        var type = menuModels[index].typeId
        val menuName = ImageResourceHelper.getMenuContentJsonName(type, gender, menuModels[index].isSex)
        val contentModels = ManagerParseModel.getContentModel(applicationContext, menuName)
        //查找已经添加进去了的，添加进入lsit
        var action = menuModels[index].action
        val notMetryModel = ManagerParseModel.findContentModel(menuModels[index].typeId, action)
        contentAdapter.setData(contentModels, menuModels[index], p2aReady, notMetryModel?.currIndex ?: -1, menuModels[index].isFirstS)
    }

    /**
     * 初始化颜色菜单
     *
     */
    private fun initColorView() {
        binding?.bottomColorMenuList?.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding?.bottomColorMenuList?.adapter = colorAdapter
        colorAdapter.setSeekView(binding?.bottomColorSeekView!!)
        //初始化颜色，是否显示颜色
        if (menuModels[0].isHasColor) {
            //获取资源名称
            val assetsName = ImageResourceHelper.getMenuColorJsonName(menuModels[0].typeId)
            // At start-up, the colour list comes from the first menu, loaded the same way as in
            // the menu tap handler.
            val colorList = ManagerParseModel.getContentModel(applicationContext, assetsName)
            val notMetryModel = ManagerParseModel.findContentModel(colorList[0].typeId, 3)
            colorAdapter.setData(colorList, notMetryModel?.currIndex ?: -1)
            binding?.bottomColorMenuList?.visibility = View.VISIBLE
        } else {
            //无颜色菜单
            colorAdapter.setData(null, -1)
            binding?.bottomColorMenuList?.visibility = View.GONE
        }
        // Tapping the colour index already stored reuses the stored model, keeping its value, and
        // sends nothing to Unity. Any other index sends the tapped colour. Either way, the seek
        // bar shows the model's value and the choice is stored under action 3.
        colorAdapter.setClickListener { contentModel, index ->
            var model = contentModel!!
            val notMetryModel = ManagerParseModel.findContentModel(model.typeId, 3)
            if (notMetryModel != null && notMetryModel.currIndex == index) {
                model = notMetryModel
            }else{
                UnityModelManager.refreshColor(model)
            }
            colorAdapter.setSeekViewValue(model.value)
            ManagerParseModel.saveCloneContentModel(model, index, 3)
        }
        // Seek moves set the colour's strength in Unity and in the stored colour.
        colorAdapter.setSeekListener(ColorValueChangeHandler)
    }

    /**
     * 删除后恢复当前菜单和颜色的数据
     *
     */
    fun resetMenuData(typeId: Int, action: Int, hasColor: Boolean) {
        val gender = figureModel.gender
        // Each item is restored from its real model when one exists, by adding back a clone.
        // Without one, the stored entry is removed and the native model is used. With gender "2",
        // typeIds 102, 103 and 108 are handled as a linked set.
        val realModel = ManagerParseModel.findRealContentModel(typeId, action)
        val contentItem = contentAdapter.getItem(0)
        // For example, resetting 103 with no real 103 removes both 102 and 103 and applies a clone
        // of the real 108. Resetting 108 with no real 108 removes it and applies clones of the
        // real 102 and 103 together. Missing defaults are only logged.
        if (arrayOf(102, 103, 108).contains(typeId) && gender == "2") {
            when (typeId) {
                102, 103 -> {
                    if (realModel != null) {
                        val clone = ManagerParseModel.cloneContentModel(realModel)
                        ManagerParseModel.addContentModel(clone, action)
                        UnityModelManager.refreshContentModel(clone, action)
                    } else {
                        val model108 = ManagerParseModel.findRealContentModel(108, 1)
                        ManagerParseModel.removeContentModel(102, action)
                        ManagerParseModel.removeContentModel(103, action)
                        if (model108 != null) {
                            val clone = ManagerParseModel.cloneContentModel(model108)
                            ManagerParseModel.addContentModel(clone, action)
                            UnityModelManager.refreshContentModel(clone, action)
                        } else {
                            Logger2.e("msg", "数据有问题，不可能没有默认数据")
                        }
                    }
                }
                108 -> {
                    if (realModel != null) {
                        val clone = ManagerParseModel.cloneContentModel(realModel)
                        ManagerParseModel.addContentModel(clone, action)
                        UnityModelManager.refreshContentModel(clone, action)
                    } else {
                        val model102 = ManagerParseModel.findRealContentModel(102, 1)
                        val model103 = ManagerParseModel.findRealContentModel(103, 1)
                        ManagerParseModel.removeContentModel(typeId, action)
                        if (model102 != null && model103 != null) {
                            val clone102 = ManagerParseModel.cloneContentModel(model102)
                            val clone103 = ManagerParseModel.cloneContentModel(model103)
                            ManagerParseModel.addContentModel(clone102, action)
                            ManagerParseModel.addContentModel(clone103, action)
                            UnityModelManager.refreshContentModel(clone102, action)
                            UnityModelManager.refreshContentModel(clone103, action)
                        } else {
                            Logger2.e("msg", "数据有问题，不可能没有默认数据")
                        }
                    }
                }
            }
        } else {
            // Each group member is restored on its own. When neither a real nor a native model
            // exists, the member as listed in the adapter is sent to Unity.
            val groups = contentItem.groups
            if (groups != null) {
                for (groupModel in groups) {
                    val real = ManagerParseModel.findRealContentModel(groupModel.typeId, action)
                    val restored = if (real == null) {
                        ManagerParseModel.removeContentModel(groupModel.typeId, action)
                        ManagerParseModel.findNativeContentModel(groupModel.typeId, action)
                    } else {
                        ManagerParseModel.cloneContentModel(real).also {
                            ManagerParseModel.addContentModel(it, action)
                        }
                    }
                    UnityModelManager.refreshContentModel(restored ?: groupModel, action)
                }
            } else {
                val restored = if (realModel == null) {
                    ManagerParseModel.removeContentModel(typeId, action)
                    ManagerParseModel.findNativeContentModel(typeId, action)
                } else {
                    ManagerParseModel.cloneContentModel(realModel).also {
                        ManagerParseModel.addContentModel(it, action)
                    }
                }
                UnityModelManager.refreshContentModel(restored ?: contentItem, action)
            }
        }
        // The content selection moves to the real model's index, or to -1 when none exists.
        contentAdapter.setResetCurrIndex(realModel?.currIndex ?: -1)
        binding?.seekView?.clearTempData()
        // The colour is reset only when the caller found a colour change.
        if (!hasColor) return
        val colorTypeId = colorAdapter.getItem(0)?.typeId ?: -1
        // The colour is restored in the same order under action 3. With no native colour, Unity is
        // not refreshed, but the selection is still reset.
        if (colorTypeId != -1) {
            val realColor = ManagerParseModel.findRealContentModel(colorTypeId, 3)
            val restoredColor = if (realColor == null) {
                ManagerParseModel.removeContentModel(colorTypeId, 3)
                ManagerParseModel.findNativeContentModel(colorTypeId, 3)
            } else {
                ManagerParseModel.cloneContentModel(realColor).also {
                    ManagerParseModel.addContentModel(it, 3)
                }
            }
            if (restoredColor != null) {
                UnityModelManager.refreshContentModel(restoredColor, 3)
            }
            colorAdapter.setResetCurrIndex(realColor?.currIndex ?: -1)
        }
    }

    /**
     * 还原当前子菜单数据
     *
     * @param type
     * @param action
     * @param updateSeekView 是否刷新 seekView
     */
    fun applyContentItem(type: Int, action: Int, updateSeekView: Boolean = true) {
        // Removes the stored entry for type and sends the first content entry to Unity again. Its
        // data comes from the stored model, then the native one, then the entry as listed.
        binding?.seekView?.clearTempData()
        var item = contentAdapter.getItem(0)
        // typeId 305 is removed and looked up under action 4, and any other type under 0.
        val removeAction = if (type == 305) 4 else 0
        ManagerParseModel.removeContentModel(type, removeAction)
        if (item.groups != null) {
            val clone = ManagerParseModel.cloneContentModel(item)
            val list = ArrayList<ContentModel>()
            // Each group member prefers a stored model, then the native one, then the listed one.
            // The rebuilt list replaces the clone's groups before Unity and the slider see it.
            for (cm in clone.groups) {
                val found = ManagerParseModel.findContentModel(cm.typeId, removeAction)
                val native = ManagerParseModel.findNativeContentModel(cm.typeId, removeAction)
                when {
                    found != null -> list.add(found)
                    native != null -> list.add(native)
                    else -> list.add(cm)
                }
            }
            clone.groups = list
            UnityModelManager.refreshContentModel(clone, action)
            binding?.seekView?.setTwoData(clone.groups)
        } else {
            var model = ManagerParseModel.findContentModel(type, removeAction)
            if (model == null) {
                model = ManagerParseModel.findNativeContentModel(type, removeAction)
            }
            if (model != null) {
                item = model
            }
            // handleBackPress passes false here, because the panel closes right after the restore.
            if (updateSeekView) {
                binding?.seekView?.setData(item, action = action)
            }
            // The single-model branch sends removeAction to Unity, while the group branch sends
            // the caller's action.
            UnityModelManager.refreshContentModel(item, removeAction)
        }
    }

    /**
     * 编辑图像界面
     *
     * 处理相机返回的p2aping
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK shows the touch-blocking overlay. It stays up until the texture callback
        // in resetP2AData hides it.
        if (resultCode == RESULT_OK) {
            //显示加载
            binding?.p2aLayout?.visibility = View.VISIBLE
            //处理返回数据
            resetP2AData()
        }
    }

    /**
     * 加载相机返回的 p2a 临时数据
     *
     */
    private fun resetP2AData() {
        val filePath = ManagerParseFile.getTempP2AFilePath(applicationContext)
        val srcDirPath = ManagerParseFile.getTempP2AFileDirPath(applicationContext)
        Logger2.e("p2a", "resetP2AData.......filePath===>$filePath    srcDirPath===$srcDirPath")
        // On result code 0, the photo change is marked pending, so back and save treat the figure
        // as modified. The overlay is hidden on every result, and both updates go through runUI.
        delayedPost {
            UnityModelManager.setP2ATexturePathOrUrl(filePath, srcDirPath, false, object : FunKeyCallback {
                override fun getFunKey(): String {
                    return "CHANGE_P2A_KEY"
                }

                override fun onResult(code: Int, msg: String) {
                    runUI {
                        if (code == 0) {
                            hasPendingChange = true
                            p2aReady = true
                        }
                        binding?.p2aLayout?.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * unity 相机截完图和模型参数  压缩文件  得到缩略图
     *
     */
    suspend fun handlerDataUpLoad(customFgModel: CustomFigureModel) {
        // The temporary photo files are copied into the figure's folder only after a new photo was
        // applied, and before the screenshot is taken.
        if (hasPendingChange) {
            //p2a转换后的文件拷贝到模型目录
            val srcDirP2APath = ManagerParseFile.getTempP2AFileDirPath(applicationContext)
            val destP2APath = ManagerParseFile.getFileJsonDir(applicationContext, customFgModel.timestampFileName)
            copyAll(File(srcDirP2APath), destP2APath)
        }
        // The PNG is named after the timestamp file name inside that figure's folder; for example,
        // "abc" gives abc.png.
        val path = ManagerParseFile.getBitmapFilePath(applicationContext, customFgModel.timestampFileName, customFgModel.timestampFileName + ".png")
        // The screenshot size comes from ViewSizeCalculator. The capture result goes to an
        // AppearanceUploadCallback built with this activity and the figure.
        var (width, height) = ViewSizeCalculator.getNewSize(applicationContext)
        Logger2.e("params....${width}  $height")
        UnityModelManager.captureScreenShot(width = width, height = height, path = path, asynCall = AppearanceUploadCallback(this, customFgModel))
    }

    /**
     * 保存上传修改的模型
     *
     * @param uploadModel
     * @param cfmModel
     */
    fun saveUploadedModel(uploadModel: UpAppearanceModel?, cfmModel: CustomFigureModel) {
        // The loader is hidden first. A null result then returns without saving and leaves the
        // screen open.
        showLoading(false)
        uploadModel ?: return
        // The id and update time come from the upload data, which must be non-null here. Position
        // and wdID come from the edited figure, and roleId is set to wdID rather than the mapped
        // role; for example, wdID 1003 is saved as 1003.
        cfmModel.id = uploadModel.data!!.appearanceId
        cfmModel.updateTime = uploadModel.data!!.updatedTime
        cfmModel.position = figureModel.position
        cfmModel.wdID = figureModel.wdID
        cfmModel.roleId = figureModel.wdID
        ManagerParseFile.saveFgModel(applicationContext, cfmModel)
        // The saved model is posted on the event bus. Then the figure's zip file is deleted and
        // the screen closes.
        RxNewBus.postEvent(cfmModel)
        Logger2.e("msg.... save model...")
        ManagerParseFile.deleteFileZip(
            ManagerParseFile.getFileZip(
                this@U3DCustomActivity.applicationContext,
                cfmModel.timestampFileName
            )
        )
        finish()
    }

    private fun refreshRole() {
        // Sends the mapped roleId to Unity. Nothing happens if no machine model is loaded.
        machineModel?.let {
            Logger2.e("msg", "----执行角色切换")
            UnityModelManager.refreshRole(it.roleId)
        }
    }

    /**
     * 切换后加载回到
     *
     */
    fun onUnityReady() {
        Logger2.e("msg", "refreshUnityView  fun ")
        // After the first call, later ready notifications are ignored.
        if (unityRefreshing) {
            return
        }
        unityRefreshing = true
        p2aReady = false
        refreshUnityView()
    }

    fun showUploadError() {
        // Runs on the UI thread, so it can be called from background callbacks.
        runUI {
            showLoading(false)
            mToast(getString(R.string.figure_upload_error))
        }
    }

    /**
     *刷新p2a图片
     */
    private fun refreshUnityView() {
        //获取拼接后的图像
        val p2aBitmapPath = ManagerParseFile.getP2ABitmapFilePath(applicationContext, figureModel.timestampFileName)
        //获取存放p2a数据的根目录文件路径
        val dirPath = ManagerParseFile.getFileJsonDir(this@U3DCustomActivity.applicationContext, figureModel.timestampFileName)
        //获取仿真头部数据bundle   路径
        val bundleFile = File(dirPath, "server_defualt.bundle")
        val bundleHead = File(dirPath, "head_defualt.bundle")
        // The flag passed to Unity is true only when both bundle files exist in the figure's
        // folder.
        val isExistBundle = bundleFile.exists() && bundleHead.exists()
        Logger2.e("msg.... refreshUnityView")
        // With a stored photo bitmap, the texture loads first and the machine data is applied in
        // its callback, with p2aReady cleared on failure. Without the bitmap, the machine data is
        // applied at once.
        if (File(p2aBitmapPath).exists()) {
            p2aReady = true
            UnityModelManager.setP2ATexturePathOrUrl(p2aBitmapPath, dirPath, isExistBundle, object : FunKeyCallback {
                override fun getFunKey(): String {
                    return "CHANGE_P2A_KEY"
                }

                override fun onResult(code: Int, msg: String) {
                    Logger2.e("p2a", "====>p2a成功？ $code   $msg")
                    if (code == 0) {
                        runUI { applyMachineModel() }
                    } else {
                        runUI {
                            p2aReady = false
                            applyMachineModel()
                        }
                    }
                }
            })
        } else {
            applyMachineModel()
        }
    }

    /**
     * 加载机体数据到 unity
     *
     */
    fun applyMachineModel() {
        // When machineMapModel is set, it takes precedence over machineModel and is cleared at the
        // end, so later calls fall back to machineModel.
        val mapModel = machineMapModel
        if (mapModel == null) {
            UnityModelManager.refreshMachineModel(machineModel)
        } else {
            UnityModelManager.refreshMachineModel(mapModel)
            Logger2.e("msg....只处理脸部数据")
        }
        UnityManager.getInstance().SetLogLevel("CHANGE_LOG_KEY", 1)
        // Sends the current zoom state again, so Unity matches zoomActive, which loadMachineModel
        // set to true.
        UnityModelManager.zoom(zoomActive)
        // Marks the Unity view as initialised, so the next screen's initUnityView refreshes the
        // role right away.
        U3DProvider.u3dViewInit = true
        machineMapModel = null
    }

    fun showLoading(isShow: Boolean) {
        // True shows the full-screen progress bar. False hides it, which also lets showAfterZoom
        // return early the next time.
        binding?.fullProgressBar?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Unity 加载状态通知
     *
     */
    override fun notifU3DComplete(type: Int, msg: String?) {
        Logger2.e("notifU3DComplete===>$type")
        // Types 1, 8 and 9 are handled on the UI thread; any other type is only logged.
        when (type) {
            1 -> runUI { refreshRole() }
            8 -> runUI { Logger2.e("msg", "notifU3DComplete type 8") }
            9 -> runUI { onUnityReady() }
        }
    }

    override fun notifUnityCallBack(type: Int, code: Int, msg: String?) {
    }

    /**
     * unity 回调方法
     *
     * @param result
     */
    override fun onResultCallback(result: Int, funKey: String, msg: String) {
        Logger2.e(" result CallBack... $result, $funKey ,$msg")
        // Only a result with this zoom key reveals the Unity view and hides the loader.
        if (funKey == "CHANG_ZOOM_KEY") {
            runUI { showAfterZoom() }
        }
    }

    override fun onDestroy() {
        // Detaches the Unity view and every listener and callback set in initUnityView. Then the
        // upload scope is cancelled, and destroyData pairs with createData from initPage.
        binding?.u3dLayout?.removeAllViews()
        ManagerParseModel.destroyData()
        UnityManager.getInstance().removeListener(this)
        UnityManager.getInstance().setUnityUICallback(null)
        UnityManager.getInstance().removeAnysUiCallBack()
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * 保存模型数据
     *
     */
    private fun saveModelData() {
        //判断是否输入用户名字，没有弹出编辑框要求输入用户名
        if (TextUtils.isEmpty(figureModel.name)) {
            // Without a name, the entered name, timestamp file name, gender and wdID form a new
            // CustomFigureModel, which is saved even if nothing changed. With a name, unchanged
            // data just closes the screen.
            editDialog.showDialog()
            editDialog.saveClick = { name ->
                //保存名字后保存数据
                val model = CustomFigureModel(name, figureModel.timestampFileName, figureModel.gender, figureModel.wdID)
                saveFile(model)
            }
        } else {
            //判断是否有修改数据，无则退出，有则保存到本地和云端
            if (!ManagerParseModel.checkDataChange() && !hasPendingChange) {
                finish()
            } else {
                saveFile(figureModel)
            }
        }
    }

    /**
     * 保存信息处理
     *
     * @param b
     */
    private fun saveFile(b: CustomFigureModel){
        // Shows the loader and zooms out. In the zoom callback, zoomActive is set to false, and
        // handlerPost with a delay of 1000 starts the upload coroutine in mainScope. Posting
        // errors are only printed.
        showLoading(true)
        UnityModelManager.zoom(false, asynCall = object : FunKeyCallback {
            override fun getFunKey() = "CHANG_ZOOM_KEY"

            override fun onResult(result: Int, msg: String?) {
                zoomActive = false
                try {
                    handlerPost({
                        mainScope.launch {
                            handlerDataUpLoad(b)
                        }
                    }, 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

}
