/*
 * Holds one robot device's id, serial number and auth code, plus an optional list of more devices,
 * as the payload of a BaseModel typed on itself. The id and uid fields hold one value: each setter
 * writes both of them, and getUid reads id first.
 */
package com.project.globalinfolibrary;

import com.project.baselibrary.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class RobotDeviceModel extends BaseModel<RobotDeviceModel> {

    private String id;
    private String uid;
    private String serialNumber;
    private String authCode;
    private List<RobotDeviceModel> list;

    public String getAuthCode() {
        return authCode;
    }

    public String getId() {
        return id;
    }

    /**
     * Without a stored list, returns a new list holding only this device; the field stays unset.
     */
    public List<RobotDeviceModel> getList() {
        List<RobotDeviceModel> list = this.list;
        if (list == null) {
            list = new ArrayList<>();
            list.add(this);
        }
        return list;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getUid() {
        // uid is returned only when id is null or empty, so whichever setter ran last decides the
        // result.
        return id == null || id.isEmpty() ? uid : id;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setId(String id) {
        this.id = id;
        this.uid = id;
    }

    public void setList(List<RobotDeviceModel> list) {
        this.list = list;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUid(String uid) {
        this.uid = uid;
        this.id = uid;
    }
}
