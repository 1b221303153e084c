/*
 * Turns avatar-editing models into calls on the UnityManager singleton, and tags each call with a
 * fixed string key. A full refresh from a MachineModel applies makeup, pendants, face shape,
 * colours and pupil, in that order. refreshContentModel applies a single category, picked by a
 * part number. Face-shape data is flattened by fillFaceData into FaceData entries. Those entries
 * are sent either as one FaceDataBundle for the whole face or as per-type FaceGroups for a partial
 * update. The object keeps no state of its own between calls.
 */
package com.project.u3dmodule.manager

import callback.FunKeyCallback
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.MachineMapModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.model.SubGroupsModel
import com.project.unitymanagerlibrary.UnityManager
import facedata.FaceData
import facedata.FaceDataBundle
import facedata.FaceGroup

object UnityModelManager {
    /**
     * Returns the object itself, so callers using instance and callers using the object directly
     * reach the same singleton.
     */
    val instance: UnityModelManager
        get() = this


    fun zoom(isOpen: Boolean, type: Int = 0) {
        // No callback is passed, so the caller gets no result back; the overload below forwards a
        // FunKeyCallback for that.
        UnityManager.getInstance().setCameraPosAndRot("CHANG_ZOOM_KEY", isOpen, null)
    }

    /**
     * key回调刷新捏脸
     *
     * @param model
     */
    fun refreshMachineModel(model: MachineMapModel?) {
        // The player pose is reset first, even when the model is null.
        UnityManager.getInstance().setPlayerPosAndRot(true)
        if (model != null) {
            // Only the map's values are used, in the map's iteration order. A null map sends no
            // face data.
            model.pinchMap?.values?.toList()?.let {
                refreshAllFaces(it)
            }
        }
    }

    /**
     * 全图模型移动位置，带回调
     *
     * @param isOpen
     */
    fun zoom(isOpen: Boolean, type: Int = 0, asynCall: FunKeyCallback) {
        UnityManager.getInstance().setCameraPosAndRot("CHANG_ZOOM_KEY", isOpen, asynCall)
    }

    /**
     * 捏脸数据
     *
     * @param model
     */
    fun refreshMachineModel(model: MachineModel?) {
        // The pose is reset before the null check, so a null model still resets it.
        UnityManager.getInstance().setPlayerPosAndRot(true)

        if (model == null) {
            return
        }
        // Each list is optional and a null list is skipped; the order of the blocks below is the
        // order the calls reach Unity.
        if (model.makeupList != null) {
            for (contentModel in model.makeupList!!) {
                refreshMakeup(contentModel)
            }
        }

        if (model.pendantList != null) {
            for (contentModel in model.pendantList!!) {
                refreshPendant(contentModel)
            }
        }

        if(model.pinchList != null) {
            refreshAllFaces(model.pinchList!!)
        }

        if (model.colorList != null) {
            for (contentModel in model.colorList!!) {
                refreshColor(contentModel)
                // Each colour entry sends two calls for the same wId: the colour id first, then
                // its value as the alpha.
                refreshColorAlpha(contentModel.wId, contentModel.value)
            }
        }

        if (model.pupil != null) {
            refreshPupil(model.pupil!!)
        }
    }

    private fun buildFaceGroups(plist: List<ContentModel>?): List<FaceGroup> {
        // One params list is reused for every group and cleared per item. This works because
        // toTypedArray copies the entries into a fresh array before the next clear.
        val result = ArrayList<FaceGroup>()
        val params = ArrayList<FaceData>()
        plist?.forEach {
            params.clear()

            val bigGroup = FaceGroup()
            fillFaceData(it.typeId, params, it.subGroups)
            bigGroup.groupId = it.typeId
            bigGroup.allFaceData = params.toTypedArray()

            result.add(bigGroup)
        }
        return result
    }


