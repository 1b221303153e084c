/*
 * Stateless static helpers for the account calls. One makes the gateway's HMAC signature over
 * sorted parameters, and two make PKCE's random verifier and its SHA-256 challenge. Two more
 * convert between query strings and Bundles in opposite directions, and one shows a one-button
 * alert. The signature, the hash and the nonce all share one URL-safe Base64 setting.
 */
package com.quavador.dui.account.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Query strings and the hashes the account calls need: the gateway signature, PKCE's verifier and challenge.
 */
public class RequestSigner {
    /**
     * Uses '-' and '_' in place of '+' and '/', with no '=' padding and no line breaks, so the
     * output can go into a URL or a header as it is.
     */
    private static final int URL_SAFE = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    /** HMAC-SHA256 under secret of the parameters as "k=v&..." in key order, Base64url. */
    public static String signRequest(TreeMap<String, String> params, String secret) {
        StringBuilder text = new StringBuilder();
        // The TreeMap's key order makes the signed text independent of insertion order. For
        // example, {b=2, a=1} is signed as "a=1&b=2".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (text.length() > 0) text.append('&');
            // Values are joined raw, not URL-encoded, and a null value is appended as the text
            // "null".
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // A null secret throws inside the try block, so the catch below rethrows it as
            // IllegalStateException.
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)), URL_SAFE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "a=1&b=x%20y" as a Bundle of decoded strings; null for an empty query. */
    public static Bundle parseQuery(String query) {
        // A null query also gives null, so callers must check the result before reading it.
        if (query == null || query.isEmpty()) return null;
        Bundle values = new Bundle();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no '=' or an empty key (eq is 0) is dropped. Only the first '=' splits,
            // so "a=b=c" gives a -> "b=c". A repeated key keeps its last value.
            if (eq > 0) values.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
        }
        return values;
    }

    public static String buildQuery(Bundle parameters) {
        StringBuilder query = new StringBuilder();
        // Bundle keys have no fixed order, so the pair order can vary between calls. A missing or
        // non-string value is read as null and written as "null".
        for (String key : parameters.keySet()) {
            if (query.length() > 0) query.append('&');
            query.append(Uri.encode(key)).append('=').append(Uri.encode(parameters.getString(key)));
        }
        return query.toString();
    }

    public static String sha256Base64Url(String text) {
        try {
            // A 43-character verifier hashes to 32 bytes, which this encodes as the 43-character
            // S256 challenge.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, URL_SAFE);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 32 random bytes, Base64url: 43 characters, as PKCE's code verifier wants. */
    public static String generateNonce() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, URL_SAFE);
    }

    public static void showDialog(Activity activity, String title, String message) {
        // The null listener means OK only dismisses the dialog. This must run on the main thread
        // with an Activity that is still alive.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
