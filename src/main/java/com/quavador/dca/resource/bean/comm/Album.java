/*
 * An album's id paired with its ResCommType. Only the kind has a setter, so the id can be read
 * here but not changed.
 */
package com.quavador.dca.resource.bean.comm;

public class Album {
    private String id;
    private ResCommType resCommType;

    public String getId() {
        return id;
    }

    public ResCommType getResCommType() {
        return resCommType;
    }

    public void setResCommType(ResCommType resCommType) {
        this.resCommType = resCommType;
    }
}
