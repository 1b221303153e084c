/*
 * Drives a combined photo and video capture screen inside a FrameLayout. It inflates the layout,
 * wires the buttons and the capture progress bar to a shared CameraManager, and switches the
 * controls between a capture mode and a review mode. A tap on the progress bar takes a photo that
 * is saved on a background thread. A long press records video while a 100 ms timer advances the
 * bar, and recording stops by itself after 600 ticks. Whichever of videoPath and photoPath is set
 * decides what the surface shows, what OK delivers to the ViewClickListener and what backClose
 * discards, and the host must call onResume and onPause so the camera is opened and released along
 * with the screen.
 */
package com.project.cameralibrary.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.project.cameralibrary.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import app.photo.PhotoUtils;

import cameracore.CameraManager;
import cameracore.ErrorListener;
import cameracore.MediaPlayerManager;
import cameracore.ViewClickListener;

public class JCameraControlView extends FrameLayout {

    /**
     * Set when recording starts and kept through review, so a non-null value makes surface and
     * resume handling play the clip instead of opening the camera; it is cleared when the clip is
     * discarded or the screen pauses mid-recording.
     */
    private String videoPath;
    /**
     * Only assigned after a photo has been saved successfully, so OK ignores a capture whose save
     * is still running or has failed.
     */
    private String photoPath;
    /**
     * Written on the io thread by the save task and copied into photoPath on the main thread only
     * when the save succeeded.
     */
    private String savedPhotoPath;
    private boolean recording;
    /**
     * True between onResume and onPause; after recording ends, the clip is only played back while
     * this is set, so a paused screen never starts the player.
     */
    private boolean resumed;

    private ErrorListener errorListener;

    private String savePath;

    private Disposable videoDisposable;

    private Disposable photoDisposable;

    private CameraManager cameraManager;

    private FocusController focusController;

    private CameraFocusView focusView;

    private CameraProgressBar progressBar;

    private ImageView switchButton;

    private ImageView dcimButton;

    private TextureView textureView;

    private ViewClickListener viewClickListener;

    private ImageView closeButton;

    private ImageView resetButton;

    private ImageView okButton;

    private ImageView fullImage;

    private TextView tipView;

    private View topView;

    /**
     * Created on the constructing thread, normally the UI thread, and used to restore the tip text
     * after a short delay.
     */
    private final Handler handler = new Handler();

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The surface may appear after a recording already exists, for example after resuming
            // in review, so the pending clip is replayed rather than the camera being reopened.
            if (videoPath != null) {
                setTakeButtonShow(false);
                playVideoPreview(surface);
            } else {
                openCameraPreview(surface, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        // Runs on an io thread; the emitted flag reports whether PhotoUtils wrote the file, and
        // the current facing and view size are passed so the saved image can match what the
        // preview showed.
        private void savePictureAsync(byte[] data, ObservableEmitter<Boolean> emitter) {
            String path = PhotoUtils.getUploadPhotoFile(savePath);
            boolean saved = PhotoUtils.savePhoto(path, data, cameraManager.isCameraFrontFacing(), textureView.getWidth(), textureView.getHeight());
            savedPhotoPath = path;
            emitter.onNext(saved);
            emitter.onComplete();
        }

        private void onPhotoSaved(Boolean success) {
            if (success) {
                photoPath = savedPhotoPath;
            }
            // A failed save returns to capture mode and restarts the preview, because the shutter
            // had already switched the controls into review.
            if (!success) {
                cameraManager.restartPreview();
                setTakeButtonShow(true);
                if (errorListener != null) {
                    errorListener.takeError(getContext().getResources().getString(R.string.take_image_failed));
                }
            }
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            setTakeButtonShow(false);
            LogUtils.e("=============================================");
            // Buttons switch to review mode at once. Saving runs on the io scheduler and the
            // result is handled on the main thread; photoPath is assigned there once saved.
            photoDisposable = Observable.<Boolean>create(emitter -> savePictureAsync(data, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onPhotoSaved);
        }
    };

    public JCameraControlView(Context context) {
        this(context, null);
    }

    public JCameraControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public JCameraControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        // initView must run before initCamera, which configures the progress bar and focus view
        // that initView looks up.
        super(context, attrs, defStyleAttr);
        initView();
        initCamera();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.camera_view_layout, this);
        textureView = findViewById(R.id.cc_textureView);
        focusView = findViewById(R.id.cc_cameraFocusView);
        progressBar = findViewById(R.id.cc_progress_bar);
        closeButton = findViewById(R.id.cc_close);
        dcimButton = findViewById(R.id.cc_dcim);
        switchButton = findViewById(R.id.cc_switch);
        resetButton = findViewById(R.id.cc_reset);
        okButton = findViewById(R.id.cc_ok);
        tipView = findViewById(R.id.cc_tip);
        topView = findViewById(R.id.cc_top_rl);
        fullImage = findViewById(R.id.cc_full_img);
        View bottomView = findViewById(R.id.bottom_rl);

        bottomView.setOnClickListener(JCameraControlView::onBottomClick);
        closeButton.setOnClickListener(this::onCloseClick);
        switchButton.setOnClickListener(this::onSwitchClick);
        resetButton.setOnClickListener(this::onResetClick);
        dcimButton.setOnClickListener(this::onDcimClick);
        okButton.setOnClickListener(this::onOkClick);
    }

