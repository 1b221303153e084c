/*
 * Redeclares ResponseCallback's onResponse unchanged and adds no methods.
 */
package bluetooth;

public interface ResponseListener extends ResponseCallback {
    @Override
    void onResponse(int code, Object obj);
}
