/*
 * Describes a device record as a typed payload: DeviceModel binds BaseModel's type parameter to
 * DataBean, which holds one EquipmentInfoBean under equipmentInfo. A caller reaches the details by
 * going from the model to its DataBean and then calling getEquipmentInfo(). Each field is a plain
 * property with a matching getter and setter. No method checks or transforms values, so whatever
 * is set comes back unchanged.
 */
package com.project.device_module.model;

import com.project.baselibrary.base.BaseModel;

public class DeviceModel extends BaseModel<DeviceModel.DataBean> {

    public static class DataBean {

        /**
         * Null until setEquipmentInfo is called, so a caller reading the nested fields must check
         * for null first.
         */
        private EquipmentInfoBean equipmentInfo;

        public EquipmentInfoBean getEquipmentInfo() {
            return equipmentInfo;
        }

        public void setEquipmentInfo(EquipmentInfoBean equipmentInfo) {
            this.equipmentInfo = equipmentInfo;
        }

        /**
         * Flat holder of the equipment's identity, version strings and audit fields; a number that
         * is never set reads as 0 and a string as null.
         */
        public static class EquipmentInfoBean {

            /**
             * Both timestamps are kept as long values and stored exactly as given; no unit
             * conversion or validation happens here.
             */
            private long createdTime;
            private String creater;
            private String firmwareVersion;
            private int id;
            private String serialNumber;
            private String softVersion;
            private String uid;
            private long updatedTime;
            private String updater;

            public long getCreatedTime() {
                return createdTime;
            }

            public String getCreater() {
                return creater;
            }

            public String getFirmwareVersion() {
                return firmwareVersion;
            }

            public int getId() {
                return id;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getSoftVersion() {
                return softVersion;
            }

            public String getUid() {
                return uid;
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

            public void setFirmwareVersion(String firmwareVersion) {
                this.firmwareVersion = firmwareVersion;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setSoftVersion(String softVersion) {
                this.softVersion = softVersion;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdatedTime(long updatedTime) {
                this.updatedTime = updatedTime;
            }

            public void setUpdater(String updater) {
                this.updater = updater;
            }
        }
    }

}
