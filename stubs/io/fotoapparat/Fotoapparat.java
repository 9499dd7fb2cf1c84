package io.fotoapparat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;

/**
 * Stand-in for the Fotoapparat camera library (not served by a Maven registry); a device camera
 * can't be had here. start and stop only mark the preview as running; a picture is what the
 * camera view shows at that moment, drawn into a bitmap of the view's size.
 */
public class Fotoapparat {

    private final CameraView cameraView;
    private boolean started;

    public Fotoapparat(Context context, CameraView cameraView) {
        this.cameraView = cameraView;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public PhotoResult takePicture() {
        if (!started) {
            throw new IllegalStateException("Camera is not started");
        }
        int width = Math.max(cameraView.getWidth(), 1);
        int height = Math.max(cameraView.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        cameraView.draw(canvas);
        return new PhotoResult(new BitmapPhoto(bitmap, 0));
    }
}
