/*
 * Keeps one camera session for the whole process. openCamera closes any open camera and opens the
 * one that matches the chosen facing. It then picks preview and picture sizes whose shape best
 * fits the view turned a quarter, and starts the preview on the given texture. The photo, zoom and
 * focus calls work on that open camera and return when none is open. Recording unlocks the camera
 * for a MediaRecorder sized like the preview, and stopMediaRecord locks it again.
 * changeCameraFacing flips the facing and reopens the camera, falling back to the old side if the
 * new one fails.
 */
package cameracore;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The capture screen's camera (android.hardware.Camera): preview onto a texture, photos, videos through
 * MediaRecorder, front or back, zoom and focus. One for the app.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    /**
     * Created by the first getInstance call and kept for the process, so later calls ignore the
     * context they pass.
     */
    private static CameraManager instance;

    /**
     * The application context, so the singleton holds no activity; it is read only for the screen
     * size in handleFocusMetering.
     */
    private final Context context;
    /**
     * Null while closed; the preview, photo, zoom and focus calls check it and return when it is
     * null.
     */
    private Camera camera;
    private MediaRecorder recorder;
    /**
     * Read by cameraId on each open, so a change takes effect at the next openCamera.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * The size chosen at the last open, reused as the video size; null when the camera listed no
     * sizes or the view had no size.
     */
    private Camera.Size previewSize;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static synchronized CameraManager getInstance(Context context) {
        if (instance == null) {
            instance = new CameraManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Which camera opens: Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1). */
    public void setCameraType(int type) {
        facing = type;
    }

    public boolean isCameraFrontFacing() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void openCamera(SurfaceTexture surface, int width, int height) throws IOException {
        // Closing first means a reopen, as changeCameraFacing does, releases the camera held
        // before it opens another.
        closeCamera();
        camera = Camera.open(cameraId());
        Camera.Parameters parameters = camera.getParameters();
        // the preview is turned a quarter, so its long side runs along the view's height
        previewSize = closest(parameters.getSupportedPreviewSizes(), height, width);
        // closest gets the view's sides swapped: a 1080 × 1920 portrait view asks for the
        // 1920:1080 shape the sensor delivers. Null keeps the driver's default size.
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        Camera.Size pictureSize = closest(parameters.getSupportedPictureSizes(), height, width);
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        // Continuous focus is set only when the camera lists it, since setParameters rejects
        // values the camera does not support.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        // This turns only what is drawn on screen, not the recorded data, which is why recording
        // sets its own orientation hint.
        camera.setDisplayOrientation(90);
        camera.setPreviewTexture(surface);
        camera.startPreview();
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Needed after takePicture, which leaves the preview stopped until it is started again.
     */
    public void restartPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void takePhoto(Camera.PictureCallback callback) {
        if (camera != null) {
            // No shutter or raw callbacks are passed, so only the JPEG data reaches callback.
            camera.takePicture(null, null, callback);
        }
    }

    public void startMediaRecord(String path) throws IOException {
        // MediaRecorder can use the camera only while it is unlocked; stopMediaRecord locks it
        // again.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        // The setters run in the order MediaRecorder requires: sources, then output format, then
        // encoders and size, then prepare before start.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        if (previewSize != null) {
            recorder.setVideoSize(previewSize.width, previewSize.height);
        }
        // 2 × 1024 × 1024 = 2,097,152 bits per second.
        recorder.setVideoEncodingBitRate(2 * 1024 * 1024);
        // Players turn the video by this hint: 90° for the back camera, as the preview is turned,
        // and 270° for the front one.
        recorder.setOrientationHint(isCameraFrontFacing() ? 270 : 90);
        recorder.setOutputFile(path);
        recorder.prepare();
        recorder.start();
    }

    public void stopMediaRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any frame was recorded: the file holds nothing
        }
        // Release and lock run even when stop throws, so a recording that is too short still frees
        // the recorder and gives the camera back.
        recorder.release();
        recorder = null;
        if (camera != null) {
            camera.lock();
        }
    }

    public void changeCameraFacing(SurfaceTexture surface, int width, int height) throws IOException {
        // The facing is flipped first so that openCamera, through cameraId, opens the other
        // camera.
        facing = isCameraFrontFacing() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        try {
            openCamera(surface, width, height);
        } catch (Exception e) {
            // The new side failed to open, so flip back and reopen the old camera to keep a
            // preview running, then pass on the first failure. If even that fails, the camera is
            // left closed.
            facing = isCameraFrontFacing() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            try {
                openCamera(surface, width, height);
            } catch (Exception again) {
                closeCamera();
            }
            throw e;
        }
    }

    public void handleZoom(boolean isZoomIn) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // One step per call, clamped to 0..getMaxZoom(); for example, zooming out at 0 stays
            // at 0.
            int zoom = parameters.getZoom() + (isZoomIn ? 1 : -1);
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
            camera.setParameters(parameters);
        }
    }

    /** Focuses on the point (x, y) of the preview view: Camera areas run from -1000 to 1000 on each side. */
    public void handleFocusMetering(float x, float y) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            // The screen's size stands in for the preview view's size when the tap is mapped.
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            // the preview is turned a quarter (and mirrored for the front camera), so turn the point back
            int centerX = (int) (isCameraFrontFacing() ? 1000 - y / height * 2000 : y / height * 2000 - 1000);
            // For example, a tap at the center gives (0, 0), and a tap at the top-left corner with
            // the back camera gives centerX = -1000, centerY = 1000.
            int centerY = (int) (1000 - x / width * 2000);
            // A 200 × 200 square around the point, clipped to -1000..1000 at the edges; for
            // example, centerX = -1000 gives left -1000 and right -900.
            Rect area = new Rect(Math.max(-1000, centerX - 100), Math.max(-1000, centerY - 100),
                    Math.min(1000, centerX + 100), Math.min(1000, centerY + 100));
            // 1000 is the highest weight an area may have.
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
        }
        // Runs even when the camera takes no focus areas, so a tap still starts a focus pass; no
        // callback is passed.
        camera.autoFocus(null);
    }

    /**
     * Returns the first camera with the chosen facing, or 0 when no camera matches.
     */
    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return 0;
    }

    /** The size whose shape is nearest to width × height, the larger one of two alike. */
    private static Camera.Size closest(List<Camera.Size> sizes, int width, int height) {
        // Null when the camera lists no sizes or the view has no size yet, and the caller then
        // keeps the default.
        if (sizes == null || width == 0 || height == 0) {
            return null;
        }
        float ratio = (float) width / height;
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // The first size becomes the first candidate.
            if (best == null) {
                best = size;
                continue;
            }
            float difference = Math.abs((float) size.width / size.height - ratio);
            float bestDifference = Math.abs((float) best.width / best.height - ratio);
            // Ties go to the wider size: for a 16:9 view, 1280 × 720 and 1920 × 1080 both differ
            // by 0, so 1920 × 1080 wins.
            if (difference < bestDifference || (difference == bestDifference && size.width > best.width)) {
                best = size;
            }
        }
        return best;
    }
}
