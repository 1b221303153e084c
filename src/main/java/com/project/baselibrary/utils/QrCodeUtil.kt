/*
 * Renders text as a QR code bitmap with ZXing.
 */
package com.project.baselibrary.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtil {
    /** [text] (UTF-8) as a black on white QR code of [width] x [height] pixels. */
    fun createQRImage(text: String, width: Int, height: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixel i sits at column i % width and row i / width; for example, with width 200, index
        // 401 is (1, 2).
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
