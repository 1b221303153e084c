/*
 * Holds the token data from a login or registration reply. The outer class passes the nested
 * DataBean as its BaseModel type argument and adds public mobile, type and verification-code
 * fields. DataBean carries the openid, access token, whether the account has a phone and a
 * password, the mobile and the user id.
 */
package com.project.login.model;

import com.project.baselibrary.base.BaseModel;

public class TokenModel extends BaseModel<TokenModel.DataBean> {
    public String mobile;
    public int type;
    public String verCode;
    public static class DataBean {

        private String openid;
        private String access_token;
        private boolean hasPhone;
        private boolean hasPassword;
        private String mobile;
        private String userId;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public boolean isHasPhone() {
            return hasPhone;
        }

        public void setHasPhone(boolean hasPhone) {
            this.hasPhone = hasPhone;
        }

        public boolean isHasPassword() {
            return hasPassword;
        }

        public void setHasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserId() {
            // Gives an empty string instead of null when no user id was set, so callers can
            // compare or join it without a null check.
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
