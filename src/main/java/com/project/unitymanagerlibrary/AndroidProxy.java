package com.project.unitymanagerlibrary;

import model.PosData;

/**
 * The commands UnityManager sends to the Unity player. The Unity side implements it (an AndroidJavaProxy) and
 * registers it through UnityManager.unitySetUnityAndroidProxy; each command names the function key that its
 * answer (ResultToAndroid) carries back.
 */
public interface AndroidProxy {
    void ZoomCamera(String functionKey, boolean zoomOut, int touchCount);

    void CaptureScreenShot(String functionKey, int MakeUP, int offsetx, int offsety, int maxSide, String savePath);

    void ChangeBodyPart(String functionKey, int bodyPart, int model);

    void ChangeFace(String functionKey, int groupId, int faceStyle, float blendSlider);

    void ChangeRole(String functionKey, int roleId);

    void HideUI(String functionKey, int type);

    void ShowUI(String functionKey, int type, Object eventValue);

    void MakeupChangeAlpha(String functionKey, int makeupGroup, int alpha);

    void MakeupChangeColor(String functionKey, int rgba);

    void MakeupChangePupilScale(String functionKey, float value);

    void MakeupChangeTex(String functionKey, int makeupStyle, int makeupGroup);

    void PlayAnimation(String functionKey, int actionId);

    void SetCameraBackGround(String functionKey, String bgFromBottom);

    void SetLogLevel(String functionKey, int debugLevel);

    void SetP2ATexturePathOrUrl(String functionKey, String path, String url, boolean ucha);

    void RefreshData(String functionKey, int modelType, Object javaObject);

    void SetCameraPosAndRot(String functionKey, PosData posData, float aniTime);

    void SetPlayerPosAndRot(String functionKey, PosData posData);
}
