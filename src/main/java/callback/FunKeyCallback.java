package callback;

/**
 * Waits for the Unity player's answer to one command: the function key it listens for, and the answer (type 0 is
 * done) with its description.
 */
public interface FunKeyCallback {
    String getFunKey();

    void onResult(int type, String msg);
}
