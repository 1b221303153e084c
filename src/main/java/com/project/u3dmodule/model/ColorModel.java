/*
 * Plain holder for a color entry: an id, an integer value, a color string, a name and a type
 * number. Each is stored and returned through its own accessor with no checks or conversion.
 */
package com.project.u3dmodule.model;

public class ColorModel {

    private int tId;
    private int value;
    private String color;

    /**
     * 颜色的名字
     */
    private String name;
    /**
     * 解析tab控件的类型
     */
    private int typeEnum;

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public int getTId() {
        return tId;
    }

    public int getTypeEnum() {
        return typeEnum;
    }

    public int getValue() {
        return value;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The setter takes a parameter named id but writes tId, the same field getTId returns.
     */
    public void setTId(int id) {
        tId = id;
    }

    public void setTypeEnum(int typeEnum) {
        this.typeEnum = typeEnum;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
