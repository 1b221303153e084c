package app.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The capture screen's files: names for a new photo or video in the save folder, and a photo as the camera
 * gives it (JPEG, turned a quarter) written upright, as the preview showed it.
 */
public final class PhotoUtils {
    private PhotoUtils() {
    }

    public static String getUploadPhotoFile(String dir) {
        return newFile(dir, "IMG_", ".jpg");
    }

    public static String getUploadVideoFile(String dir) {
        return newFile(dir, "VID_", ".mp4");
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Turns the JPEG upright (a front camera's is mirrored too, as its preview is), crops it to the preview's
     * shape (width × height) and writes it to path. False when the bytes are no picture or the file can't be
     * written.
     */
    public static boolean savePhoto(String path, byte[] data, boolean isFront, int width, int height) {
        Bitmap taken = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (taken == null) {
            return false;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(isFront ? 270 : 90);
        if (isFront) {
            matrix.postScale(-1, 1);
        }
        Bitmap upright = Bitmap.createBitmap(taken, 0, 0, taken.getWidth(), taken.getHeight(), matrix, true);
        int cropWidth = upright.getWidth();
        int cropHeight = upright.getHeight();
        if (width > 0 && height > 0) {
            cropHeight = Math.min(cropHeight, cropWidth * height / width);
            cropWidth = Math.min(cropWidth, cropHeight * width / height);
        }
        Bitmap shown = Bitmap.createBitmap(upright, (upright.getWidth() - cropWidth) / 2,
                (upright.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        try (FileOutputStream out = new FileOutputStream(path)) {
            return shown.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static String newFile(String dir, String prefix, String suffix) {
        File folder = new File(dir);
        folder.mkdirs();
        return new File(folder, prefix + System.currentTimeMillis() + suffix).getPath();
    }
}
