/*
 * Describes a named subgroup with a numeric value and an array of subgroup ids.
 */
package com.project.u3dmodule.model;

public class SubGroupsModel {

    private String groupName;

    private double value;

    private int[] subGroupIDs;

    /**
     * position is transient, so Java serialization leaves it out.
     */
    public transient int position;

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the stored array itself, so changes made through it alter this object.
     */
    public int[] getSubGroupIDs() {
        return subGroupIDs;
    }

    public double getValue() {
        return value;
    }

    public void setGroupName(String name) {
        groupName = name;
    }

    public void setSubGroupIDs(int[] IDs) {
        subGroupIDs = IDs;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Shows only groupName and value, leaving out the id array and position.
     */
    @Override
    public String toString() {
        return "groupName: " + groupName + "   value:" + value;
    }
}
