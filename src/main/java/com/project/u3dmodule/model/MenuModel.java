/*
 * Plain state holder for one menu group: display flags, two indexes, a type id and an action
 * value. Each has a getter and setter that store the value unchanged. Nothing here ties the fields
 * together, so keeping menuSex, menuOriginal and isSex consistent falls to the code that fills the
 * model.
 */
package com.project.u3dmodule.model;

/**
 * U3D菜单实体类
 */

public class MenuModel {

    /**
     * 是否为首次滑动
     */
    private boolean isFirstS;
    /**
     * 组名称如：捏脸-脸型
     */
    private String groupName;
    /**
     * 原始索引(不区分男女)
     */
    private int menuOriginal;
    /**
     * 当前菜单的类型ID
     */
    private int typeId;
    /**
     * 是否为性别索引
     */
    private boolean isSex;
    /**
     * 男女单独索引
     */
    private int menuSex;
    /**
     * 是否高亮显示
     */
    private boolean isDisplayed;
    /**
     * 是否需要单独滑动
     */
    private boolean hasCustom;
    /**
     * 是否需要控制偏移
     */
    private boolean hasSubMenu;
    /**
     * 点击后滑动的action
     */
    private int action;
    /**
     * 此组是否需要颜色选择控件
     */
    private boolean hasColor;
    /**
     * 是否要添加缩放功能
     */
    private boolean zoom;

    /**
     * The isFirstS field is read through isFirstS but written through setFirstS, which drops the
     * is prefix.
     */
    public boolean isFirstS() {
        return isFirstS;
    }

    public void setFirstS(boolean firstS) {
        isFirstS = firstS;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 获取原始索引
     */
    public int getMenuOriginal() {
        return menuOriginal;
    }

    /**
     * 设置原始索引
     */
    public void setMenuOriginal(int menuOriginal) {
        this.menuOriginal = menuOriginal;
    }

    /**
     * 获取类型ID
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * 设置类型ID
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * 是否为性别索引
     */
    public boolean isSex() {
        // The getter keeps the field's own name, while the setter is setSex.
        return isSex;
    }

    public void setSex(boolean sex) {
        isSex = sex;
    }

    /**
     * 获取男女索引
     */
    public int getMenuSex() {
        return menuSex;
    }

    /**
     * 设置男女索引
     */
    public void setMenuSex(int menuSex) {
        this.menuSex = menuSex;
    }

    public boolean isDisplayed() {
        return isDisplayed;
    }

    public void setDisplayed(boolean displayed) {
        isDisplayed = displayed;
    }

    /**
     * Each has-flag is read through isHas plus its name, such as isHasCustom, isHasSubMenu and
     * isHasColor, while its setter is setHas plus its name.
     */
    public boolean isHasCustom() {
        return hasCustom;
    }

    public void setHasCustom(boolean hasCustom) {
        this.hasCustom = hasCustom;
    }

    public boolean isHasSubMenu() {
        return hasSubMenu;
    }

    public void setHasSubMenu(boolean hasSubMenu) {
        this.hasSubMenu = hasSubMenu;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isHasColor() {
        return hasColor;
    }

    public void setHasColor(boolean hasColor) {
        this.hasColor = hasColor;
    }

    public boolean isZoom() {
        return zoom;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }
}
