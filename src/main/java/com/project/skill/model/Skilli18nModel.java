/*
 * Target type when Gson parses SkillSubModel's i18n JSON. Gson matches JSON keys to field names,
 * so the en_GB field reads an "en_GB" object, and @Keep stops shrinking from renaming it.
 */
package com.project.skill.model;

import androidx.annotation.Keep;

@Keep
public class Skilli18nModel {

    private SkillEnGbModel en_GB;

    public SkillEnGbModel getEn_GB() {
        return en_GB;
    }

    public void setEn_GB(SkillEnGbModel en_GB) {
        this.en_GB = en_GB;
    }

    /**
     * Translated text for the en_GB locale, with the same four text fields as SkillSubModel; any
     * key missing from the JSON stays null.
     */
    public static class SkillEnGbModel {
        private String sample;
        private String skillFullDesc;
        private String skillName;
        private String skillShortDesc;

        public String getSample() {
            return sample;
        }

        public String getSkillFullDesc() {
            return skillFullDesc;
        }

        public String getSkillName() {
            return skillName;
        }

        public String getSkillShortDesc() {
            return skillShortDesc;
        }

        public void setSample(String sample) {
            this.sample = sample;
        }

        public void setSkillFullDesc(String skillFullDesc) {
            this.skillFullDesc = skillFullDesc;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

        public void setSkillShortDesc(String skillShortDesc) {
            this.skillShortDesc = skillShortDesc;
        }

    }
}
