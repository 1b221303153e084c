/*
 * A single reminder record that can travel in an Android Parcel and serve as a multi-type adapter
 * item whose view type is its eventType. writeToParcel and the Parcel constructor handle all 19
 * fields in the same order, and CREATOR rebuilds instances through that constructor. Most fields
 * are plain getter and setter pairs; userId is stored as a String but exposed and set as an int.
 */
package com.project.remindmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RemindModel implements Parcelable, MultiItemEntity {

    private int id;
    private String userId;
    private String serialNumber;
    private String eventName;
    private long generateTime;
    private int repetition;
    private String cycle;
    private long createdTime;
    private String creater;
    private long updatedTime;
    private String updater;
    /**
     * msgTime, cycleMsg, timeMillis and localVoicePath are public with no accessors, so callers
     * read and write them directly.
     */
    public String msgTime;
    public String cycleMsg;
    public long timeMillis;
    private String remindIdentity;
    private String reminderTime;

    /**
     * Doubles as the adapter item type returned by getItemType.
     */
    private int eventType;
    private String duration;
    public String localVoicePath;


    /**
     * Reads must follow writeToParcel's order exactly; reading one field out of turn shifts every
     * later value. Being protected, this constructor is reached from outside the package and
     * subclasses only through CREATOR.
     */
    protected RemindModel(Parcel in) {
        id = in.readInt();
        userId = in.readString();
        remindIdentity=in.readString();
        serialNumber = in.readString();
        reminderTime=in.readString();
        eventName = in.readString();
        generateTime = in.readLong();
        repetition = in.readInt();
        cycle = in.readString();
        createdTime = in.readLong();
        creater = in.readString();
        updatedTime = in.readLong();
        updater = in.readString();
        msgTime = in.readString();
        cycleMsg = in.readString();
        timeMillis = in.readLong();
        eventType = in.readInt();
        duration = in.readString();
        localVoicePath=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract the Parcel constructor mirrors; adding a field means adding
        // it at the same position in both.
        dest.writeInt(id);
        dest.writeString(userId);
        dest.writeString(remindIdentity);
        dest.writeString(serialNumber);
        dest.writeString(reminderTime);
        dest.writeString(eventName);
        dest.writeLong(generateTime);
        dest.writeInt(repetition);
        dest.writeString(cycle);
        dest.writeLong(createdTime);
        dest.writeString(creater);
        dest.writeLong(updatedTime);
        dest.writeString(updater);
        dest.writeString(msgTime);
        dest.writeString(cycleMsg);
        dest.writeLong(timeMillis);

        dest.writeInt(eventType);
        dest.writeString(duration);
        dest.writeString(localVoicePath);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    public static final Creator<RemindModel> CREATOR = new Creator<RemindModel>() {
        @Override
        public RemindModel createFromParcel(Parcel in) {
            return new RemindModel(in);
        }

        @Override
        public RemindModel[] newArray(int size) {
            // The array's elements start as null.
            return new RemindModel[size];
        }
    };

    public String getRemindIdentity() {
        return remindIdentity;
    }

    public void setRemindIdentity(String remindIdentity) {
        this.remindIdentity = remindIdentity;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getUserId() {
        // Integer.valueOf throws NumberFormatException if userId is null or not numeric; "42"
        // yields 42.
        return Integer.valueOf(userId);
    }

    public void setUserId(int userId) {
        // Stores the decimal text, for example 42 becomes "42".
        this.userId = String.valueOf(userId);
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }

    public int getRepetition() {
        return repetition;
    }

    public void setRepetition(int repetition) {
        this.repetition = repetition;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public int getItemType() {
        return eventType;
    }
}
