/*
 * Bundles a network name, password, user id and an int type, plus three more settable fields, and
 * makes the object passable between Android components through Parcelable. writeToParcel and the
 * private Parcel constructor must stay in step: both handle ssid, pwd, userId and then type, in
 * that order. envir, dialet and appid are not written, so a copy rebuilt through CREATOR holds 0
 * or null for them until they are set again.
 */
package com.project.device_module.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QrCodeModel implements Parcelable {

    private String ssid;
    private String pwd;
    private String userId;
    private int envir;
    private int type;
    private String dialet;
    private String appid;

    /**
     * Reads the three strings and then the int in the same order writeToParcel wrote them;
     * reordering either side alone would put values into the wrong fields.
     */
    private QrCodeModel(Parcel in) {
        ssid = in.readString();
        pwd = in.readString();
        userId= in.readString();
        type=in.readInt();

    }

    public QrCodeModel(String ssid, String pwd, String userId, int type) {
        this.ssid = ssid;
        this.pwd = pwd;
        this.userId=userId;
        this.type=type;
    }

    /**
     * The Android framework calls this to rebuild instances from a Parcel; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<QrCodeModel> CREATOR = new Creator<QrCodeModel>() {
        @Override
        public QrCodeModel createFromParcel(Parcel in) {
            return new QrCodeModel(in);
        }

        @Override
        public QrCodeModel[] newArray(int size) {
            return new QrCodeModel[size];
        }
    };

    public String getAppid() {
        return appid;
    }

    public String getDialet() {
        return dialet;
    }

    public int getEnvir() {
        return envir;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSsid() {
        return ssid;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDialet(String dialet) {
        this.dialet = dialet;
    }

    public void setEnvir(int envir) {
        this.envir = envir;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(pwd);
        dest.writeString(userId);
        dest.writeInt(type);
    }
}
