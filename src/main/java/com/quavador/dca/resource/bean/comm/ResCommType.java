package com.quavador.dca.resource.bean.comm;

/**
 * The kinds of audio albums; getType is the path segment the resource service files them under.
 */
public enum ResCommType {
    STORY("story"),
    CHILD_SONG("childsong"),
    XIANG_SHENG("xiangsheng"),
    XIAO_PIN("xiaopin"),
    PING_SHU("pingshu");

    private final String type;

    ResCommType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
