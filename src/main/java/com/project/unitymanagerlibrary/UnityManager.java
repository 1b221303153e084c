/*
 * Forwards commands from Android code to a Unity engine proxy and routes Unity's results back to
 * Android callbacks. getInstance lazily creates the one shared instance, which holds the proxy.
 * unitySetUnityAndroidProxy must be called before any command takes effect, because every
 * forwarding method skips the call while the proxy is null. Some commands also store a
 * FunKeyCallback as the single pending async callback; ResultToAndroid hands it replies whose
 * functionkey matches, and sends other replies to the UI callback. Raw Unity messages and callback
 * codes are broadcast to every registered ThirdShareListener.
 */
package com.project.unitymanagerlibrary;

import com.blankj.utilcode.util.LogUtils;

import callback.ActivityCallbacks;
import callback.FunKeyCallback;
import callback.ThirdShareListener;

import model.PosData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnityManager {

    private static String TAG = "UnityManager";
    /**
     * Public and reassignable; every command is routed through it and skipped while it is null.
     */
    public AndroidProxy mUnityAndroidProxy;
    // U3D通知安卓回调集合
    public List<ThirdShareListener> unityCallbackListenerList = new ArrayList<ThirdShareListener>();
    /**
     * Receives replies that do not match the pending async callback, and also receives parse
     * errors.
     */
    private ActivityCallbacks uiCallback;

    /**
     * Only one pending callback exists at a time, and each command that takes a callback
     * overwrites it. If two such commands with different keys run before their replies arrive, the
     * first one's reply goes to uiCallback instead.
     */
    private FunKeyCallback asynCallBack; // 异步返回数据回调

    private static UnityManager sInstance; // 单例模式

    /**
     * Same command as the callback variant, but it leaves the pending async callback unchanged.
     */
    public void zoomOut(String functionKey, boolean zoomOut, int touchCount) {

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.ZoomCamera(functionKey, zoomOut, touchCount);
        }
        LogUtils.d("zoomOut===" + zoomOut);

    }


    public void zoomOut(String functionKey, boolean zoomOut, int touchCount, FunKeyCallback callback) {

        // The callback is stored before the proxy check, so it is kept even when no proxy is set
        // and no reply will come.
        asynCallBack = callback;

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.ZoomCamera(functionKey, zoomOut, touchCount);
        }
        LogUtils.d("zoomOut===" + zoomOut);

    }


    private UnityManager() {
    }

    /**
     * The unsynchronized first test skips locking once the instance exists. The second test inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static UnityManager getInstance() {
        if (sInstance == null) {
            synchronized (UnityManager.class) {
                if (sInstance == null) {
                    sInstance = new UnityManager();
                }
            }
        }
        return sInstance;
    }

    /*-----------------------------------*/
    /* 底层数据     */

    /* 截屏      */
    public void CaptureScreenShot(String functionKey, int MakeUP, int offsetx, int offsety, int maxSide, String savePath, FunKeyCallback callback){

        // Stored before the command is sent, so a reply for this functionKey finds it.
        asynCallBack = callback;

        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.CaptureScreenShot(functionKey,MakeUP , offsetx, offsety, maxSide,savePath);
        }

    }

    // 更换部位
    public void ChangeBodyPart(String functionKey, int bodyPart, int model) {

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.ChangeBodyPart(functionKey, bodyPart, model);

        }

    }

    /**
     * @param groupId   面部组
     * @param faceStyle 面部更换值
     * @param blendSlider 滑动位置时调用 （设置model的值）
     */
    public void ChangeFace(String functionKey, int groupId, int faceStyle, float blendSlider) {

        LogUtils.d("functionKey===" + "  groupDataId==" + groupId + "  subGroupDataId==" + faceStyle + "  value===" + blendSlider);

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.ChangeFace(functionKey, groupId, faceStyle, blendSlider);

        }

    }

    public void ChangeRole(String functionKey, int roleId) {

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.ChangeRole(functionKey, roleId);

        }

    }

    public void HideUI(String functionKey, int type) {

        new StringBuilder().append("隐藏UI").append(type);

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.HideUI(functionKey, type);
        }

    }

    /*
    * 妆容透明度
    **/
    public void MakeupChangeAlpha(String functionKey, int makeupGroup, int alpha) {

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.MakeupChangeAlpha(functionKey, makeupGroup, alpha);
        }

    }

    /*---------------------------------*/
    /*
     *  妆容颜色
     * @param rgba  颜色值
     **/

    public void MakeupChangeColor(String functionKey, int rgba) {

        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.MakeupChangeColor(functionKey,rgba);
        }

    }

    /*
      瞳孔大小
      */
    public void MakeupChangePupilScale(String functionKey, float value) {

        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.MakeupChangePupilScale(functionKey,value);
        }

    }

    /*
    妆容tex
     */
    public void MakeupChangeTex(String functionKey,int makeupStyle,int makeupGroup){

        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.MakeupChangeTex(functionKey,makeupStyle,makeupGroup);
        }

    }

    /*
     播放动画
     */
    public void PlayAnimation(String functionKey){

        // The action id has a default and switches only when functionKey is exactly "2"; the key
        // itself is not forwarded, and the fixed key "PlayAnimation_Pose" is sent instead.
        int actionId = 20009;
        if ("2".equals(functionKey)){
            actionId = 21;
        }
        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.PlayAnimation("PlayAnimation_Pose",actionId);
        }

    }

    /*
        返回数据给安卓------unity这边只能传字符串
        message 为 JSON，含 functionkey 与 description
    */

    public void ResultToAndroid(int type, String message) {

        LogUtils.d("Unity返回数据：    type===" + type + "   message===" + message);

        try {

            // A message that is not JSON throws here and is reported to uiCallback with type -1
            // and key "onErr"; optString turns missing fields into empty strings.
            JSONObject jsonObject = new JSONObject(message);
            String functionKey = jsonObject.optString("functionkey");
            String  descipeetion = jsonObject.optString("description");

            // A reply goes to the pending callback only when its key equals the message's
            // functionkey; for example, pending key "cap" with functionkey "face" goes to
            // uiCallback. The pending callback is not cleared after use, so later replies with the
            // same key reach it again. If getFunKey returns null, the resulting exception is
            // handled by the catch below.
            if (asynCallBack != null && asynCallBack.getFunKey().equals(functionKey)){
                asynCallBack.onResult(type, descipeetion);
            }else {
                if (uiCallback != null) {
                    uiCallback.onResultCallback(type,functionKey, descipeetion);
                }
            }

        } catch (Exception e) {
            // After printing, the error is passed only to uiCallback; with none set, it shows up
            // only in the log.
            e.printStackTrace();
            if (uiCallback != null) {
                uiCallback.onResultCallback(-1,"onErr","解析出错"+e.getLocalizedMessage());
            }
        }

    }

    public void SetCameraBackGround(String functionKey, String bgFromBottom){
        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.SetCameraBackGround(functionKey, bgFromBottom);

        }
    }
    /*
    --------------------------------------------------
    设置日志级别
     */

    public void SetLogLevel(String functionKey ,int debugLevel){
        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.SetLogLevel(functionKey, debugLevel);
        }
    }

        /*
        --------------------------------------------
        设置贴图
        path   本地路径
        url     变更地址
     */

    public void SetP2ATexturePathOrUrl(String functionKey, String path, String url, boolean ucha, FunKeyCallback callback){

        asynCallBack  = callback;

        if (mUnityAndroidProxy != null){
            mUnityAndroidProxy.SetP2ATexturePathOrUrl(functionKey,  path, url, ucha);
        }

    }
    /*
    显示UI
     */
    public void ShowUI(String functionKey,int type, Object eventValue) {

        new StringBuilder().append("显示UI").append(type);

        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.ShowUI(functionKey, type, eventValue);
        }

    }


    /*
        unity直接数据交互

     */


    public void UnityCallAndroid(int type, String message) {

        LogUtils.d(TAG,"type===" + type + "   message==" + message);
        // The raw message is passed on unparsed, unlike in ResultToAndroid.
        notifiU3DComplete(type, message);

    }

    /*
        底层数据回调
     */
    public void UnityCallBack(int type, int code, String message) {

        new StringBuilder().append("type==").append(type).append("errorCode=").append(code).append("errMessage===").append(message);

        // Type, code and message reach every listener unchanged.
        notifiU3DCallBack(type, code, message);

    }

    /*
    add 添加监听
     */
    public void addListener(ThirdShareListener listener) {

        // contains compares with equals, so a listener equal to one already registered is not
        // added again and gets each notification once.
        if (!unityCallbackListenerList.contains(listener)) {
            unityCallbackListenerList.add(listener);
        }
    }

    /*
        回调
     */
    public void notifiU3DCallBack(int type, int errorCode, String errMessage) {

        // The loop walks the live ArrayList, so a listener that adds or removes listeners inside
        // its callback makes the iterator throw ConcurrentModificationException.
        for (ThirdShareListener shareListener : unityCallbackListenerList) {
            shareListener.notifUnityCallBack(type, errorCode, errMessage);
        }

    }

    /*
        通知监听者完成
         */
    public void notifiU3DComplete(int type, String message) {

        // Listeners are notified in registration order, under the same rule against changing the
        // list during the loop.
        for (ThirdShareListener shareListener : unityCallbackListenerList) {
            shareListener.notifU3DComplete(type, message);
        }

    }

    // 刷新数据

    /**
     * @param functionkey 方法通道
     * @param modelType   分辨数据类型
     * @param JavaObject  底层模型数据
     */
    public void refreshData(String functionkey, int modelType, Object JavaObject) {

        LogUtils.d("refreshData=== functionkey" + functionkey +  "  modelType==" + modelType + "  javaObject  " + JavaObject);

        //    底层解析数据
        if (mUnityAndroidProxy != null) {
            // The object is forwarded as is; any reading of it is left to the proxy, with
            // modelType passed alongside.
            mUnityAndroidProxy.RefreshData(functionkey, modelType, JavaObject);
        }

    }


    // change ui listener
    public void setUnityUICallback(ActivityCallbacks callbacks) {
        uiCallback = callbacks;
    }

    public void removeAnysUiCallBack(){
        // Once cleared, replies for the former key go to uiCallback.
        asynCallBack = null;

    }
    // remove listener
    public void removeListener(ThirdShareListener removeEventListeners) {

        // Removing a listener that was never added leaves the list unchanged.
        unityCallbackListenerList.remove(removeEventListeners);
    }

    // 安卓底层代理
    public void unitySetUnityAndroidProxy(AndroidProxy proxy) {
        // Passing null makes every later command a no-op until a proxy is set again.
        mUnityAndroidProxy = proxy;
    }

    /**
     * 设置摄像机角度，位置
     */
    public void setCameraPosAndRot(String functionKey, boolean poseIndex, FunKeyCallback callback) {


        this.asynCallBack = callback;

        // PosData is filled from the boolean through setPosArray, and the proxy gets it with a
        // fixed animation time of 0.3.
        PosData posData = new PosData();
        posData.setPosArray(poseIndex);

        float aniTime = 0.3f;
        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.SetCameraPosAndRot(functionKey, posData, aniTime);
        }

    }

    /*
    设置角色位置，角度
    */
    public void setPlayerPosAndRot(boolean isWorkUniform) {
        // The data comes from setPosData and is sent under the fixed key "PlayerRot" rather than a
        // caller-supplied function key.
        PosData posData = new PosData();
        posData.setPosData();
        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.SetPlayerPosAndRot("PlayerRot", posData);
        }
    }


}
