/*
 * Unwraps CameraX capture failures and results into the underlying camera2 objects. Each method
 * returns null when its argument is not the Camera2 implementation, and that includes a null
 * argument, because instanceof is false for null.
 */
package camera.interop;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.internal.Camera2CameraCaptureFailure;
import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;

public abstract class Camera2Interop {
    public static CaptureFailure getCaptureFailure(CameraCaptureFailure failure) {
        if (!(failure instanceof Camera2CameraCaptureFailure)) {
            return null;
        }
        // The value held by the Camera2 wrapper is cast to the camera2 CaptureFailure type before
        // it is returned.
        return (CaptureFailure) ((Camera2CameraCaptureFailure) failure).getCaptureFailure();
    }

    public static CaptureResult getCaptureResult(CameraCaptureResult result) {
        if (!(result instanceof Camera2CameraCaptureResult)) {
            return null;
        }
        return ((Camera2CameraCaptureResult) result).getCaptureResult();
    }
}
