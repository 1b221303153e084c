package com.quavador.dui.account.api;

/** The account gateway's Retrofit service (DcaSdk.getAccountApiClient); the calls go through AccountManager. */
public interface AccountApi {
}
