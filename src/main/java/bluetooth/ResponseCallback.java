/*
 * Declares a callback that receives an integer code and an untyped result object.
 */
package bluetooth;

public interface ResponseCallback{
    void onResponse(int code, Object obj);
}
