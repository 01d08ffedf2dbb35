/*
 * Draws text as a QR code bitmap: ZXing encodes it into a bit matrix of fixed size, which is
 * copied pixel by pixel into an ARGB bitmap.
 */
package com.valnotra.shoppingguide.util.picload;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtil {

    /**
     * Width and height in pixels of every code produced.
     */
    private static final int SIZE = 300;

    /**
     * content as a black on white QR code, or null where it can't be encoded.
     */
    public static Bitmap encode(String content) {
        try {
            // Throws WriterException when the content cannot be encoded, which ends in null.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Pixels are stored row by row: the pixel at x 5, y 2 sits at index 2*300+5 =
                    // 605.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
