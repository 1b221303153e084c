package cameracore;

/** Told by the capture screen when the camera can't be opened or a capture fails, with the text to show. */
public interface ErrorListener {
    void takeError(String message);
}
