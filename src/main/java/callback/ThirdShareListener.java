package callback;

/**
 * Hears what the Unity player reports by itself: a step done (notifU3DComplete: 1 ready for a role, 8 background,
 * 9 figure loaded) and the engine's callbacks with an error code.
 */
public interface ThirdShareListener {
    void notifUnityCallBack(int type, int errCode, String msg);

    void notifU3DComplete(int type, String msg);
}
