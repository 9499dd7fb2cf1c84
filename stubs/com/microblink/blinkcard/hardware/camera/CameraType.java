package com.microblink.blinkcard.hardware.camera;

/**
 * Stand-in for the card scanner SDK's choice of camera.
 */
public enum CameraType {
    CAMERA_BACKFACE
}