    /**
     * All types are concatenated into one flat array; each FaceData keeps its own typeId, so the
     * entries stay distinguishable.
     */
    private fun buildFaceDataBundle(plist: List<ContentModel>?): FaceDataBundle {
        val bundle = FaceDataBundle()
        val params = ArrayList<FaceData>()
        plist?.forEach {
            fillFaceData(it.typeId, params, it.subGroups)
        }
        bundle.allFaceData = params.toTypedArray()

        return bundle
    }

    /**
     * 将数据填充进 参数Param list中
     */
    private fun fillFaceData(typeId: Int, params: ArrayList<FaceData>, plist: List<SubGroupsModel>) {
        // Appends one FaceData per subgroup, in list order. v is a running count of ids consumed:
        // it grows by the id count for subgroups with ids and by 1 for subgroups without.
        var data: FaceData
        var v = 0
        plist.forEach {
            if (it.subGroupIDs != null) {
                v += it.subGroupIDs!!.size
                if (it.subGroupIDs!!.size == 1) {
                    data = FaceData(typeId, it.subGroupIDs!![0], it.value.toFloat())
                } else {
                    // With two or more ids, a value of zero or above picks the first id and a
                    // negative value picks the second. The value itself goes through unchanged.
                    // Example: ids [12, 13] and value -30 give FaceData(typeId, 13, -30f).
                    data = if (it.value >= 0) {
                        FaceData(typeId, it.subGroupIDs!![0], it.value.toFloat())
                    } else {
                        FaceData(typeId, it.subGroupIDs!![1], it.value.toFloat())
                    }
                }
            } else {
                // A subgroup without ids is numbered by the running count. Example: subGroups [ids
                // [7, 8], no ids] leave v at 2 after the first and 3 after the second, giving
                // FaceData(typeId, 3, value).
                v += 1
                data = FaceData(typeId, v, it.value.toFloat())
            }
            params.add(data)
        }
    }

    /**
     * 单个分类的捏脸数据
     */
    private fun buildFaceGroup(cModel: ContentModel): FaceGroup {
        val bigGroup = FaceGroup()
        val params = ArrayList<FaceData>()
        fillFaceData(cModel.typeId, params, cModel.subGroups)
        bigGroup.groupId = cModel.typeId
        bigGroup.allFaceData = params.toTypedArray()

        return bigGroup
    }

    private fun refreshAllFaces(plist: List<ContentModel>?) {
        var data = buildFaceDataBundle(plist)
        UnityManager.getInstance().refreshData("CHANGE_FACE_ALL_KEY", 5, data)
    }


    /**
     * 动态刷新脸部形态
     *
     * @param contentModel
     */
    fun refreshPinch(contentModel: ContentModel) {
        // When groups is non-null, each group gets its own call, and an empty list sends nothing.
        // The run branch is reached only when groups is null; the model is then built into a
        // single group.
        contentModel.groups?.let { ls ->
            buildFaceGroups(ls).forEach { params ->
                UnityManager.getInstance().refreshData("CHANGE_FACE_PART_KEY", 6, params)
            }
        } ?: run {
            var group = buildFaceGroup(contentModel)
            UnityManager.getInstance().refreshData("CHANGE_FACE_PART_KEY", 6, group)
        }
    }

    /**
     * 动态刷新瞳孔大小
     *
     * @param plist
     */
    private fun refreshPupil(plist: ContentModel) {
        // One call per subgroup in list order. A null or empty subGroups list sends nothing.
        if (plist.subGroups != null) {
            for (group in plist.subGroups!!) {
                changePupilScale(group.value.toFloat())
            }
        }
    }

    /**
     * 背景色设置，当前不做任何处理
     *
     * @param color 16进制背景色
     */
    fun setUnityViewBg(color: String = "#FFFFFF") {
    }

