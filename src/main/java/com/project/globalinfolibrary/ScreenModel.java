/*
 * Describes a response whose data payload wraps one screen record: text content, an image
 * reference, an integer status, timestamps, and the ids of its user and last updater.
 */
package com.project.globalinfolibrary;

import com.project.baselibrary.base.BaseModel;

public class ScreenModel extends BaseModel<ScreenModel.DataBean> {

    public static class DataBean {
        public ScreenSubModel screen;
    }

    public static class ScreenSubModel {
        public String content;
        public String createdTime;
        public String id;
        public String image;
        public int status;
        public String updatedTime;
        public String updater;
        public String userId;
    }
}
