/*
 * Carries one figure record and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel flattens all nineteen fields in a fixed order. CREATOR rebuilds an instance
 * through the Parcel constructor, which reads the fields back in that same order. The rest is
 * plain accessors plus a four-argument constructor, and gender is stored as an int but passed in
 * and out of the accessors as a String.
 */
package com.project.u3dmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Keep tells code shrinking to retain this class and its members under their names.
 */
@Keep
public class CustomFigureModel implements Parcelable {
    /**
     * transient only keeps wdID and position out of Java serialization and tools that honor the
     * modifier. writeToParcel still writes both, so they survive a parcel round trip.
     */
    private transient int wdID;
    private int roleId;
    //标志图片展示在list中的位置
    private transient int position;
    private int statusDone;
    private String id;
    private int customized;
    private int status;
    private int synced;
    private int userId;
    private int gender;
    private String name;
    private String infoUrl;
    private long createTime;
    private String creater;
    private long updateTime;
    private String updater;
    private String picUrl;
    private String type;
    private String timestampFileName;

    public CustomFigureModel() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, and a new field goes at
     * the same place in both.
     */
    protected CustomFigureModel(Parcel in) {
        id = in.readString();
        userId = in.readInt();
        gender = in.readInt();
        name = in.readString();
        infoUrl = in.readString();
        createTime = in.readLong();
        creater = in.readString();
        updateTime = in.readLong();
        updater = in.readString();
        timestampFileName = in.readString();
        position = in.readInt();
        synced = in.readInt();
        roleId = in.readInt();
        statusDone = in.readInt();
        customized = in.readInt();
        wdID = in.readInt();
        status = in.readInt();
        picUrl = in.readString();
        type = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<CustomFigureModel> CREATOR = new Creator<CustomFigureModel>() {
        @Override
        public CustomFigureModel createFromParcel(Parcel in) {
            return new CustomFigureModel(in);
        }

        @Override
        public CustomFigureModel[] newArray(int size) {
            return new CustomFigureModel[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public int getCustomized() {
        return customized;
    }

    /**
     * Returns the stored int as decimal text, so 2 comes back as "2".
     */
    public String getGender() {
        return String.valueOf(gender);
    }

    public String getId() {
        return id;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRoleId() {
        return roleId;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusDone() {
        return statusDone;
    }

    public int getSynced() {
        return synced;
    }

    public String getTimestampFileName() {
        return timestampFileName;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    public int getUserId() {
        return userId;
    }

    public int getWdID() {
        return wdID;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setCustomized(int customized) {
        this.customized = customized;
    }

    /**
     * Integer.parseInt throws NumberFormatException when gender is null or not a decimal integer,
     * and the field then keeps its old value. For example, "1" stores 1.
     */
    public void setGender(String gender) {
        this.gender = Integer.parseInt(gender);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDone(int statusDone) {
        this.statusDone = statusDone;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setTimestampFileName(String timestampFileName) {
        this.timestampFileName = timestampFileName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWdID(int wdID) {
        this.wdID = wdID;
    }

    /**
     * Builds a figure from a name, an image string stored as timestampFileName, gender as text and
     * a wdID. Every other field keeps its default, and gender follows the same parse rule as
     * setGender.
     */
    public CustomFigureModel(String name, String image, String gender, int WdID) {
        this.name = name;
        timestampFileName = image;
        this.gender = Integer.parseInt(gender);
        wdID = WdID;
    }

    @Override
    public String toString() {
        return "id：" + id + "   name：" + name + "   roleId：" + roleId + "  wdId：" + wdID +
                " userId：" + userId + "   gender：" + gender + "   infoUrl：" + infoUrl + "  createdTime：" + createTime +
                "   creater：" + creater + "   updatedTime：" + updateTime + "   updater：" + updater +
                "  timestampFileName：" + timestampFileName + " position：" + position + "   synced：" + synced + "   roleId：" + roleId + "  statusDone：" + statusDone +
                "  customized：" + customized;
    }

    /**
     * Zero declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the layout the Parcel constructor reads back, one call per
        // field.
        dest.writeString(id);
        dest.writeInt(userId);
        dest.writeInt(gender);
        dest.writeString(name);
        dest.writeString(infoUrl);
        dest.writeLong(createTime);
        dest.writeString(creater);
        dest.writeLong(updateTime);
        dest.writeString(updater);
        dest.writeString(timestampFileName);
        dest.writeInt(position);
        dest.writeInt(synced);
        dest.writeInt(roleId);
        dest.writeInt(statusDone);
        dest.writeInt(customized);
        dest.writeInt(wdID);
        dest.writeInt(status);
        dest.writeString(picUrl);
        dest.writeString(type);
    }
}
