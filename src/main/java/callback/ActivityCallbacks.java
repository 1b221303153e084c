package callback;

/** Hears the Unity player's answers that no pending FunKeyCallback waits for. */
public interface ActivityCallbacks {
    void onResultCallback(int type, String funKey, String msg);
}
