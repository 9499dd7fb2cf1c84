/*
 * Picks a legacy android.hardware.Camera id for a requested role ("back", "front" or "infrared")
 * by scanning every camera's facing and orientation, then numbering the roles that were found in
 * the fixed order back, front, infrared. The id returned is not the index from the scan but a
 * position in that order, and -1 means the role was not found or the string is none of the three.
 */
package com.ralnevio.documentreader.api.internal.ledlights;

import android.hardware.Camera;
import android.util.Log;

public class CITCommonUtils {
    private static final String TAG = "CITCommonUtils";

    public static int getCameraId(String cameraFacing) {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        boolean frontExist = false;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean backExist = false;
        Log.d("vlog", "numberOfCameras:" + numberOfCameras);
        boolean infraredExist = false;
        // Only the pairing of facing with orientation decides the role; a back camera at 180 is
        // logged but gets no role, and any other pairing is ignored.
        for (int i = 0; i < numberOfCameras; ++i) {
            Log.d("vlog", "cameraInfo.orientation：" + cameraInfo.orientation);
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK
                    && cameraInfo.orientation == 270) {
                backExist = true;
                Log.d("vlog", "backExist:" + i);
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    && cameraInfo.orientation == 90) {
                frontExist = true;
                Log.d("vlog", "frontExist:" + i);
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK && cameraInfo.orientation == 90) {
                infraredExist = true;
                Log.d("vlog", "infraredExist:" + i);
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK && cameraInfo.orientation == 180) {
                Log.d("vlog", "irisExist:" + i);
            }
            Log.d("vlog", "facing:" + cameraInfo.facing);
            Log.d("vlog", "orientation:" + cameraInfo.orientation);
            Log.d(TAG, "cameraInfo.facing = " + cameraInfo.facing + " cameraInfo.orientation = " + cameraInfo.orientation);
        }

        // A null cameraFacing throws NullPointerException here.
        if (cameraFacing.equals("back")) {
            cameraId = (backExist ? 0 : -1);
        } else if (cameraFacing.equals("front")) {
            // Front comes after back, so with back and front present "front" gives 1, and with
            // front alone it gives 0.
            cameraId = (frontExist ? (backExist ? 1 : 0) : -1);
        } else if (cameraFacing.equals("infrared")) {
            // the infrared camera id follows the back and front cameras that exist
            cameraId = (infraredExist ? (backExist ? (frontExist ? 2 : 1) : (frontExist ? 1 : 0)) : -1);
        }

        Log.d(TAG, "getCameraId(), type = " + cameraFacing + "  cameraId = " + cameraId);
        return cameraId;
    }
}
