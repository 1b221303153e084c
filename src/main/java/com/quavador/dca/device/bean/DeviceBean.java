/*
 * Holds the fields sent when binding a device and turns them into the JSON request body through
 * toString. Serialising needs a non-empty productId, which ends up nested inside the deviceInfo
 * object rather than at the top level.
 */
package com.quavador.dca.device.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备类
 */
public class DeviceBean {

    private String deviceName;
    private String deviceType;
    private String deviceAlias;
    /**
     * Stays null unless set, until toJson creates it.
     */
    private JSONObject deviceInfo;
    private String productId;

    /**
     * Strings start empty, so unset fields are sent as "". productId must still be set before the
     * bean is serialised.
     */
    public DeviceBean(){
        deviceType = "";
        deviceName = "";
        deviceAlias = "";
        productId = "";
    }

    /**
     * Mutates state: it creates deviceInfo if missing and writes productId into it, so a
     * JSONObject passed to setDeviceInfo gains or overwrites its productId key.
     */
    private JSONObject toJson(){
        if (TextUtils.isEmpty(productId)) {
            throw new RuntimeException("productId is empty");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a field set to null is left out of the
            // JSON.
            jsonObject.put("deviceType", deviceType);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("deviceAlias", deviceAlias);
            if (this.deviceInfo == null) {
                this.deviceInfo = new JSONObject();
            }
            this.deviceInfo.put("productId", productId);
            jsonObject.put("deviceInfo", deviceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public JSONObject getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getProductId() {
        return productId;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public void setDeviceInfo(JSONObject deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // DeviceManager posts this string as the bind request body, so calling it with an empty
        // productId throws.
        return toJson().toString();
    }
}
