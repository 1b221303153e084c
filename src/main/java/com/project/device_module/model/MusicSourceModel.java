/*
 * Describes a music source record in the same nested shape as the device record: MusicSourceModel
 * binds BaseModel's type parameter to DataBean, which holds a single MusicSourceBean under
 * musicSource. A reader goes from the model to its DataBean and then calls getMusicSource() to
 * reach the fields. Every accessor is a direct read or write of one field with no checks, so
 * values pass through unchanged.
 */
package com.project.device_module.model;

import com.project.baselibrary.base.BaseModel;

public class MusicSourceModel extends BaseModel<MusicSourceModel.DataBean> {
    public static class DataBean {

        /**
         * Stays null until setMusicSource runs, so code reading token or serialNumber through it
         * must handle the null case.
         */
        private MusicSourceBean musicSource;

        public MusicSourceBean getMusicSource() {
            return musicSource;
        }

        public void setMusicSource(MusicSourceBean musicSource) {
            this.musicSource = musicSource;
        }

        /**
         * Carries identity, mobile, token and timing fields for one source; unset longs and ints
         * read 0, unset strings read null.
         */
        public static class MusicSourceBean {

            /**
             * beginTime is a separate long beside the created and updated times, so setting one
             * never changes the others.
             */
            private long beginTime;
            private long createdTime;
            private String creater;
            private int id;
            private String mobile;
            private String serialNumber;
            /**
             * getToken returns this string exactly as it was stored, with no copying or masking.
             */
            private String token;
            private String uid;
            private long updatedTime;
            private String updater;

            public long getBeginTime() {
                return beginTime;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public String getCreater() {
                return creater;
            }

            public int getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getToken() {
                return token;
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

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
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

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setToken(String token) {
                this.token = token;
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
