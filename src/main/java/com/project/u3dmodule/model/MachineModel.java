/*
 * JSON-shaped form of a character: gender, roleId, a pupil entry and four lists of content
 * entries, which MachineMapModel converts into maps keyed by typeId and back.
 */
package com.project.u3dmodule.model;

import java.util.List;

/**
 * json实体类
 */

public class MachineModel {

    public int gender;

    public int roleId;
    /**
     * 瞳色
     */
    public ContentModel pupil;
    /**
     * 捏脸
     */
    public List<ContentModel> pinchList;
    /**
     * 美妆
     */
    public List<ContentModel> makeupList;
    /**
     * 挂件
     */
    public List<ContentModel> pendantList;

    public List<ContentModel> colorList;
}
