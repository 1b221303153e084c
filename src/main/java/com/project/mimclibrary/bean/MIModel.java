/*
 * Carries IM credentials (app id, key, account, secret, token), with itself as its BaseModel data
 * type.
 */
package com.project.mimclibrary.bean;

import androidx.annotation.Keep;

import com.project.baselibrary.base.BaseModel;

@Keep
public class MIModel extends BaseModel<MIModel> {

    public String appId;
    public String appKey;
    public String appAccount;
    public String secret;
    public String token;
}
