package coil.base2;

/**
 * The result of a DCA call that parses its answer: the payload, or a code (the server's, the HTTP status, or 1
 * when no answer came) and a message.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
