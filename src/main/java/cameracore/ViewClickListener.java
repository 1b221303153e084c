package cameracore;

/**
 * What the capture screen (JCameraControlView) reports to its host: OK on a taken photo or a recorded video
 * (the other path is null), close, and the gallery button.
 */
public interface ViewClickListener {
    void clickOk(String imagePath, String videoPath);

    void clickClosed();

    void clickDicm();
}
