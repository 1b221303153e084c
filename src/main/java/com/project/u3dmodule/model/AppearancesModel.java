/*
 * Holds a list of CustomFigureModel entries in two fields that the setter fills with the same
 * list.
 */
package com.project.u3dmodule.model;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

public class AppearancesModel extends BaseModel<AppearancesModel> {

    private List<CustomFigureModel> list;
    private List<CustomFigureModel> appearances;

    /**
     * Returns list when it is non-null and falls back to appearances otherwise, so whichever field
     * holds data is what callers see.
     */
    public List<CustomFigureModel> getAppearances() {
        return list != null ? list : appearances;
    }

    public void setAppearances(List<CustomFigureModel> appearances) {
        this.list = appearances;
        this.appearances = appearances;
    }
}
