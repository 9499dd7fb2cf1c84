/*
 * The activity always finishes after an outcome, so it does not stay in the back stack. On a grant
 * it starts CaptureActivity2 and finishes. On a refusal it sends an ERROR broadcast through
 * Common.sendBroadcast and finishes.
 */
package com.ralnevio.documentreader.api;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralnevio.documentreader.api.enums.DocReaderAction;
import com.ralnevio.documentreader.api.utils.Common;

/**
 * First step of showScanner: asks for the camera permission when the app does not hold it yet,
 * then opens the scanner screen with the camera id it was given. A refusal ends the session with
 * an error.
 */
public class CameraPermissionsActivity extends AppCompatActivity {

    /**
     * Lets onRequestPermissionsResult ignore results for other request codes.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showCaptureActivity();
        } else if (savedInstanceState == null) {
            // Not asked again when the activity is recreated, for example after rotation, while a
            // request is still pending. This avoids a second dialog, and the pending result still
            // arrives.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST)
            return;
        // An empty grantResults, which comes from an interrupted request, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCaptureActivity();
        } else {
            Common.sendBroadcast(this, DocReaderAction.ERROR, getString(R.string.strApplicationDoNotHavePermission));
            finish();
        }
    }

    private void showCaptureActivity() {
        Intent intent = new Intent(this, CaptureActivity2.class);
        // Forwards the camera id from the starting intent, or -1 when that intent carried none.
        intent.putExtra(DocumentReader.CAMERA_ID, getIntent().getIntExtra(DocumentReader.CAMERA_ID, -1));
        startActivity(intent);
        finish();
    }
}
