package com.microblink.blinkcard.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.microblink.blinkcard.hardware.camera.CameraType;

/**
 * Stand-in for the card scanner SDK's device checks, answered from the device's declared
 * features.
 */
public final class RecognizerCompatibility {

    private RecognizerCompatibility() {
    }

    @NonNull
    public static RecognizerCompatibilityStatus getRecognizerCompatibilityStatus(@NonNull Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                ? RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED
                : RecognizerCompatibilityStatus.NO_CAMERA;
    }

    public static boolean cameraHasAutofocus(@NonNull CameraType cameraType, @NonNull Context context) {
        // the autofocus feature is the back camera's
        return cameraType == CameraType.CAMERA_BACKFACE
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }
}
