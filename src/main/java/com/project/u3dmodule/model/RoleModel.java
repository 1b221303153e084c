/*
 * Plain holder for a role: an id, a gender number, a name and a path string, each stored and
 * returned unchanged through its accessors with no validation.
 */
package com.project.u3dmodule.model;

public class RoleModel {

    private int wdID;
    private int gender;
    private String strName;
    private String strPath;

    public int getGender() {
        return gender;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrPath() {
        return strPath;
    }

    public int getWdID() {
        return wdID;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setStrPath(String strPath) {
        this.strPath = strPath;
    }

    public void setWdID(int wdID) {
        this.wdID = wdID;
    }
}