    /**
     * 屏幕截图
     *
     * @param width
     * @param height
     * @param path
     */
    fun captureScreenShot(
        x: Int = 0,
        y: Int = 0,
        width: Int,
        height: Int,
        path: String,
        asynCall: FunKeyCallback
    ) {
        // The callback's funKey doubles as the request key, so its result comes back to the same
        // callback. The shot is offset by x and y, and its longer side is the longer of width and
        // height.
        UnityManager.getInstance().CaptureScreenShot(
            asynCall.funKey,
            0,
            x,
            y,
            maxOf(width, height),
            path,
            asynCall
        )
    }

    /**
     * 脸型变化
     *
     * @param groupId
     * @param face
     * @param value
     */
    fun changeFace(groupId: Int, face: Int, value: Float) {
        UnityManager.getInstance().ChangeFace("CHANG_FACE_KEY", groupId, face, value)
    }

    /**
     * 瞳孔大小
     *
     * @param pupilScale
     */
    fun changePupilScale(pupilScale: Float) {
        UnityManager.getInstance().MakeupChangePupilScale("CHANG_PUPIL_KEY",  pupilScale)
    }

    /**
     * 动画播放
     *
     * @param gender
     */
    fun playAnimation(gender: String) {
        UnityManager.getInstance().PlayAnimation(gender)
    }

    /**
     * 颜色
     *
     * @param color
     */
    fun refreshColor(color: ContentModel) {
        // Only wId is sent here; the alpha goes through refreshColorAlpha.
        UnityManager.getInstance().MakeupChangeColor("CHANGE_COLOR_KEY", color.wId)
    }

    /**
     * 色素
     *
     * @param wId
     * @param value
     */
    fun refreshColorAlpha(wId: Int, value: Int) {
        UnityManager.getInstance().MakeupChangeAlpha("CHANGE_COLOR_ALPHA_KEY",  wId, value)
    }

    /**刷新分类数据
     * operateEnum
     *
     * @param contentModel
     */
    fun refreshContentModel(contentModel: ContentModel, part: Int) {
        // Part 2 always applies makeup, and also applies the pupil or pinch for the two listed
        // typeIds. Part 3 sends the colour without its alpha. A part value not listed does
        // nothing.
        when (part) {
            0 -> refreshPinch(contentModel)
            1 -> refreshPendant(contentModel)
            2 -> {
                if (contentModel.typeId == 305) {
                    refreshPupil(contentModel)
                } else  if (contentModel.typeId == 4){
                    refreshPinch(contentModel)
                }
                refreshMakeup(contentModel)
            }
            3 ->

                refreshColor(contentModel)
            4 -> refreshPupil(contentModel)
        }
    }

    fun refreshMakeup(contentModel: ContentModel) {
        // typeId selects the category and resourceId the texture within it.
        UnityManager.getInstance().MakeupChangeTex("CHANGE_MAKEUP_KEY",  contentModel.typeId, contentModel.resourceId)
    }

    /**
     * 身体的
     * int type, int bId, int jId
     *
     * @param contentModel
     */
    fun refreshPendant(contentModel: ContentModel) {
        // The category typeId and the item wId are passed in that order.
        UnityManager.getInstance().ChangeBodyPart("CHANGE_PENDANT_KEY",  contentModel.typeId, contentModel.wId)
    }

    /**
     * 切换 性别
     *
     * @param changeRole
     */
    fun refreshRole(changeRole: Int) {
        UnityManager.getInstance().ChangeRole("CHANGE_ROLE_KEY", changeRole)
    }

    /**
     * 设置P2A纹理的路径或Url
     * @param filePath
     * @param bundlePath
     * @param asynCall
     * */
    fun setP2ATexturePathOrUrl(filePath: String, bundlePath:String,isUrl: Boolean, asynCall: FunKeyCallback) {
        // As in captureScreenShot, the callback's funKey is used as the request key.
        UnityManager.getInstance().SetP2ATexturePathOrUrl(asynCall.funKey, filePath,bundlePath, isUrl, asynCall)
    }
}
