/*
 * Robolectric tests drive the DocumentReader singleton through initialisation, recognition and the
 * scanner flow, and setUp clears its static instance so that no test sees the state another left
 * behind. The reader reports through callbacks, so most tests poll with waitFor, which runs the
 * main looper's queued work between short sleeps until the callback has fired or ten seconds pass.
 * The scanner test follows the launch chain: showScanner starts CameraPermissionsActivity, which,
 * with the camera permission granted, starts CaptureActivity2 and finishes; the capture screen's
 * exit button then reports CANCEL to the showScanner callback.
 */
package com.ralnevio.documentreader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.ralnevio.documentreader.api.enums.DocReaderAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The check-in passport scanner: initialising the reader, which the licence check refuses, and
 * the scanner screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentReaderTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the reader is a process-wide singleton: each test starts with a fresh one
        ReflectionHelpers.setStaticField(DocumentReader.class, "mInstance", null);
    }

    @Test
    public void initialisingWithALicenceIsRefusedAndReported() {
        AtomicReference<Boolean> success = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();

        DocumentReader.Instance().initializeReader(app, new byte[16], (ok, message) -> {
            success.set(ok);
            error.set(message);
        });
        // With a licence the result is awaited rather than read at once, so the test works whether
        // the callback runs during initializeReader or later from queued work.
        waitFor(() -> success.get() != null);

        assertFalse(success.get());
        assertNotNull(error.get());
        assertFalse(DocumentReader.Instance().getDocumentReaderIsReady());
        // The status the reader keeps afterwards is the very message it passed to the callback, so
        // callers can read the failure again later.
        assertEquals(error.get(), DocumentReader.Instance().getDocumentReaderStatus());
        // a refused licence grants no capability
        assertFalse(DocumentReader.Instance().documentReaderCapabilities.canMrz);
        assertFalse(DocumentReader.Instance().documentReaderCapabilities.canOcr);
    }

    @Test
    public void initialisingWithoutALicenceIsRefusedAtOnce() {
        AtomicReference<Boolean> success = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();

        DocumentReader.Instance().initializeReader(app, null, (ok, message) -> {
            success.set(ok);
            error.set(message);
        });

        // Unlike the licensed case there is no wait: the assertions hold only if the callback ran
        // before initializeReader returned.
        assertFalse(success.get());
        assertEquals("Not initialized", error.get());
    }

    @Test
    public void recognitionIsRefusedWhileTheReaderIsNotInitialised() {
        AtomicReference<Integer> action = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // The callback is ignored; a non-null status is taken as the sign that initialisation has
        // finished, leaving the reader refused and not ready.
        DocumentReader.Instance().initializeReader(app, new byte[16], (ok, message) -> { });
        waitFor(() -> DocumentReader.Instance().getDocumentReaderStatus() != null);

        DocumentReader.Instance().recognizeImage(android.graphics.Bitmap.createBitmap(64, 40, android.graphics.Bitmap.Config.ARGB_8888),
                (a, results, message) -> {
                    action.set(a);
                    error.set(message);
                });
        waitFor(() -> action.get() != null);

        // The boxed Integer is cast to int so that assertEquals compares two numbers rather than
        // an Integer object with an int.
        assertEquals(DocReaderAction.ERROR, (int) action.get());
        assertEquals("Not initialized", error.get());
    }

    @Test
    public void scannerOpensAndClosesWithACancelledResult() {
        // The camera permission is granted up front so that the permissions screen passes straight
        // on to the capture screen instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // One back-facing camera with orientation 90 is registered at index 0, so the capture
        // screen has a camera to open.
        ShadowCamera.addCameraInfo(0, back);

        DocumentReader.Instance().initializeReader(app, new byte[16], (ok, message) -> { });
        waitFor(() -> DocumentReader.Instance().getDocumentReaderStatus() != null);

        AtomicReference<Integer> action = new AtomicReference<>();
        DocumentReader.Instance().showScanner((a, results, error) -> action.set(a));

        // The scanner is started from the application context, so its intent is read from the
        // application's shadow, not from an activity's.
        Intent permissions = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraPermissionsActivity.class.getName(), permissions.getComponent().getClassName());
        CameraPermissionsActivity permissionsActivity = Robolectric.buildActivity(CameraPermissionsActivity.class, permissions).setup().get();
        Intent capture = shadowOf(permissionsActivity).getNextStartedActivity();
        assertEquals(CaptureActivity2.class.getName(), capture.getComponent().getClassName());
        assertTrue(permissionsActivity.isFinishing());

        // as on a device for an app that targets Android 14: a receiver registered for the app's own
        // broadcasts says that other apps can't send to it
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        // Declared outside the try so the controller is still usable after the finally has cleared
        // the property.
        ActivityController<CaptureActivity2> scanner;
        try {
            scanner = Robolectric.buildActivity(CaptureActivity2.class, capture).setup();
        } finally {
            // Clearing in finally keeps the stricter receiver check from leaking into later tests
            // even when setup throws.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        scanner.get().findViewById(R.id.exitBtn).performClick();
        // The click's follow-up work is queued on the main looper; idling it lets the finish and
        // the CANCEL callback happen before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scanner.get().isFinishing());
        assertEquals(DocReaderAction.CANCEL, (int) action.get());
    }

    /**
     * Polls the condition, idling the main looper on each round so that queued callbacks run, and
     * sleeps 5 ms between rounds; it fails with "timed out" after ten seconds, and an interrupt
     * also fails the test.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
