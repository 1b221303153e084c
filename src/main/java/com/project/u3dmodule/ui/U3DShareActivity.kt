/*
 * Shows the shared U3D figure view on this screen, lets the user capture a screenshot of it, and
 * then save that image to the gallery or send it to WeChat or QQ. onCreate binds the layout and
 * calls setupWindow, which loads the model from the launching intent, attaches the U3D view and
 * wires the button handlers. After that, Unity reports progress through notifU3DComplete and
 * onResultCallback. The capture path kept in filePath is shared by the preview, save and share
 * steps. onDestroy undoes the listeners and data set up while loading.
 */
package com.project.u3dmodule.ui

import android.Manifest
import android.os.Bundle
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View

import app.clicklimit.viewOnClick
import app.permission2.PermissionRequester
import app.util2.AppUtils2
import app.util2.DensityUtils

import com.project.commonlibrary.R as CommonR
import com.project.thirdloginlib.concrete.QQShared
import com.project.u3dmodule.R
import com.project.u3dmodule.databinding.U3dshareActivtyBinding
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.P2AResultMessage
import com.project.u3dmodule.manager.UnityModelManager
import com.project.u3dmodule.manager.ViewSizeCalculator
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.provider.U3DProvider
import com.project.u3dmodule.widget.animView
import com.project.unitymanagerlibrary.UnityManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import callback.ActivityCallbacks
import callback.FunKeyCallback
import callback.ThirdShareListener

import java.io.ByteArrayOutputStream
import java.io.File

import image.ImageLoader
import logging.Logger2
import sharing.PageInitializer

class U3DShareActivity : BaseU3DActivity(), ThirdShareListener, ActivityCallbacks, PageInitializer {

    /**
     * Assigned only in captureShareScreen. Because it is lateinit, reading it in save or share
     * before any capture has run throws.
     */
    lateinit var filePath: String
    /**
     * Filled by loadModel. It stays null only when loading failed, and in that case the activity
     * finishes.
     */
    var machineModel: MachineModel? = null
    /**
     * Read from the "model" intent extra. Its timestampFileName locates the per-figure files used
     * by loadModel and refreshUnityView.
     */
    private lateinit var cftModel: CustomFigureModel
    /**
     * Set in onCreate. The !! uses below rely on onCreate having run first.
     */
    private var binding: U3dshareActivtyBinding? = null

    /**
     * Holds the binding's funLayout, assigned in initUIData, so the handlers can swap it with the
     * share panel.
     */
    private lateinit var funV: View

    private lateinit var shareV: View

    //延迟加载
    private val qqShare: QQShared by lazy {
        // Created on first access, which is either shareToQq or onActivityResult.
        QQShared(this)
    }

    /**
     * Encodes as PNG, which ignores the quality value of 100. The source can be recycled right
     * after compress because its bytes are already in the stream. A failing close is only logged.
     */
    private fun compressBitmap(bmp: Bitmap, recyclerSrc: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)

        if (recyclerSrc)
            bmp.recycle()

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * A null type gives just the current epoch milliseconds. Otherwise the type is prefixed, so
     * "img" yields "img" followed by those digits.
     */
    private fun createTransactionId(type: String?) =
        if (type == null)
            System.currentTimeMillis().toString()
        else
            type + System.currentTimeMillis()

    /**
     * 截屏
     */
    private fun captureShareScreen(callback: FunKeyCallback) {
        // The path is stored in filePath so that the preview, save and share steps read the same
        // file this capture writes.
        filePath = ManagerParseFile.instance.getShareFilePath(applicationContext)
        val newSize = ViewSizeCalculator.instance.getShareNewSize(applicationContext)
        val newWidth = newSize.first
        val newHeight = newSize.second
        // the first two coordinates keep their default values
        UnityModelManager.instance.captureScreenShot(
            width = newWidth,
            height = newHeight,
            path = filePath,
            asynCall = callback
        )
    }

    override fun notifU3DComplete(type: Int, message: String?) {
        // Each handled type runs through runUI. Type 1 reapplies the role, 8 resets the Unity view
        // background, and 9 applies the figure texture. Any other type is ignored.
        when (type) {
            1 ->
                runUI {
                    refreshRole()
                }
            8 ->
                runUI {
                    UnityModelManager.instance.setUnityViewBg()
                }
            9 ->
                runUI {
                    refreshUnityView()
                }
        }
    }

