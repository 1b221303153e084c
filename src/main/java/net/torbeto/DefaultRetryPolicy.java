/*
 * Retry policy that counts failed attempts and makes the timeout longer after each one. retry
 * rethrows the given error once the count passes the allowed number of retries.
 */
package net.torbeto;

import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements RetryPolicy {

    //超时毫秒
    private int timeoutMs;

    //加倍数量
    private final float backoffMultiplier;

    //最大重试次数
    private final int maxRetries;

    //当前重试次数
    private int retryCount;

    public DefaultRetryPolicy() {
        // Defaults are a 2500 ms timeout, one retry and multiplier 1.0, so each retry doubles the
        // timeout.
        this(2500, 1, 1.0f);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.timeoutMs = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override // net.torbeto.RetryPolicy
    public int getCurrentTimeout() {
        return this.timeoutMs;
    }

    @Override // net.torbeto.RetryPolicy
    public int getCurrentRetryCount() {
        return this.retryCount;
    }

    @Override // net.torbeto.RetryPolicy
    public void retry(VolleyError volleyError) throws VolleyError {
        this.retryCount++;
        // New timeout = old + old * multiplier, truncated to int; 2500 with 1.0 becomes 5000.
        this.timeoutMs = (int) (this.timeoutMs + (((float) this.timeoutMs) * this.backoffMultiplier));
        if (!hasAttemptRemaining()) {
            throw volleyError;
        }
    }

    protected boolean hasAttemptRemaining() {
        // With maxRetries 1, the first retry (count 1) is allowed and the second (count 2) throws.
        return this.retryCount <= this.maxRetries;
    }
}
