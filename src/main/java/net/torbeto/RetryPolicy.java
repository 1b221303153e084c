/*
 * Retry contract: report the timeout and attempt count, and retry, which may throw to give up.
 */
package net.torbeto;

import com.android.volley.VolleyError;

public interface RetryPolicy {
    void retry(VolleyError volleyError) throws VolleyError;

    int getCurrentRetryCount();

    int getCurrentTimeout();

}
