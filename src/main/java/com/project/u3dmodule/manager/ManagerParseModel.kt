/*
 * Holds three configuration copies, each a MachineMapModel: an editable working copy (tempTModel),
 * a copy of the configuration last passed in (realMachineMap), and a role default read from assets
 * (nativeMachineMap). Every per-item method sends a ContentModel through menuId to one slot: 0
 * pinch, 1 pendant, 2 makeup and 3 color are maps keyed by typeId, and 4 is the single pupil slot.
 * Change checks serialize the working and received copies with Gson and compare the JSON strings.
 * Asset readers parse JSON files with Gson, and on any failure they print the stack trace and
 * return an empty result.
 */
package com.project.u3dmodule.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.MachineMapModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.model.RoleModel
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Singleton object, and instance just returns the object itself.
 */
object ManagerParseModel {
    val instance: ManagerParseModel
        get() = this

    /**
     * GSON
     */
    val gson: Gson = ManagerParseFile.gson
    /**
     * 临时map
     */
    val tempTModel = MachineMapModel()
    /**
     * 真实map
     */
    private val realMachineMap = MachineMapModel()
    /**
     * 原生map
     */
    private val nativeMachineMap = MachineMapModel()

    /**
     * 读取本地文件
     */
    private fun readAssetText(context: Context, fileName: String): String {
        // Opens through the application context, and use closes the reader even when reading
        // throws. Exceptions such as a missing file reach the caller, and every caller here
        // catches them.
        return BufferedReader(
                InputStreamReader(context.applicationContext.assets.open(fileName))
        )
                .use { it.readText() }
    }

    /**
     * 添加模型到map中
     */
    fun addContentModel(cModel: ContentModel, menuId: Int) {
        // A second model with the same typeId replaces the first. Menu 4 ignores typeId and
        // overwrites pupil. Any menuId outside 0..4 stores nothing.
        when (menuId) {
            0 -> {
                tempTModel.pinchMap[cModel.typeId] = cModel
            }
            1 -> {
                tempTModel.pendantMap[cModel.typeId] = cModel
            }
            2 -> {
                tempTModel.makeupMap[cModel.typeId] = cModel
            }
            3 -> {
                tempTModel.colorMap[cModel.typeId] = cModel
            }
            4 -> {
                tempTModel.pupil = cModel
            }
        }
    }
    /**
     * 当前的数据变化没
     */
    fun currDataChange(): Boolean {
        // Menu 4 lookups ignore typeId, so this compares only the working pupil against the
        // received pupil.
        return currDataChange(305, 4)
    }

