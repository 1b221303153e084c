/*
 * Keeps the editable state of a character as maps keyed by each entry's typeId, alongside gender,
 * roleId and a pupil entry. It converts to and from the list-based MachineModel. createData must
 * run before convertModelToMap, because conversion only refills maps that already exist, and
 * getMachineModel turns the maps back into lists. destroyData drops the maps and restores gender 2
 * and roleId 1001, the same defaults createData sets.
 */
package com.project.u3dmodule.model;

import android.util.ArrayMap;

import com.project.u3dmodule.manager.ManagerParseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MachineMapModel {

    public int gender;

    public int roleId;

    public ContentModel pupil;

    /**
     * 捏脸
     */
    public transient Map<Integer, ContentModel> pinchMap;
    /**
     * 美妆
     */
    public transient Map<Integer, ContentModel> makeupMap;
    /**
     * 挂件
     */
    public transient Map<Integer, ContentModel> pendantMap;

    public transient Map<Integer, ContentModel> colorMap;

    public void createData() {
        gender = 2;
        pinchMap = new ArrayMap<>();
        makeupMap = new ArrayMap<>();
        pendantMap = new ArrayMap<>();
        colorMap = new ArrayMap<>();
        roleId = 1001;
        pupil = null;
    }

    /**
     * 销毁数据
     */
    public void destroyData() {
        gender = 2;
        pupil = null;
        if (pinchMap != null) {
            pinchMap = null;
        }
        if (makeupMap != null) {
            makeupMap = null;
        }
        if (pendantMap != null) {
            pendantMap = null;
        }
        if (colorMap != null) {
            colorMap = null;
        }
        roleId = 1001;
    }

    /**
     * 将List转化为Map
     */
    private static void listToMap(List<ContentModel> sourceList, Map<Integer, ContentModel> map,
                                  boolean isBack) {
        // A null map is left as it is, so nothing lands in a model whose maps were never created
        // or were dropped by destroyData.
        if (map == null) {
            return;
        }
        // The map is cleared first, so a null source list leaves it empty rather than holding
        // entries from an earlier conversion.
        map.clear();
        if (sourceList == null) {
            return;
        }
        for (ContentModel contentModel : sourceList) {
            Integer integer = contentModel.typeId;
            // Entries are keyed by typeId, so a later entry with the same typeId replaces an
            // earlier one. With isBack, each stored value is a fresh clone; otherwise the map
            // shares the source objects.
            map.put(integer, isBack ? cloneModel(contentModel) : contentModel);
        }
    }

    /**
     * 克隆一个对象（取消于原来的联系）
     */
    private static ContentModel cloneModel(ContentModel contentModel) {
        if (contentModel == null) {
            return null;
        }
        return ManagerParseModel.INSTANCE.cloneContentModel(contentModel);
    }

    /**
     * 将Map转化为List
     */
    private static void mapToList(Map<Integer, ContentModel> map, List<ContentModel> outList) {
        // map must not be null. Values are appended in the map's iteration order, which for the
        // ArrayMap built by createData follows ascending key hash, that is, ascending typeId for
        // these Integer keys.
        for (ContentModel contentModel : map.values()) {
            outList.add(contentModel);
        }
    }

    /**
     * 将json转化成的MachineModel转化成用于处理数据的MapModel
     */
    public static void convertModelToMap(MachineModel invertModel, MachineMapModel outModel, boolean isBack) {
        if (invertModel == null) {
            return;
        }
        listToMap(invertModel.pinchList, outModel.pinchMap, isBack);
        listToMap(invertModel.pendantList, outModel.pendantMap, isBack);
        listToMap(invertModel.makeupList, outModel.makeupMap, isBack);
        listToMap(invertModel.colorList, outModel.colorMap, isBack);
        // pupil gets the same clone-or-share choice as the map entries, and a null pupil stays
        // null.
        outModel.pupil = isBack ? cloneModel(invertModel.pupil) : invertModel.pupil;
        outModel.gender = invertModel.gender;
        outModel.roleId = invertModel.roleId;
    }

    public static MachineModel getMachineModel(MachineMapModel mapModel) {
        MachineModel machineModel = new MachineModel();
        machineModel.pinchList = new ArrayList<>();
        machineModel.pendantList = new ArrayList<>();
        machineModel.makeupList = new ArrayList<>();
        machineModel.colorList = new ArrayList<>();

        // No cloning happens here, so the returned lists and pupil hold the same ContentModel
        // objects as this model, and edits to one show in the other.
        mapToList(mapModel.pinchMap, machineModel.pinchList);
        mapToList(mapModel.pendantMap, machineModel.pendantList);
        mapToList(mapModel.makeupMap, machineModel.makeupList);
        mapToList(mapModel.colorMap, machineModel.colorList);
        machineModel.gender = mapModel.gender;
        machineModel.pupil = mapModel.pupil;
        machineModel.roleId = mapModel.roleId;

        return machineModel;

    }
}