    /**
     * One-shot guard so that a repeated type 9 notification does not apply the texture and
     * initialise the view a second time.
     */
    private var viewRefreshed = false
    private fun refreshUnityView() {
        if (viewRefreshed) return
        viewRefreshed = true

        val file = ManagerParseFile.instance.getP2ABitmapFilePath(
            applicationContext,
            cftModel.timestampFileName
        )

        val fileDir =
            ManagerParseFile.instance.getFileJsonDir(applicationContext, cftModel.timestampFileName)

        // True only when both named bundles exist in the figure's JSON directory. The result is
        // passed on to setP2ATexturePathOrUrl.
        val isUsePublic =
            File(fileDir, "server_defualt.bundle").exists() && File(
                fileDir,
                "head_defualt.bundle"
            ).exists()

        // When the bitmap file is missing, the texture step is skipped and the model is refreshed
        // directly.
        if (File(file).exists()) {
            UnityModelManager.instance.setP2ATexturePathOrUrl(
                file,
                fileDir,
                isUsePublic,
                object : FunKeyCallback {
                    override fun getFunKey(): String {
                        return "CHANGE_P2A_KEY"
                    }

                    override fun onResult(type: Int, msg: String) {

                        Logger2.instance.e("====>p2a成功？ $type   $msg")

                        // Type 0 refreshes the model and initialises the view at once. Any other
                        // type shows the mapped error, reapplies the role, and runs the same two
                        // steps after 1000 ms. Either way, the view ends up initialised.
                        if (type == 0) {
                            runUI {
                                UnityModelManager.instance.refreshMachineModel(machineModel)
                                initUnityView()
                            }
                        } else {
                            runUI {
                                mToast(
                                    this@U3DShareActivity,
                                    P2AResultMessage.instance.getP2AResult(
                                        type,
                                        applicationContext
                                    )
                                )
                                //人物设置失败  重新设置人物,继续执行
                                refreshRole()
                                handlerPost({
                                    UnityModelManager.instance.refreshMachineModel(machineModel)
                                    initUnityView()
                                }, 1000L)
                            }
                        }
                    }
                })
        } else {
            UnityModelManager.instance.refreshMachineModel(machineModel)
            initUnityView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. The binding must exist before setupWindow, which dereferences
        // it with !!.
        binding = U3dshareActivtyBinding.bind(
            layoutInflater.inflate(R.layout.u3dshare_activty, null)
        )
        setContentView(binding!!.root)
        setupWindow()
    }

    override fun lazyData() {
    }

    fun initUnityView() {
        UnityManager.getInstance().SetLogLevel("CHANGE_LOG_KEY", 1)
        UnityModelManager.instance.zoom(false)
        // This flag is read by a later attachU3DView, which then reapplies the role immediately.
        U3DProvider.u3dViewInit = true
    }

    /**
     * 刷新人物
     */
    fun refreshRole() {
        // Does nothing while machineModel is null.
        machineModel?.run {
            UnityModelManager.instance.refreshRole(roleId)
        }
    }

    /**
     * 微信分享图片
     */
    private fun shareToWeChat(isPc: Boolean) {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID", false)

        val bitmap = BitmapFactory.decodeFile(filePath)
        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        //设置缩略图
        val thumbBmp =
            Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        // The scaled thumbnail is recycled after encoding because only its bytes are kept.
        msg.thumbData = compressBitmap(thumbBmp, true)

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("img")
        req.message = msg
        // isPc true selects the timeline scene and false a session scene. The two WeChat buttons
        // differ only in this flag.
        req.scene = if (isPc) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        //调用api接口发送数据到微信
        api.sendReq(req)
    }

    override fun onResultCallback(type: Int, funKey: String, msg: String) {
        // Only "CHANG_ZOOM_KEY" is handled. It restores the U3D view on the main thread.
        when (funKey) {
            "CHANG_ZOOM_KEY" -> {
                runUI {
                    restoreU3DView()
                }
            }
        }
    }

    /**
     * QQ分享图片
     */
    private fun shareToQq() {
        // Registering this activity routes the QQ result to onComplete, onCancel and onError.
        qqShare.setIThirdShare(this)
        val title = getString(R.string.ff_qq_tip)
        qqShare.share(title, filePath)
    }

    fun setViewVisible(v: View, show: Boolean) {
        v.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 返回 退出
     */
    override fun onBackPressed() {
        // Back is ignored while the U3D layout is invisible or gone. Since super is not called,
        // the only way out here is finish. A null binding passes the check and finishes.
        if (binding?.u3dLayout?.visibility != View.INVISIBLE && binding?.u3dLayout?.visibility != View.GONE)
            finish()
    }

    private fun initBackView() {
        binding?.closeImage?.viewOnClick {
            if (binding?.u3dLayout?.visibility != View.INVISIBLE && binding?.u3dLayout?.visibility != View.GONE)
                finish()
        }
    }

    override fun initData() {
    }

    private fun loadFigure() {
        // createData here is paired with destroyData in onDestroy. The view is attached and the
        // handlers are wired only when the model loaded.
        ManagerParseModel.instance.createData()
        //加载定制数据
        if (loadModel()) {
            //显示U3D
            attachU3DView()
            initUIData()
        }
    }

    private fun loadModel(): Boolean{
        // Throws when the "model" extra is absent, because the result is forced non-null.
        cftModel = intent?.getParcelableExtra("model")!!
        cftModel.timestampFileName
        // Position -1 reads a bundled asset named from gender and roleId. For example, gender "0"
        // and roleId 2 give "r_0_2.json". Any other position reads the figure saved under
        // timestampFileName.
        machineModel = if (cftModel.position ==-1){
            var fileName = "r_"+cftModel.gender+"_"+cftModel.roleId+".json"
            ManagerParseModel.instance.getMachineModelFromAssets(applicationContext,fileName)
        }else{
            ManagerParseFile.instance.getMachineModel(cftModel.timestampFileName, applicationContext)
        }

        if (machineModel == null) {
            mToast(this, getString(R.string.figure_load_error))
            finish()
            return false
        }
        // Gender and role from the intent override the loaded values. toInt throws if gender is
        // not numeric text.
        machineModel?.gender = cftModel.gender.toInt()
        machineModel?.roleId = cftModel.roleId
        return true
    }

    private fun initUIData() {
        /**
         * 返回
         */
        initBackView()

        /**
         * 清空可以分享的图片
         */
        ManagerParseFile.instance.deleteShareImg(applicationContext)

        funV = binding?.funLayout!!
        shareV = binding?.viewLayout!!

        // Returning true consumes every touch on the preview, so touches do not reach the views
        // beneath it.
        binding?.picImage?.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }

        /**
         * 重新截图
         */
        binding?.backImage?.viewOnClick {
            // Returns to capture mode. It hides the preview, both panels and this button, and
            // shows the capture button again.
            setViewVisible(binding!!.picImage, false)
            setViewVisible(funV, false)
            setViewVisible(shareV, false)
            setViewVisible(it, false)
            setViewVisible(binding!!.takeLayout, true)
        }

        /**
         * 截图操作
         */
        binding?.takeLayout?.viewOnClick {
            // Progress stays visible until the capture callback hides it.
            setProgressVisible(true)
            captureShareScreen(object : FunKeyCallback {
                override fun getFunKey() = "CHANGE_CAPTURE_KEY"

                override fun onResult(type: Int, msg: String?) {
                    runUI {
                        setProgressVisible(false)
                        // On success, the action row and retake button appear, the capture button
                        // (it) hides, and the preview loads from filePath. Any other type only
                        // shows an error.
                        if (type == 0) {
                            setViewVisible(funV, true)
                            setViewVisible(binding!!.backImage, true)
                            setViewVisible(it, false)
                            setViewVisible(binding!!.picImage, true)
                            ImageLoader.loadBitmapByLocal(binding!!.picImage, filePath)
                        } else {
                            mToast(this@U3DShareActivity, getString(R.string.figure_capture_error))
                        }
                    }
                }
            })
        }

        /**
         * 保存至本地
         */
        binding?.saveText?.viewOnClick {
            saveBitmapToGallery()
        }

        /**
         * 分享 弹窗
         */
        binding?.shareText?.viewOnClick {
            setViewVisible(funV, false)
            setViewVisible(shareV, true)
            // The panel is animated with the 180 dp height then 0. The close handler below passes
            // the same values in reverse order.
            val height = DensityUtils.dip2px(applicationContext, 180f)
            shareV.animView(shareV, height.toFloat(), 0f)
        }

        binding?.downCloseImage?.viewOnClick {
            setViewVisible(funV, true)
            val height = DensityUtils.dip2px(applicationContext, 180f)
            shareV.animView(shareV, 0f, height.toFloat()) {
                // The panel is hidden only when animView passes 1 to this callback.
                if (it == 1) {
                    setViewVisible(shareV, false)
                }
            }
        }

        binding?.wxText?.viewOnClick {
            // 微信
            if (!AppUtils2.checkWechatInstalled(applicationContext)) {
                mToast(this, getString(R.string.install_no_wx))
                return@viewOnClick
            }
            shareToWeChat(false)
        }

        binding?.wxpText?.viewOnClick {
            //PC
            if (!AppUtils2.checkWechatInstalled(applicationContext)) {
                mToast(this, getString(R.string.install_no_wx))
                return@viewOnClick
            }
            shareToWeChat(true)
        }

        binding?.qqText?.viewOnClick {
            if (!AppUtils2.checkQQInstalled(applicationContext)) {
                mToast(this, getString(R.string.install_no_qq))
                return@viewOnClick
            }
            shareToQq()
        }


    }

    /**
     * 添加U3D视图
     */
    private fun attachU3DView() {
        // The listener and UI callback registered here are removed in onDestroy.
        UnityManager.getInstance().addListener(this)

        // Read before addU3DView, so the value reflects an earlier initUnityView.
        val inint = U3DProvider.u3dViewInit

        val provider = U3DProvider.instance
        provider.addU3DView(binding!!.u3dLayout)

        // If the view was not initialised yet, the role is applied later, when Unity reports type
        // 1.
        if (inint) {
            refreshRole()
        }
        UnityManager.getInstance().setUnityUICallback(this)
    }

    /**
     * 保存到相册中
     */
    private fun saveBitmapToGallery() {
        // Progress is hidden in every outcome: success, exception and denied permission.
        setProgressVisible(true)
        PermissionRequester(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    try {
                        val savePath = ManagerParseFile.instance.getSaveDicmPath()
                        val saveFile = File(savePath)

                        val originFile = File(filePath)
                        // Overwrites any file already at the save path. The copy is then inserted
                        // into MediaStore and announced with a media scan broadcast.
                        originFile.copyTo(saveFile, true)

                        MediaStore.Images.Media.insertImage(
                            contentResolver,
                            saveFile.absolutePath,
                            saveFile.name,
                            null
                        );
                        sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(saveFile.path))
                            )
                        )
                        mToast(this@U3DShareActivity, getString(R.string.figure_save_success))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mToast(this@U3DShareActivity, getString(R.string.figure_capture_error))
                    }
                    setProgressVisible(false)
                } else {
                    mToast(this@U3DShareActivity, getString(CommonR.string.get_permission_error))
                    setProgressVisible(false)
                }
            }
    }

    override fun getResourceId() = 0

    override fun notifUnityCallBack(type: Int, errCode: Int, errMessage: String?) {
    }

    private fun setupWindow() {
        // With no U3D view available, the activity closes before touching the layout or loading
        // any data.
        if (U3DProvider.instance.u3dIsNull()) {
            finish()
            return
        }
        setTopPadding(binding!!.rootLayout)
        setStatusBarTransparent(true)
        loadFigure()
    }

    fun setProgressVisible(show: Boolean) {
        binding?.fullProgressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 将U3D视图添加回去
     */
    private fun restoreU3DView() {
        // Acts only while the progress bar is visible. It then reveals the U3D layout and hides
        // the progress bar.
        if (binding?.fullProgressBar?.visibility == View.GONE) {
            return
        }
        binding?.u3dLayout?.visibility = View.VISIBLE
        binding?.fullProgressBar?.visibility = View.GONE
    }

    override fun initEvent() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the U3D view from this layout before the data from createData and the Unity
        // callbacks are released.
        binding?.u3dLayout?.removeAllViews()
        ManagerParseModel.instance.destroyData()
        UnityManager.getInstance().removeListener(this)
        UnityManager.getInstance().setUnityUICallback(null)
        UnityManager.getInstance().removeAnysUiCallBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so that a QQ share can finish inside qqShare.
        qqShare.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called once qqShare reports a finished share, after shareToQq registered this activity.
     */
    override fun onComplete(any: Any) {
        mToast(this, getString(R.string.ff_share_success))
    }

    override fun onCancel() {
        mToast(this, getString(R.string.errcode_cancel))
    }

    /**
     * Share errors are not reported to the user.
     */
    override fun onError(any: Any) {

    }

}