    /**
     * 指定类型的数据变化没
     */
    fun currDataChange(typeId: Int, menuId: Int): Boolean {
        try {
            val currRealModel = findRealContentModel(typeId, menuId)
            val currModel = findContentModel(typeId, menuId)
            // Cases: received null and working present gives true; both null compares null with
            // null and gives false; received present and working null compares JSON with null and
            // gives true. If both are present, the result is true only when their JSON differs.
            return if (currRealModel == null && currModel != null) {
                true
            } else currRealModel?.let { gson.toJson(it) } != currModel?.let { gson.toJson(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * create createData
     */
    fun createData() {
        tempTModel.createData()
        realMachineMap.createData()
        nativeMachineMap.createData()
    }

    /**
     * destroy destroyData
     */
    fun destroyData() {
        tempTModel.destroyData()
        realMachineMap.destroyData()
        nativeMachineMap.destroyData()
    }

    /**
     * 查找ContentModel
     */
    fun findContentModel(typeId: Int, menuId: Int): ContentModel? {
        // Uses the same menuId routing as addContentModel, and an unknown menuId returns null. The
        // two methods below apply it to the native copy and the received copy.
        var cModel: ContentModel? = null
        when (menuId) {
            0 -> {
                cModel = tempTModel.pinchMap[typeId]
            }
            1 -> {
                cModel = tempTModel.pendantMap[typeId]
            }
            2 -> {
                cModel = tempTModel.makeupMap[typeId]
            }
            3 -> {
                cModel = tempTModel.colorMap[typeId]
            }
            4 -> {
                cModel = tempTModel.pupil
            }
        }
        return cModel
    }

    /**
     * 查找ContentModel
     */
    fun findNativeContentModel(typeId: Int, menuId: Int): ContentModel? {
        var cModel: ContentModel? = null
        when (menuId) {
            0 -> {
                cModel = nativeMachineMap.pinchMap[typeId]
            }
            1 -> {
                cModel = nativeMachineMap.pendantMap[typeId]
            }
            2 -> {
                cModel = nativeMachineMap.makeupMap[typeId]
            }
            3 -> {
                cModel = nativeMachineMap.colorMap[typeId]
            }
            4 -> {
                cModel = nativeMachineMap.pupil
            }
        }
        return cModel
    }

    /**
     * 查找ContentModel
     */
    fun findRealContentModel(typeId: Int, menuId: Int): ContentModel? {
        var cModel: ContentModel? = null
        when (menuId) {
            0 -> {
                cModel = realMachineMap.pinchMap[typeId]
            }
            1 -> {
                cModel = realMachineMap.pendantMap[typeId]
            }
            2 -> {
                cModel = realMachineMap.makeupMap[typeId]
            }
            3 -> {
                cModel = realMachineMap.colorMap[typeId]
            }
            4 -> {
                cModel = realMachineMap.pupil
            }
        }
        return cModel
    }

    /**
     * 从assets里读取底层数据
     */
    fun getContentModel(context: Context, fileName: String): List<ContentModel> {
        // Starts as an empty list, so a missing or malformed file yields empty instead of
        // throwing.
        var list: List<ContentModel> = ArrayList()
        try {
            val temp: List<ContentModel> = gson.fromJson(
                    readAssetText(context, fileName),
                    object : TypeToken<List<ContentModel>>() {}.type
            )
            list = temp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 从assets里读取底层数据
     */
    fun getListRoleModel(context: Context, fileName: String): List<RoleModel> {
        var list: List<RoleModel> = ArrayList()
        try {
            val temp: List<RoleModel> = gson.fromJson(
                    readAssetText(context, fileName),
                    object : TypeToken<List<RoleModel>>() {}.type
            )
            list = temp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 从assets里读取MachineModel
     */
    fun getMachineModelFromAssets(context: Context, fileName: String): MachineModel {
        // On failure this returns a default MachineModel, not null.
        var list: MachineModel = MachineModel()
        try {
            val temp: MachineModel = gson.fromJson(
                    readAssetText(context, fileName),
                    object : TypeToken<MachineModel>() {}.type
            )
            list = temp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 从assets里读取底层数据
     */
    fun getMenuModel(context: Context, fileName: String, gender: String, currOriginal: Int): List<MenuModel> {
        try {
            val size: List<MenuModel> = gson.fromJson(
                    readAssetText(context, fileName),
                    object : TypeToken<List<MenuModel>>() {}.type)
            // With gender "1", entries with menuSex 2 are dropped. With any other gender, entries
            // with menuSex 1 are dropped. menuSex 0 is kept either way.
            var list = size.filter {
                if (gender == "1") {
                    it.menuSex != 2
                } else {
                    it.menuSex != 1
                }
            }
            // When currOriginal is 1, only entries with menuOriginal 0 survive. Any other value
            // keeps every entry left by the gender filter.
            list = list.filter {
                if (currOriginal == 1) {
                    it.menuOriginal == 0
                } else {
                    true
                }
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }

    /**
     * 从assets加载角色配置到原生map
     */
    fun initNativeModelMap(context: Context, roleId: Int, gender: String) {
        // The asset name comes from gender and role, so gender "1" and roleId 5 read r_1_5.json.
        // If the read fails, the default MachineModel from getMachineModelFromAssets is still
        // converted into the native copy.
        val roleModel = getMachineModelFromAssets(context, "r_${gender}_${roleId}.json")
        MachineMapModel.convertModelToMap(roleModel, nativeMachineMap, false)
    }
    /**
     * 把原生获取到的数据转换成本地配置
     */
    fun convertModelToMap(machineModel: MachineModel?) {
        // Loads the same model into both the working copy and the received copy, each with a
        // different third argument, so later change checks measure edits against this input.
        MachineMapModel.convertModelToMap(machineModel, tempTModel, true)
        MachineMapModel.convertModelToMap(machineModel, realMachineMap, false)
    }

    /**
     * 检查数据变化
     */
    fun checkDataChange(): Boolean {
        try {
            // Compares the whole configuration as JSON text, covering every menu at once, whereas
            // currDataChange checks one slot. Any exception during conversion reports no change.
            val currModel = gson.toJson(MachineMapModel.getMachineModel(tempTModel))
            val saveModel = MachineMapModel.getMachineModel(realMachineMap)
            return gson.toJson(saveModel) != currModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取map中的机器配置
     */
    fun convertModelToJson(): String {
        try {
            val currModel = MachineMapModel.getMachineModel(tempTModel)
            // Serializes only the working copy, and returns an empty string if conversion or
            // serialization throws.
            return gson.toJson(currModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 复制ContentModel
     */
    fun cloneContentModel(cModel: ContentModel): ContentModel {
        try {
            // Makes a deep copy through a JSON round trip, so the clone shares no nested objects
            // with cModel. Fields Gson does not serialize, such as transient ones, come back at
            // their defaults. On failure a fresh ContentModel is returned instead.
            val json = gson.toJson(cModel)
            return gson.fromJson(json, object : TypeToken<ContentModel>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ContentModel()
    }

    /**
     * 保存复制ContentModel
     */
    fun saveCloneContentModel(cModel: ContentModel, currIndex: Int, menuId: Int): ContentModel {
        val cloneModel = cloneContentModel(cModel)
        // Only the clone gets currIndex, and the caller's model is left as it was.
        cloneModel.currIndex = currIndex
        addContentModel(cloneModel, menuId)
        return cloneModel
    }

    /**
     * 保存复制数组ContentModel
     */
    fun saveCloneListContentModel(listModel: List<ContentModel>, typeId: Int, menuId: Int) {
        // Each element is stored under its own typeId, so later elements overwrite earlier ones
        // with the same typeId. The typeId argument becomes every clone's currIndex.
        listModel.forEach {
            saveCloneContentModel(it, typeId, menuId)
        }
    }

    /**
     * 移除ContentModel
     */
    fun removeContentModel(typeId: Int, menuId: Int) {
        // Removes only from the working copy, so checkDataChange afterwards sees a difference from
        // the received copy if that slot was filled there.
        when (menuId) {
            0 -> {
                tempTModel.pinchMap.remove(typeId)
            }
            1 -> {
                tempTModel.pendantMap.remove(typeId)
            }
            2 -> {
                tempTModel.makeupMap.remove(typeId)
            }
            3 -> {
                tempTModel.colorMap.remove(typeId)
            }
            4 -> {
                tempTModel.pupil = null
            }
        }
    }

    /**
     * 同时清除102和103类型的挂件数据
     */
    fun clear102103Data() {
        // Removes pendant types 102 and 103 from the working copy only.
        removeContentModel(102, 1)
        removeContentModel(103, 1)
    }
    /**
     * 清除指定类型的挂件数据
     */
    fun clear108Data(typeId: Int) {
        // Removes whatever pendant typeId is given, not only 108.
        removeContentModel(typeId, 1)
    }
    /**
     * 清空脸型数据
     */
    fun clearPinchData() {
        // Unlike removeContentModel, this clears the pinch maps in all three copies, so pinch
        // entries no longer count as a difference between working and received.
        tempTModel.pinchMap.clear()
        nativeMachineMap.pinchMap.clear()
        realMachineMap.pinchMap.clear()
        //清除所有时同时清除瞳孔的克隆复制
        realMachineMap.pupil = null
        nativeMachineMap.pupil = null
        tempTModel.pupil = null
    }

}
