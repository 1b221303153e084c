/*
 * Wraps a list of QaModel entries in a BaseModel subclass typed on itself, with plain accessors.
 */
package com.project.issuemodule.model;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

public class QaListModel extends BaseModel<QaListModel> {


   private List<QaModel> qas;

    public List<QaModel> getQas() {
        return qas;
    }

    public void setQas(List<QaModel> qas) {
        this.qas = qas;
    }
}
