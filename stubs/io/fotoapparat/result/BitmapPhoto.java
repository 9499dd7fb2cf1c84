package io.fotoapparat.result;

import android.graphics.Bitmap;

/**
 * Stand-in for Fotoapparat's bitmap photo (see io.fotoapparat.Fotoapparat): the picture and the
 * rotation the camera reports for it.
 */
public class BitmapPhoto {

    public final Bitmap bitmap;
    public final int rotationDegrees;

    public BitmapPhoto(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }
}
