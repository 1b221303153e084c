/*
 * Carries a version-check payload: a version string, a download url, an MD5 checksum, a
 * description and an integer forced flag, all read through getters.
 */
package com.project.globalinfolibrary;

import com.project.baselibrary.base.BaseModel;

public class VersionModel extends BaseModel<VersionModel.DataBean> {

    public static class DataBean {
        private String description;
        private int forced;
        private String md5;
        private String url;
        private String version;

        public String getDescription() {
            return description;
        }

        public int getForced() {
            return forced;
        }

        public String getMd5() {
            // The md5, url and version getters turn null into an empty string, so callers can test
            // or compare them without a null check. description is returned as stored and may be
            // null.
            return md5 == null || md5.isEmpty() ? "" : md5;
        }

        public String getUrl() {
            return url == null || url.isEmpty() ? "" : url;
        }

        public String getVersion() {
            return version == null || version.isEmpty() ? "" : version;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setForced(int forced) {
            this.forced = forced;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