    // Consumes clicks on the bottom bar
    private static void onBottomClick(View v) {
    }

    private void onCloseClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.clickClosed();
        }
    }

    private void onSwitchClick(View v) {
        try {
            cameraManager.changeCameraFacing(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.takeError(getContext().getResources().getString(R.string.open_camera_error));
            }
        }
    }

    private void onResetClick(View v) {
        backClose();
    }

    private void onDcimClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.clickDicm();
        }
    }

    private void onOkClick(View v) {
        if (viewClickListener != null) {
            String path;
            boolean isImg;
            // A recorded video takes priority over a photo; with neither available the method
            // returns without calling the listener or touching the gallery.
            if (!TextUtils.isEmpty(videoPath)) {
                viewClickListener.clickOk(null, videoPath);
                path = videoPath;
                isImg = false;
            } else {
                if (TextUtils.isEmpty(photoPath)) {
                    return;
                }
                viewClickListener.clickOk(photoPath, null);
                path = photoPath;
                isImg = true;
            }
            // Runs after the listener has been handed the path, for both images and videos.
            saveToGallery(path, isImg);
        }
    }

    /**
     * Called once per 100 ms tick on the main thread, so the progress value counts elapsed tenths
     * of a second; 25 ticks means 2.5 s recorded.
     */
    private void onProgressTick(Long tick) {
        progressBar.setProgress(progressBar.getProgress() + 1);
    }

    private static void onTimerError(Throwable v) {
    }

    /**
     * Completion handler of the timer, reached only after all maxDuration ticks, so with 600 ticks
     * this is the automatic stop at 60 s.
     */
    private void onVideoFinished() {
        stopRecording();
        progressBar.reset();
        // Playback needs both a resumed screen and a live surface; otherwise the clip stays
        // pending and the surface listener or onResume plays it later.
        if (resumed && textureView != null && textureView.isAvailable()) {
            setTakeButtonShow(false);
            // The camera is closed before the MediaPlayer takes over the same surface.
            cameraManager.closeCamera();
            playVideoPreview(textureView.getSurfaceTexture());
        }
    }

    private void lockFocus() {
        if (focusController != null) {
            focusController.lockFocus();
        }
    }

    private void openCameraPreview(SurfaceTexture surface, int width, int height) {
        // Controls switch to capture mode before the open attempt, so they stay in that mode even
        // when opening fails and only the error listener is told.
        setTakeButtonShow(true);
        try {
            cameraManager.openCamera(surface, width, height);
        } catch (Exception ignored) {
            if (errorListener != null) {
                errorListener.takeError(getContext().getResources().getString(R.string.open_camera_error));
            }
        }
    }

    private void playVideoPreview(SurfaceTexture surface) {
        MediaPlayerManager.getInstance().playMedia(new Surface(surface), videoPath);
    }

    private void startVideoRecord(int maxDuration) {
        try {
            // The path is assigned before the recorder starts, while recording becomes true only
            // once startMediaRecord returns without throwing.
            videoPath = PhotoUtils.getUploadVideoFile(savePath);
            cameraManager.startMediaRecord(videoPath);
            recording = true;
            // Ticks arrive every 100 ms on the main thread and take limits them to maxDuration, so
            // 600 gives at most 60 s before onVideoFinished runs.
            videoDisposable = Observable.interval(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .take(maxDuration)
                    .subscribe(this::onProgressTick, JCameraControlView::onTimerError, this::onVideoFinished);
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.takeError(getContext().getResources().getString(R.string.take_image_failed));
            }
        }
    }

    private void stopPlaying() {
        MediaPlayerManager.getInstance().stopMedia();
    }

    private void stopRecording() {
        cameraManager.stopMediaRecord();
        recording = false;
    }

    private void saveToGallery(String savedPath, boolean isImg) {
        File file = new File(savedPath);
        try {
            // Only images are inserted into MediaStore; both kinds are then announced to the media
            // scanner, and failures are printed rather than reported.
            if (isImg) {
                //把文件插入到系统图库
                MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            }
            // 最后通知图库更新
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True puts the controls in capture mode, showing the shutter bar, gallery and switch buttons
     * and unlocking focus; false puts them in review mode, showing OK and reset and locking focus.
     */
    private void setTakeButtonShow(boolean isTaking) {
        if (isTaking) {
            progressBar.setVisibility(VISIBLE);
            dcimButton.setVisibility(VISIBLE);
            switchButton.setVisibility(VISIBLE);
            okButton.setVisibility(GONE);
            resetButton.setVisibility(GONE);
            if (focusController != null) {
                focusController.unlockFocus();
            }
            tipView.setVisibility(VISIBLE);
            // Clears any image left in the full-size view from an earlier review.
            fullImage.setImageBitmap(null);
        } else {
            progressBar.setVisibility(GONE);
            dcimButton.setVisibility(GONE);
            switchButton.setVisibility(GONE);
            okButton.setVisibility(VISIBLE);
            resetButton.setVisibility(VISIBLE);
            tipView.setVisibility(GONE);
            lockFocus();
        }
    }

    protected void initCamera() {
        WeakReference<Context> ref = new WeakReference<>(getContext());
        focusController = new FocusController();
        focusController.setContext(ref);
        cameraManager = CameraManager.getInstance(ref.get());
        cameraManager.setCameraType(0);

        // 600 steps of 100 ms each give the 60 s recording limit that startVideoRecord is also
        // given below.
        progressBar.setMaxProgress(600);
        progressBar.setOnProgressTouchListener(new CameraProgressBar.ProgressTouchListener() {
            private void showUploadTip() {
                tipView.setText(R.string.take_image_upLoad);
            }

            @Override
            public void onClick(CameraProgressBar progressBar) {
                // Focus is locked before both capture actions so it does not shift while the photo
                // or video is taken.
                lockFocus();
                cameraManager.takePhoto(pictureCallback);
            }

            @Override
            public void onLongClick(CameraProgressBar progressBar) {
                lockFocus();
                startVideoRecord(600);
            }

            @Override
            public void onLongClickUp(CameraProgressBar progressBar) {
                // a recording that stopped by itself at 60 s is already under review
                if (!recording && okButton.getVisibility() == VISIBLE) {
                    // When the timer has already finished the clip, recording is false and OK is
                    // showing, so releasing the press must not stop or reset anything again.
                    return;
                }
                stopRecording();
                if (videoDisposable != null) {
                    videoDisposable.dispose();
                }
                // each progress step stands for 100 ms of recording
                final int duration = JCameraControlView.this.progressBar.getProgress() * 100;
                JCameraControlView.this.progressBar.reset();
                if (duration < 1000) {
                    tipView.setText(R.string.take_image_failed);
                    // The failure text shows for 500 ms before the tip switches back to the upload
                    // hint.
                    handler.postDelayed(this::showUploadTip, 500L);
                    if (videoPath != null) {
                        PhotoUtils.deleteFile(new File(videoPath));
                        videoPath = null;
                    }
                    setTakeButtonShow(true);
                } else if (resumed && textureView != null && textureView.isAvailable()) {
                    setTakeButtonShow(false);
                    cameraManager.closeCamera();
                    playVideoPreview(textureView.getSurfaceTexture());
                }
            }

            @Override
            public void onPointerDown(float pointerX, float pointerY) {
                if (textureView != null) {
                    focusView.setFocusPoint(new PointF(pointerX, pointerY));
                }
            }

            @Override
            public void onZoom(boolean isZoomIn) {
                cameraManager.handleZoom(isZoomIn);
            }
        });
        focusView.setOnViewTouchListener(new CameraFocusView.FocusViewTouchListener() {
            @Override
            public void handleFocus(float x, float y) {
                cameraManager.handleFocusMetering(x, y);
            }

            @Override
            public void handleZoom(boolean isZoomIn) {
                cameraManager.handleZoom(isZoomIn);
            }
        });
    }

    /**
     * Returns true when it undid something, so the caller should consume the back action, and
     * false when there was nothing to undo and the caller can close the screen.
     */
    public boolean backClose() {
        if (videoPath != null) {
            // A recording in progress is stopped and its path dropped, and the camera preview is
            // reopened on the existing surface.
            if (recording) {
                stopRecording();
                if (videoDisposable != null) {
                    videoDisposable.dispose();
                }
                progressBar.reset();
                videoPath = null;
                if (textureView != null && textureView.isAvailable()) {
                    openCameraPreview(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
                }
                return true;
            }
            // A clip under review has its playback stopped before the camera preview is reopened.
            stopPlaying();
            videoPath = null;
            if (textureView != null && textureView.isAvailable()) {
                openCameraPreview(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
            }
            return true;
        }
        // A saved photo under review is dropped and the live preview restarted in capture mode.
        if (!TextUtils.isEmpty(photoPath)) {
            photoPath = null;
            cameraManager.restartPreview();
            setTakeButtonShow(true);
            return true;
        }
        return false;
    }

    public View getTopview() {
        return topView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        focusView.removeOnZoomListener();
    }

    public void onPause() {
        // Any recording in progress is stopped and its file deleted, a pending photo save is
        // disposed and the photo path cleared, and the camera and player are both released.
        resumed = false;
        if (recording) {
            stopRecording();
            if (videoDisposable != null) {
                videoDisposable.dispose();
            }
            progressBar.reset();
            if (!TextUtils.isEmpty(videoPath)) {
                PhotoUtils.deleteFile(new File(videoPath));
            }
            // Cleared only for an interrupted recording, so a finished clip under review keeps its
            // path and is replayed on resume.
            videoPath = null;
        }
        if (photoDisposable != null) {
            photoDisposable.dispose();
        }
        photoPath = null;
        cameraManager.closeCamera();
        stopPlaying();
        if (focusController != null) {
            focusController.onStop();
        }
    }

    public void onResume() {
        resumed = true;
        // Any recording was stopped in onPause, so the flag starts false again.
        recording = false;
        // With a ready surface the preview or clip starts at once; otherwise the listener is
        // installed and onSurfaceTextureAvailable does the same work once the surface exists.
        if (textureView.isAvailable()) {
            if (videoPath != null) {
                setTakeButtonShow(false);
                playVideoPreview(textureView.getSurfaceTexture());
            } else {
                openCameraPreview(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
            }
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
        if (focusController != null) {
            focusController.onStart();
            focusController.setCameraFocusListener(new FocusController.FocusListener() {
                @Override
                public void onFocus() {
                    // Autofocus is only triggered for the rear camera, aimed at the view centre,
                    // for example at 540 by 960 on a 1080 by 1920 view.
                    if (!cameraManager.isCameraFrontFacing()) {
                        focusView.autoFocusPoint(textureView.getWidth() >> 1, textureView.getHeight() >> 1);
                    }
                }
            });
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Directory passed to PhotoUtils when building both photo and video file paths.
     */
    public void setSaveVideoPath(String savedPath) {
        savePath = savedPath;
    }

    public void setViewClickListener(ViewClickListener listener) {
        this.viewClickListener = listener;
    }

    /**
     * Stops only the review playback, leaving the camera and any recording untouched.
     */
    public void stopPlayer() {
        stopPlaying();
    }
}
