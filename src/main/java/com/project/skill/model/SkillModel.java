/*
 * Wraps the list of SkillSubModel entries for a skill payload; the list stays null until set, and
 * the getter returns the same reference the setter stored.
 */
package com.project.skill.model;

import androidx.annotation.Keep;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

@Keep
public class SkillModel extends BaseModel<SkillModel> {

    private List<SkillSubModel> skillInfos;

    public List<SkillSubModel> getSkillInfos() {
        return skillInfos;
    }

    public void setSkillInfos(List<SkillSubModel> skillInfos) {
        this.skillInfos = skillInfos;
    }
}
