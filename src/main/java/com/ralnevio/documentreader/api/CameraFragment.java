/*
 * The host activity must implement CameraCallbacks, because onAttach casts its context to that
 * interface. The camera and the preview surface can become ready in either order. onStart opens
 * the camera and starts the preview only if the surface already exists. surfaceCreated starts the
 * preview only if the camera is already open. The public fields describe the open camera and are
 * filled in onStart.
 */
package com.ralnevio.documentreader.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

/**
 * Camera preview of the scanner screen. It opens the camera given by the "cameraId" argument (-1
 * for the first back camera) when it starts, tells the screen whether that worked, hands it every
 * preview frame, and releases the camera when it stops.
 */
public class CameraFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String DEBUG = "CameraFragment";

    /**
     * Implemented by the host activity. onCameraOpened is called once per onStart, and onFrame
     * once per preview frame while the camera is open.
     */
    public interface CameraCallbacks {
        /**
         * Called once the camera was opened (true), or could not be opened, for want of the
         * camera permission or of a camera (false).
         */
        void onCameraOpened(boolean isCameraOpened);

        /**
         * The raw preview buffer, laid out in previewFormat with the dimensions of previewSize.
         */
        void onFrame(@Nullable byte[] imageData);
    }

    /**
     * Set from the camera's supported modes on every successful onStart. flashLight and the
     * autoFocus methods do nothing while the matching flag is false. The flags keep their last
     * values after onStop.
     */
    public boolean isTorchAvailable;
    public boolean isAutoFocusAvailable;
    /**
     * Read by autoFocus(x, y, width, height) to scale frame pixels into focus-area coordinates;
     * null until a camera has been opened.
     */
    public Camera.Size previewSize;
    public int previewFormat;
    /**
     * The sensor's rotation in degrees (0, 90, 180 or 270), from CameraInfo.
     */
    public int cameraOrientation;

    private CameraCallbacks callbacks;
    private Camera camera;
    private SurfaceHolder surfaceHolder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement CameraCallbacks.
        callbacks = (CameraCallbacks) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The surface is created after onCreateView returns, so surfaceCreated may run before or
        // after onStart.
        SurfaceView preview = new SurfaceView(inflater.getContext());
        preview.getHolder().addCallback(this);
        return preview;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With the camera permission refused, camera stays null, so the torch, focus and picture
        // methods all do nothing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callbacks.onCameraOpened(false);
            return;
        }
        // Missing arguments and a missing key both give -1.
        int cameraId = getArguments() != null ? getArguments().getInt("cameraId", -1) : -1;
        try {
            if (cameraId < 0)
                cameraId = backCameraId();
            // Camera.open throws a RuntimeException when the camera is busy or fails; that case is
            // caught and reported the same way as no camera.
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.d(DEBUG, "Camera " + cameraId + " could not be opened", e);
            camera = null;
        }
        // Reached with a null camera when the open failed in the catch above.
        if (camera == null) {
            callbacks.onCameraOpened(false);
            return;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        // Uses the resolved id, so a -1 argument reads the info of the back camera that was
        // chosen.
        Camera.getCameraInfo(cameraId, info);
        cameraOrientation = info.orientation;
        // A front camera's image is mirrored, so its angle is reversed. For example, orientation
        // 270 gives (360 - 270) % 360 = 90. A back camera at 90 is used as it is.
        camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - cameraOrientation) % 360 : cameraOrientation);

        Camera.Parameters parameters = camera.getParameters();
        // supported turns a null mode list, such as the flash modes of a camera with no flash,
        // into an empty list, so contains returns false.
        isTorchAvailable = supported(parameters.getSupportedFlashModes()).contains(Camera.Parameters.FLASH_MODE_TORCH);
        isAutoFocusAvailable = supported(parameters.getSupportedFocusModes()).contains(Camera.Parameters.FOCUS_MODE_AUTO);
        previewSize = parameters.getPreviewSize();
        previewFormat = parameters.getPreviewFormat();
        // Set before the preview starts, so the first frame already reaches onPreviewFrame.
        camera.setPreviewCallback(this);
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceHolder != null)
            startPreview();

        // Reported true once the camera is open, whatever happened in startPreview, because
        // startPreview only logs its failures.
        callbacks.onCameraOpened(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (camera != null) {
            // The frame callback is cleared before stopping and releasing, so no frame from a
            // released camera reaches the host. The null that follows turns the other methods into
            // no-ops until the next onStart.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera != null)
            startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Stops only the preview; the camera stays open until onStop releases it.
        surfaceHolder = null;
        if (camera != null)
            camera.stopPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (callbacks != null)
            callbacks.onFrame(data);
    }

    public void flashLight(boolean on) {
        if (camera == null || !isTorchAvailable)
            return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * The raw-data slot is passed as null; picture receives the JPEG data.
     */
    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback picture) {
        if (camera != null)
            camera.takePicture(shutter, null, picture);
    }

    public void autoFocus(@Nullable Camera.AutoFocusCallback callback) {
        if (camera == null || !isAutoFocusAvailable)
            return;
        try {
            // Cancels any focus run still in progress before starting a new one; callback may be
            // null.
            camera.cancelAutoFocus();
            camera.autoFocus(callback);
        } catch (RuntimeException e) {
            // the preview has not started yet
            Log.d(DEBUG, "Auto focus failed", e);
        }
    }

    /**
     * Focuses on the area of width x height pixels of the preview frame centred on x, y.
     */
    public void autoFocus(int x, int y, int width, int height, @Nullable Camera.AutoFocusCallback callback) {
        // Example with a 1280x720 preview, x=640, y=360, width=200, height=100: left =
        // 540*2000/1280-1000 = -157, right = 156, top = 310*2000/720-1000 = -139, bottom = 138.
        // Integer division truncates each step.
        if (camera == null || !isAutoFocusAvailable)
            return;
        Camera.Parameters parameters = camera.getParameters();
        // A maximum of 0 means the camera accepts no focus areas, so only a plain autofocus runs.
        if (parameters.getMaxNumFocusAreas() > 0 && previewSize != null) {
            // Focus areas run from -1000 to 1000 across the preview frame on each axis.
            int left = clamp((x - width / 2) * 2000 / previewSize.width - 1000);
            int right = clamp((x + width / 2) * 2000 / previewSize.width - 1000);
            int top = clamp((y - height / 2) * 2000 / previewSize.height - 1000);
            int bottom = clamp((y + height / 2) * 2000 / previewSize.height - 1000);
            // Clamping can flatten an area that lies wholly off the frame, for example with both
            // edges at 1000. Such an area is skipped and the camera keeps its previous focus
            // areas.
            if (left < right && top < bottom) {
                // 1000 is the highest weight a Camera.Area takes.
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(new Rect(left, top, right, bottom), 1000)));
                camera.setParameters(parameters);
            }
        }
        // Runs even when no focus area was set.
        autoFocus(callback);
    }

    private void startPreview() {
        try {
            // setPreviewDisplay throws IOException, so the catch covers checked failures as well
            // as runtime ones.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d(DEBUG, "Preview could not start", e);
        }
    }

    /**
     * Returns the first back-facing camera's index, and 0 when none faces back. If the device has
     * no camera at all, Camera.open(0) then throws and the failure is caught in onStart.
     */
    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
                return i;
        }
        return 0;
    }

    private static List<String> supported(@Nullable List<String> modes) {
        return modes != null ? modes : Collections.<String>emptyList();
    }

    private static int clamp(int value) {
        // Keeps a value inside the -1000 to 1000 focus-area range; for example, 1156 becomes 1000.
        return Math.max(-1000, Math.min(1000, value));
    }
}
