/*
 * Describes one skill as a Parcelable, so it can pass between Android components: names,
 * descriptions, sample text, icon, audit fields and an i18n JSON string. The Parcel constructor
 * and writeToParcel must handle the same fields in the same order, and the platform uses CREATOR
 * to rebuild instances. getI18nModel turns the raw i18n string into a Skilli18nModel with Gson
 * each time it is called.
 */
package com.project.skill.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;

@Keep
public class SkillSubModel implements Parcelable {

    private int    id;
    private String skillName;
    private String skillShortDesc;
    private String sample;
    private String skillFullDesc;
    private long   createdTime;
    private String creater;
    private long   updatedTime;
    private String updater;
    private String skillIcon;
    /**
     * Raw JSON text of per-locale translations; it is kept as a string so it parcels as one value,
     * and it is parsed only in getI18nModel.
     */
    private String i18n;

    public SkillSubModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: an int, four strings, a long, a
     * string, a long, then three strings. A new field must go into both methods at the same
     * position, or every later field is read from the wrong bytes.
     */
    protected SkillSubModel(Parcel in) {
        id = in.readInt();
        skillName = in.readString();
        skillShortDesc = in.readString();
        sample = in.readString();
        skillFullDesc = in.readString();
        createdTime = in.readLong();
        creater = in.readString();
        updatedTime = in.readLong();
        updater = in.readString();
        skillIcon = in.readString();
        i18n = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(skillName);
        dest.writeString(skillShortDesc);
        dest.writeString(sample);
        dest.writeString(skillFullDesc);
        dest.writeLong(createdTime);
        dest.writeString(creater);
        dest.writeLong(updatedTime);
        dest.writeString(updater);
        dest.writeString(skillIcon);
        dest.writeString(i18n);
    }

    /**
     * The Parcelable contract requires this field; newArray lets the platform allocate typed
     * arrays when it reads parceled lists.
     */
    public static final Creator<SkillSubModel> CREATOR = new Creator<SkillSubModel>() {
        @Override
        public SkillSubModel createFromParcel(Parcel in) {
            return new SkillSubModel(in);
        }

        @Override
        public SkillSubModel[] newArray(int size) {
            return new SkillSubModel[size];
        }
    };

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getI18n() {
        return i18n;
    }

    public void setI18n(String i18n) {
        this.i18n = i18n;
    }

    /**
     * Parses i18n again on every call, so each caller gets a new object, and a null i18n gives
     * null. Example: i18n {"en_GB":{"skillName":"Weather"}} yields a model whose
     * getEn_GB().getSkillName() returns "Weather".
     */
    public Skilli18nModel getI18nModel() {
        return i18n != null ? GsonUtils.fromJson(i18n, Skilli18nModel.class) : null;
    }


    public int getId() {
        return id;
    }

    public String getSample() {
        return sample;
    }

    public String getSkillFullDesc() {
        return skillFullDesc;
    }

    public String getSkillIcon() {
        return skillIcon;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getSkillShortDesc() {
        return skillShortDesc;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public void setSkillFullDesc(String skillFullDesc) {
        this.skillFullDesc = skillFullDesc;
    }

    public void setSkillIcon(String skillIcon) {
        this.skillIcon = skillIcon;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillShortDesc(String skillShortDesc) {
        this.skillShortDesc = skillShortDesc;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    @Override
    public String toString() {
        // Includes every field, the raw i18n text among them, for logging.
        return "SkillSubModel{" +
                "id=" + id +
                ", skillName='" + skillName + '\'' +
                ", skillShortDesc='" + skillShortDesc + '\'' +
                ", sample='" + sample + '\'' +
                ", skillFullDesc='" + skillFullDesc + '\'' +
                ", createdTime=" + createdTime +
                ", creater='" + creater + '\'' +
                ", updatedTime=" + updatedTime +
                ", updater='" + updater + '\'' +
                ", skillIcon='" + skillIcon + '\'' +
                ", i18n='" + i18n + '\'' +
                '}';
    }
}
