/*
 * Immutable record of a page-load failure. It holds the error code, its description and the
 * failing URL, all set once in the constructor. Only the code and the description have getters, so
 * the URL appears only through toString.
 */
package com.quavador.dui.account;

/** Why the sign-in page failed to load. */
public class AccountDialogError {
    private final String description;
    private final int errorCode;
    private final String failingUrl;

    public AccountDialogError(String description, int errorCode, String failingUrl) {
        this.description = description;
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "AccountDialogError{" + errorCode + ", " + description + ", " + failingUrl + "}";
    }
}
