package com.quavador.dui.account.api;

/** Holds the account gateway's service. */
public class AccountApiClient {
    private final AccountApi api;

    public AccountApiClient(AccountApi api) {
        this.api = api;
    }
}
