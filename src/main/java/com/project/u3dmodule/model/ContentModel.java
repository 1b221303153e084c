/*
 * Public-field data node for one content entry, which can hold subGroups and nest further
 * ContentModel entries in groups; currIndex starts at -1 until something sets it.
 */
package com.project.u3dmodule.model;

import java.util.List;

/**
 * 捏脸+美妆+挂件+瞳色 所用JSON实体类
 */
public class ContentModel {

    public int typeId;//tId

    public int value;

    public String color;

    public List<SubGroupsModel> subGroups;

    public List<ContentModel> groups;

    public int wId;

    public int resourceId;

    public int currIndex = -1;

    /**
     * Prints only typeId, subGroups, groups and resourceId, and nested lists print through their
     * elements' own toString.
     */
    @Override
    public String toString() {
        return "[typeId: " + typeId + "  subGroups:" + subGroups + " groups：" + groups + "   resourceId:"
                + resourceId +
                "]";
    }
}
